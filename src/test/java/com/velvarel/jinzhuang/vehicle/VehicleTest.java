/*
 * Exercises the plate library, the add and edit plate screen with its on-screen keyboard, the use
 * dialog, and the brand and model picker for a logged-in member. The static helpers are shared
 * with BatteryReportTest. Plates are seeded through the API and awaited, and the library is
 * reached from the home screen the way a user taps to it. Rows are read only after the
 * RecyclerView has been forced through measure and layout. Each test polls with waitFor for
 * asynchronous loads. Screens started by a click are taken with nextStarted and launched, so one
 * test walks through several activities in turn.
 */
package com.velvarel.jinzhuang.vehicle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarNumBean;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.AddOrUpdateCarNumActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarModelActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.api.CarNumberApi;
import app.api.LoginApi;
import app.constant.IntentKey;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plates: the library (list, search, default, delete, pick for charging), adding and editing a
 * plate with its keyboard, and the brand/model picker, all against the backend stand-in.
 */
public class VehicleTest extends AppTest {

    /** A second plate for the seed member (粤A12345), saved through the app's API. */
    static void addPlate(String area, String letter, String num) {
        // The one-element array lets the subscribe lambda signal completion; the wait polls it so
        // the plate exists before any screen loads.
        boolean[] done = new boolean[1];
        // The "1" in fourth position is the use that editingAPlateChangesItsUseInTheDialog expects
        // to see shown for this plate.
        CarNumberApi.getInstance().saveOrUpdateCarNumber(null, area, letter, "1", num, "特斯拉Model 3", null)
                .subscribe(s -> done[0] = true);
        waitFor("the plate saved", () -> done[0]);
    }

