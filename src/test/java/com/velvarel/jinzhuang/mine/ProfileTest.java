/*
 * Covers the profile screens: editing nickname, job, gender, birthday and avatar, the real-name
 * form, the SOC limit picker and the several-charges status. openProfile logs in, waits for the
 * upload path to be stored and for the profile to load, then returns the screen the test drives.
 * Dialogs are reached through the latest shown dialog. Results between activities are passed by
 * hand with receiveResult, so the order of launching, answering and returning matters.
 */
package com.velvarel.jinzhuang.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.charge.activity.ManyChargeActivity;
import com.velvarel.jinzhuang.module.mine.activity.BindIDActivity;
import com.velvarel.jinzhuang.module.mine.activity.MineInfoActivity;
import com.velvarel.jinzhuang.module.mine.activity.MoreModuleActivity;
import com.velvarel.jinzhuang.module.mine.activity.SocActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.constant.IntentKey;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile with avatar upload, real-name info, SOC limit and the several-charges status. */
public class ProfileTest extends MineTestBase {

    private static MineInfoActivity openProfile() {
        login(PHONE);
        android.view.View mine = openMineTab(startApp()).getView();
        // The upload test later reads this stored path again to find the uploaded file, so the
        // profile is opened only once the path is present.
        waitFor("the upload paths", () -> SpUtils.getString("upload_head_image_path") != null);
        mine.findViewById(R.id.tv_personal_info).performClick();
        Intent intent = nextStarted();
        MineInfoActivity info = launch(intent);
        waitFor("the profile", () -> "老车主".equals(text(info.getWindow().getDecorView(), R.id.et_nick_name)));
        return info;
    }

    /** The item of the shown action sheet with this text. */
    private static void chooseItem(String item) {
        // Scans the sheet's items in order and taps the first text view whose text equals the
        // item. It fails with an AssertionError when none matches.
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.container_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            if (v instanceof TextView && item.contentEquals(((TextView) v).getText())) {
                tap(v);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    @Test
    public void editTheProfileWithAnAvatarFromTheGallery() throws Exception {
        MineInfoActivity info = openProfile();
        type(info, R.id.et_nick_name, "新昵称");
        type(info, R.id.et_job, "工程师");
        onScreen(info.findViewById(R.id.rl_gender));
        click(info, R.id.rl_gender);
        // Confirming the gender dialog without changing it gives female, as asserted next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertEquals(info.getString(R.string.female), text(info.getWindow().getDecorView(), R.id.tv_gender));
        onScreen(info.findViewById(R.id.rl_birthday));
        click(info, R.id.rl_birthday);
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.year_year)).setValue(1990);
        ((NumberPicker) date.findViewById(R.id.year_month)).setValue(5);
        ((NumberPicker) date.findViewById(R.id.year_day)).setValue(3);
        date.findViewById(R.id.actionbar_done).performClick();
        String birthday = text(info.getWindow().getDecorView(), R.id.tv_birthday);
        // Month and day are not zero-padded, so year 1990, month 5 and day 3 show as 1990-5-3.
        assertEquals("1990-5-3", birthday);

        // the gallery (a device stand-in here) picks a picture
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        onScreen(info.findViewById(R.id.fl_avatar));
        click(info, R.id.fl_avatar);
        chooseItem(info.getString(R.string.from_album));
        Intent choose = nextStarted();
        // Launches the chooser that the app started for the album pick.
        Activity chooser = launch(choose);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        }
        // The chooser gets back, for the intent it started itself, a result holding the picture
        // file's URI.
        shadowOf(chooser).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The chooser's own result code and intent are then handed to the profile under the
        // profile's original intent.
        shadowOf(info).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        click(info, R.id.btn_submit);
        waitForToast(info.getString(R.string.set_success));
        // The upload lands as a file under the temp directory, at the stored upload path followed
        // by the picture's name.
        assertTrue(new File(System.getProperty("java.io.tmpdir"), "upyun/sample-image/"
                + SpUtils.getString("upload_head_image_path") + "me.jpg").isFile());

        // A fresh profile screen must load the saved nickname and birthday.
        MineInfoActivity again = launch(new Intent(info, MineInfoActivity.class));
        waitFor("the saved profile", () -> "新昵称".equals(text(again.getWindow().getDecorView(), R.id.et_nick_name)));
        assertEquals(birthday, text(again.getWindow().getDecorView(), R.id.tv_birthday));
    }

    @Test
    public void submitAndShowTheRealNameInfo() {
        MineInfoActivity info = openProfile();
        onScreen(info.findViewById(R.id.rl_user_property));
        click(info, R.id.rl_user_property);
        Intent intent = nextStarted();
        BindIDActivity bind = launch(intent);
        // The name field turns enabled once the empty form has loaded.
        waitFor("the empty form", () -> bind.findViewById(R.id.et_name).isEnabled());
        type(bind, R.id.et_name, "王大明");
        type(bind, R.id.et_id, "44010619900503123X");
        type(bind, R.id.et_job, "司机");
        click(bind, R.id.btn_submit);
        // Submitting first asks for a confirmation. With the group field still empty, it then
        // refuses with the fill-in message.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals("请补全信息", toast());
        type(bind, R.id.et_group, "车队");
        click(bind, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        // Saving disables the fields, which is what this wait checks.
        waitFor("the info saved", () -> !bind.findViewById(R.id.et_name).isEnabled());

        // Relaunching with the same intent shows the saved info read-only, with the submit button
        // hidden.
        BindIDActivity shown = launch(intent);
        waitFor("the saved info", () -> "44010619900503123X".equals(text(shown.getWindow().getDecorView(), R.id.et_id)));
        assertFalse(shown.findViewById(R.id.et_id).isEnabled());
        assertEquals(View.GONE, shown.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void setTheSocLimit() {
        login(PHONE);
        SocActivity soc = launch(new Intent(RuntimeEnvironment.getApplication(), SocActivity.class));
        // The screen opens at 95 percent.
        assertEquals("95%", text(soc.getWindow().getDecorView(), R.id.et_soc));
        tap(soc.findViewById(R.id.et_soc));
        Dialog picker = ShadowDialog.getLatestDialog();
        // one wheel, 10 to 100, at the current SOC
        NumberPicker wheel = picker.findViewById(R.id.year_second);
        assertEquals(View.VISIBLE, wheel.getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.year_hour).getVisibility());
        assertEquals(10, wheel.getMinValue());
        assertEquals(100, wheel.getMaxValue());
        assertEquals(95, wheel.getValue());
        wheel.setValue(80);
        // After done, the screen shows 80% and the limit is stored as the integer 80.
        picker.findViewById(R.id.actionbar_done).performClick();
        waitFor("the limit saved", () -> "80%".equals(text(soc.getWindow().getDecorView(), R.id.et_soc)));
        assertEquals(80, SpUtils.getInt("pre_soc", 0));
    }

    @Test
    public void severalChargesStatusOffersTheApplication() {
        login(PHONE);
        MoreModuleActivity more = launch(new Intent(RuntimeEnvironment.getApplication(), MoreModuleActivity.class));
        // Waits until the status text reads the apply-now string.
        waitFor("the status", () -> more.getString(R.string.apply_now).equals(text(more.getWindow().getDecorView(), R.id.tv_many_charge_type)));
        click(more, R.id.tv_many_charge);
        Intent apply = nextStarted();
        assertEquals(ManyChargeActivity.class.getName(), apply.getComponent().getClassName());
        // The data extra carries the not-applied status type.
        assertEquals(app.constant.ApproveStatus.UN_APPLY.getType(), apply.getStringExtra(IntentKey.DATA.name()));
    }
}
