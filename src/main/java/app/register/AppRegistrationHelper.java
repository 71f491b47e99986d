/*
 * Builds one RecordEntry from the calling app's package name and the given name, adds the record's
 * kind, ids, extra and payload when a record is given, and returns what RecordDispatcher.dispatch
 * reports for that single-entry list.
 */
package app.register;

import android.content.Context;

import app.dispatch.RecordDispatcher;
import app.record.RecordEntry;
import app.record.SourceRecord;

import java.util.ArrayList;
import java.util.List;

public class AppRegistrationHelper {
    public static boolean registerPackage(Context context, String name, SourceRecord record) {
        RecordEntry entry;
        List<RecordEntry> entries = new ArrayList<>();
        // A null record sets only the package name and name; otherwise the sixth constructor
        // argument is passed as null.
        if (record == null) {
            entry = new RecordEntry(context.getPackageName(), name);
        } else {
            entry = new RecordEntry(record.getKind(), context.getPackageName(), record.getPrimaryId(), record.getSecondaryId(), name, null, record.getExtra(), record.getPayload());
        }
        entries.add(entry);
        return RecordDispatcher.dispatch(context, entries);
    }
}
