/*
 * Abstract presenter typed to MemberView. Subclasses load the record for a scan id and attach
 * their list to a given RecyclerView through bindList.
 */
package app.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class ScanRecordPresenter extends BasePresenter<MemberView, BaseModel> {
    public ScanRecordPresenter(Context context) {
        super(context);
    }

    public abstract void loadRecord(String scanId);

    public abstract void bindList(RecyclerView recyclerView);
}