    /** Home tab → "car number library", as a user gets there. */
    static CarNumLibraryActivity openLibrary() {
        // Both preferences are written before MainActivity is built, so they are in place during
        // its setup; the permission time is set to now.
        SpUtils.putBoolean("agree_protocol", true);
        SpUtils.putLong("getPermission_time", System.currentTimeMillis());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_car_number_library).performClick();
        // The click only records the started intent; launch turns that intent into a running
        // library activity.
        return launch(nextStarted());
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView in a test has no size until it is measured, so it is scrolled, measured
        // at exactly 1080 by 2400 and laid out. Only then does findViewHolderForAdapterPosition
        // return a holder for position i; if i was not bound it returns null and the call fails
        // with NullPointerException.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        // Fails if the row has no view with that id or the view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The app's latest toast (ToastUtils shows it in its own view). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the text is read from R.id.message
        // inside the toast's own view.
        return t == null ? null : text(t.getView(), R.id.message);
    }

    static int count(RecyclerView list) {
        // A list without an adapter counts as empty; with an adapter that adds an empty view, an
        // empty list can count 1.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the plate keyboard's keys (shown in keyboard_parent) one by one. */
    private static void type(Activity screen, String keys) {
        // Keys are space-separated labels, so "粤 B 1 2 3 4" taps six keys in order; a label with
        // no matching key fails the test at once.
        for (String key : keys.split(" ")) {
            View view = findKey(screen.findViewById(R.id.keyboard_parent), key);
            if (view == null) throw new AssertionError("no key " + key);
            view.performClick();
        }
    }

    /**
     * Depth-first search from the keyboard root for the first TextView whose text equals the
     * label; if two keys share a label, the earlier one in child order always wins.
     */
    private static View findKey(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findKey(((ViewGroup) v).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void plateLibraryListsSearchesSetsDefaultDeletesAndPicks() {
        login(MEMBER);
        // A second plate gives the library two rows, while the default stays 粤A12345.
        addPlate("粤", "B", "67890");
        CarNumLibraryActivity library = openLibrary();
        RecyclerView list = library.findViewById(R.id.rl_list);
        TextView defaultPlate = library.findViewById(R.id.tv_car_number);
        // The list and the default header load separately, so both are polled in one condition.
        waitFor("two plates and the default", () -> count(list) == 2 && "粤A12345".equals(defaultPlate.getText().toString()));
        // Row 1 is the plate added above; in the list its text has a dot between the letter and
        // the number.
        assertEquals("粤B·67890", text(row(list, 1), R.id.tv_car_number));

        EditText search = library.findViewById(R.id.et_search);
        search.setText("678");
        // Setting the text alone does not search; the editor action triggers the search, and 678
        // matches only the added plate.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the match", () -> count(list) == 1);
        // Making the only match the default updates the header asynchronously, hence the wait.
        row(list, 0).findViewById(R.id.rb_set_default).performClick();
        waitFor("the new default", () -> "粤B·67890".equals(defaultPlate.getText().toString()));
        // the default plate opens that new default for editing
        defaultPlate.performClick();
        // The edit screen receives the plate as a serializable CarNumBean under IntentKey.DATA.
        assertEquals("67890", ((CarNumBean) nextStarted().getSerializableExtra(IntentKey.DATA.name())).getCarNum());

        // Delete asks for confirmation first; the count reaches zero while 粤A12345 still exists,
        // because the search for 678 is still applied.
        row(list, 0).findViewById(R.id.iv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_android_custom_yes).performClick();
        waitFor("the plate deleted", () -> count(list) == 0);

        // charging opens the library for a result; tapping a plate makes it the default and returns it
        CarNumLibraryActivity pick = launch(new Intent(RuntimeEnvironment.getApplication(), CarNumLibraryActivity.class)
                .putExtra(IntentKey.DATA.name(), true));
        RecyclerView plates = pick.findViewById(R.id.rl_list);
        waitFor("the remaining plate", () -> count(plates) == 1);
        // In pick mode, tapping the plate text finishes the screen with RESULT_OK and the plate
        // under IntentKey.DATA, written without the dot.
        row(plates, 0).findViewById(R.id.tv_car_number).performClick();
        waitFor("the pick", pick::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        assertEquals("粤A12345", shadowOf(pick).getResultIntent().getStringExtra(IntentKey.DATA.name()));
    }

    @Test
    public void addAPlateWithTheKeyboardThenEditIt() {
        login(MEMBER);
        CarNumLibraryActivity library = openLibrary();
        library.findViewById(R.id.tv_add_car).performClick();
        AddOrUpdateCarNumActivity add = launch(nextStarted());
        // Focusing the plate field shows the custom keyboard in keyboard_parent, which type taps.
        add.findViewById(R.id.et_car_num).requestFocus();
        assertEquals(View.VISIBLE, add.findViewById(R.id.keyboard_parent).getVisibility());
        // An area, a letter and only four digits make an incomplete plate, so Sure shows the
        // must-input toast and the screen stays open.
        type(add, "粤 B 1 2 3 4");
        add.findViewById(R.id.btn_sure).performClick();
        assertEquals(add.getString(R.string.must_input_car_number_num), toast());

        // ButterKnife takes the next click once the main looper has run
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The fifth digit completes 粤B·12345.
        type(add, "5");
        ((EditText) add.findViewById(R.id.et_vin)).setText("LGXCE4CB0N0123456");
        pastTheClickFilter();
        add.findViewById(R.id.btn_sure).performClick();
        // A complete plate with a VIN is saved and the add screen finishes.
        waitFor("the plate saved", add::isFinishing);

        // A fresh library launch loads the list again, now with both plates.
        CarNumLibraryActivity again = launch(new Intent(RuntimeEnvironment.getApplication(), CarNumLibraryActivity.class));
        RecyclerView list = again.findViewById(R.id.rl_list);
        waitFor("both plates", () -> count(list) == 2);
        assertEquals("粤B·12345", text(row(list, 1), R.id.tv_car_number));

        row(list, 1).findViewById(R.id.iv_edit).performClick();
        AddOrUpdateCarNumActivity edit = launch(nextStarted());
        // The edit screen is filled from the saved plate, including the VIN typed earlier.
        assertEquals("LGXCE4CB0N0123456", ((EditText) edit.findViewById(R.id.et_vin)).getText().toString());
        edit.findViewById(R.id.et_car_num).requestFocus();
        // The 删除 key removes the last digit and 6 replaces it, so 12345 becomes 12346, as the
        // final check expects.
        type(edit, "删除 6");
        edit.findViewById(R.id.btn_sure).performClick();
        waitFor("the plate changed", edit::isFinishing);
        CarNumLibraryActivity last = launch(new Intent(RuntimeEnvironment.getApplication(), CarNumLibraryActivity.class));
        RecyclerView plates = last.findViewById(R.id.rl_list);
        waitFor("the changed plate", () -> count(plates) == 2 && "粤B·12346".equals(text(row(plates, 1), R.id.tv_car_number)));
    }

    @Test
    public void editingAPlateChangesItsUseInTheDialog() {
        login(MEMBER);
        addPlate("粤", "B", "67890");   // a private car (use "1")
        RecyclerView list = openLibrary().findViewById(R.id.rl_list);
        waitFor("both plates", () -> count(list) == 2);
        row(list, 1).findViewById(R.id.iv_edit).performClick();
        AddOrUpdateCarNumActivity edit = launch(nextStarted());
        // The use saved with the plate is shown by its label; text reads it through the decor
        // view.
        assertEquals("私家车", text(edit.getWindow().getDecorView(), R.id.tv_car_categories));
        onScreen(edit.findViewById(R.id.ll_car_properties));
        edit.findViewById(R.id.ll_car_properties).performClick();
        Dialog uses = ShadowDialog.getLatestDialog();
        assertTrue(uses instanceof app.dialog.CarPropertyDialog && uses.isShowing());
        ((android.widget.NumberPicker) uses.findViewById(R.id.car_picker)).setValue(2);
        uses.findViewById(R.id.btn_sure).performClick();
        assertEquals("出租车", text(edit.getWindow().getDecorView(), R.id.tv_car_categories));
    }

    @Test
    public void brandAndModelAreChosenByLetterAndReturned() {
        login(MEMBER);
        AddOrUpdateCarNumActivity add = launch(new Intent(RuntimeEnvironment.getApplication(), AddOrUpdateCarNumActivity.class));
        onScreen(add.findViewById(R.id.ll_car_model));
        add.findViewById(R.id.ll_car_model).performClick();
        // The model picker is started for a result, so its intent comes from the for-result queue
        // and the result is delivered by hand with receiveResult below.
        Intent pickIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        CarModelActivity picker = launch(pickIntent);
        RecyclerView brands = picker.findViewById(R.id.rv_brand);
        RecyclerView models = picker.findViewById(R.id.rv_model);
        // Three brands load asynchronously; each row is laid out with shownRow before the letter
        // titles are checked.
        waitFor("the brands", () -> count(brands) == 3);
        shownRow(brands, 0);
        shownRow(brands, 1);
        shownRow(brands, 2);
        // each letter of the bar has room for its 32 px letter
        assertTrue(onScreen(picker.findViewById(R.id.llv_char)).getHeight() / com.velvarel.jinzhuang.widget.view.LetterListView.LETTERS.length >= 32);
        // sorted by letter, a letter title over the first brand of each letter
        assertEquals("埃安", text(row(brands, 0), R.id.name));
        onScreen(row(brands, 0).findViewById(R.id.tv_water_title));
        // With brands sorted by letter, the first brand of each letter carries a title, and the
        // third brand begins a T group.
        assertEquals("T", text(row(brands, 2), R.id.tv_water_title));
        // Before any brand is tapped, the model list already shows models of the first brand.
        assertEquals("AION S", text(row(models, 0), R.id.name));

        row(brands, 2).performClick();
        // Tapping the third brand replaces the models with its two, under a maker title.
        assertEquals(2, count(models));
        assertEquals("特斯拉中国", text(row(models, 0), R.id.title));
        row(models, 1).performClick();
        assertTrue(picker.isFinishing());
        // Picking a model finishes the picker; its result code and intent are fed back to the add
        // screen, which then shows the model in tv_car_model.
        shadowOf(add).receiveResult(pickIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("特斯拉Model Y", ((TextView) add.findViewById(R.id.tv_car_model)).getText().toString());
    }
}
