/*
 * Checks the settings screen of the logged-in seed member and the business cooperation form.
 * openSettings logs in and opens settings from the Mine tab. Each test then clicks rows, answers
 * the confirmation dialog, and checks the toast, the stored values, the started intent or the
 * paths the test server recorded. The update tests publish version 1.1.0 on the server and grant
 * the storage permissions before asking for the update.
 */
package com.velvarel.jinzhuang.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Switch;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.BusinessPartnerActivity;
import com.velvarel.jinzhuang.module.mine.activity.ToolActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.constant.IntentKey;
import app.dialog.DownloadProgressDialog;
import app.util.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (cache, version and APK, voice, logout, links) and the business cooperation form. */
public class SettingsTest extends MineTestBase {

    @Test
    public void clearTheCacheSwitchTheVoiceAndOpenTheLinks() {
        ToolActivity tool = openSettings();
        onScreen(tool.findViewById(R.id.back));
        // The row with id back is the one that clears the cache, after a confirmation.
        click(tool, R.id.back);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals(tool.getString(R.string.cache_cleaned), toast());

        assertTrue(((Switch) tool.findViewById(R.id.switch_speach)).isChecked());
        onScreen(tool.findViewById(R.id.ll_voice));
        click(tool, R.id.ll_voice);
        // The flag is read with true as its default, so false here means the click stored the
        // voice as off.
        assertFalse(SpUtils.getBoolean("is_voice", true));

        click(tool, R.id.tv_xy);
        assertTrue(nextStarted().getStringExtra(IntentKey.URL.name()).endsWith("jumpUseAgreement"));
        click(tool, R.id.tv_ys);
        assertTrue(nextStarted().getStringExtra(IntentKey.URL.name()).endsWith("privacyPolicy.jsp"));
        click(tool, R.id.about_us);
        Intent about = nextStarted();
        assertEquals(WebActivity.class.getName(), about.getComponent().getClassName());
        assertTrue(about.getStringExtra(IntentKey.URL.name()).endsWith("jumpAboutUs"));
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndInstalled() {
        ToolActivity tool = openSettings();
        click(tool, R.id.tv_update);
        // Before any newer version is published, the check answers with the up-to-date toast.
        waitForToast("已经是最新版本啦");

        server.publishAppVersion(2, "1.1.0", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(tool, R.id.tv_update);
        waitFor("the update offer", () -> ShadowDialog.getLatestDialog() instanceof app.dialog.ConfirmDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer text is the version name followed by a full-width colon and the server's text.
        assertEquals("1.1.0：新版本", text(offer.getWindow().getDecorView(), R.id.text_content));
        offer.findViewById(R.id.btn_confirm).performClick();
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK requested carries the version name in its file name.
        assertTrue(server.requestedPaths().contains("download/jinzhuang-1.1.0.apk"));
        offer.findViewById(R.id.btn_confirm).performClick();     // a second confirm the same day downloads again
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // The test passes on the first shown download-progress dialog and fails when there is
        // none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DownloadProgressDialog) return;
        }
        throw new AssertionError("no download progress shown");
    }

    @Test
    public void theStartOffersANewerVersionAndEachConfirmDownloadsIt() {
        server.publishAppVersion(2, "1.1.0", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startApp();
        Dialog[] offer = new Dialog[1];
        // The one-element array lets the lambda store the dialog it finds. That dialog is searched
        // among all shown dialogs, not only the latest.
        waitFor("the update offer", () -> (offer[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof app.dialog.ConfirmDialog).findFirst().orElse(null)) != null);
        // Each of the two confirms must start an install view intent.
        for (int confirm = 0; confirm < 2; confirm++) {     // the second on the same day
            offer[0].findViewById(R.id.btn_confirm).performClick();
            assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        }
    }

    @Test
    public void logoutEndsTheSession() {
        ToolActivity tool = openSettings();
        // Waits for the nickname to be stored first, so its absence after logout shows that logout
        // removed it.
        waitFor("the profile", () -> "老车主".equals(SpUtils.getString("nickname")));
        click(tool, R.id.tv_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_android_custom_yes).performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertNull(SpUtils.getString("token"));
        assertNull(SpUtils.getString("nickname"));   // the next account shows no name of this one
        // The logout request must have reached the server.
        assertTrue(server.requestedPaths().contains("login/logout"));
    }

    @Test
    public void sendTheBusinessCooperationForm() {
        login(PHONE);
        openMineTab(startApp()).getView().findViewById(R.id.tv_business_partner).performClick();
        BusinessPartnerActivity form = launch(nextStarted());
        android.graphics.drawable.Drawable bar = form.findViewById(R.id.title_bar).getBackground();      // the white title stands out
        // The title's text colour must contrast with the bar's plain colour at a ratio of at least
        // 3.
        assertTrue(bar instanceof android.graphics.drawable.ColorDrawable && androidx.core.graphics.ColorUtils.calculateContrast(
                ((android.widget.TextView) form.findViewById(R.id.title)).getCurrentTextColor(), ((android.graphics.drawable.ColorDrawable) bar).getColor()) >= 3);
        type(form, R.id.et_linkman, "李经理");
        type(form, R.id.et_link_way, "13800001234");
        type(form, R.id.et_city, "广州");
        click(form, R.id.btn_submit);
        // With the remark left empty, the form is refused with the fill-all message.
        assertEquals(form.getString(R.string.please_input_all_info), toast());
        type(form, R.id.et_remark, "想在园区建充电站");
        click(form, R.id.btn_submit);
        // Once the form is sent, an action dialog confirms the submission, and its confirm button
        // finishes the form.
        waitFor("the form sent", () -> ShadowDialog.getLatestDialog() instanceof app.dialog.ActionDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("资料提交成功", text(done.getWindow().getDecorView(), R.id.tv_android_custom_text));
        done.findViewById(R.id.btn_confirm).performClick();
        assertTrue(form.isFinishing());
    }
}
