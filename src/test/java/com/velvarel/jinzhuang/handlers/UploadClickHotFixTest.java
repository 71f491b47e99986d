/*
 * Robolectric tests check three features. Image uploads must store the file under the path prefix
 * the server handed out and return that key. A second click within 100 ms must be dropped. The
 * three HotFix screens must be registered and start without finishing. The upload test first runs
 * the startup dialogs so the app fetches and saves its upload paths. Uploaded files are then read
 * back from a bucket folder under the temporary directory.
 */
package com.velvarel.jinzhuang.handlers;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.velvarel.jinzhuang.AppTest;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.module.charge.activity.ScanChargeActivity;
import com.velvarel.jinzhuang.module.charge.activity.ScanFailedActivity;
import com.velvarel.jinzhuang.module.main.activity.HotFix1Activity;
import com.velvarel.jinzhuang.module.main.activity.HotFix2Activity;
import com.velvarel.jinzhuang.module.main.activity.HotFix3Activity;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.mine.activity.LoginActivity;
import com.velvarel.jinzhuang.net.upyun.UpYunFileUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import app.dialog.AgreementDialog;
import app.dialog.MessageDialog;
import app.upload.UploadManager;
import app.util.common.SpUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Image upload, the repeated-click filter, and the HotFix screens. */
public class UploadClickHotFixTest extends AppTest {

    @Test
    public void uploadsKeepTheFileUnderThePathsTheServerGaveAndAnswerItsKey() throws Exception {
        // Confirming the agreement and declining the following message dialog lets startup go on
        // to fetch the upload paths, which the wait then finds in SpUtils.
        Robolectric.buildActivity(MainActivity.class).setup();
        PushTest.shown(AgreementDialog.class).findViewById(R.id.btn_confirm).performClick();
        PushTest.shown(MessageDialog.class).findViewById(R.id.tv_android_custom_no).performClick();
        waitFor("the upload paths", () -> SpUtils.getString("upload_head_image_path") != null);

        // The temp file holds the four bytes of "jpeg", so the stored copy can be compared byte
        // for byte.
        File image = File.createTempFile("head", ".jpg");
        Files.write(image.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));
        // blockingFirst waits for the upload's first emitted value. The key is the saved
        // head-image path followed by the file name, so a prefix "p/" and a file "head1.jpg" give
        // "p/head1.jpg".
        String head = UploadManager.getInstance().uploadHeadImage(image).blockingFirst();
        assertEquals(SpUtils.getString("upload_head_image_path") + image.getName(), head);
        assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(stored("sample-image", head).toPath()));
        // The enterprise upload uses its own saved path and its own bucket folder, but follows the
        // same key rule.
        String company = UpYunFileUtils.getInstance().uploadEnterpriseImage(image).blockingFirst();
        assertEquals(SpUtils.getString("upload_company_image_path") + image.getName(), company);
        assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(stored("YOUR_UPYUN_BUCKET", company).toPath()));
    }

    /**
     * Maps a bucket and key to tmpdir/upyun/bucket/key; slashes in the key become subdirectories.
     */
    private static File stored(String bucket, String key) {
        return new File(new File(System.getProperty("java.io.tmpdir"), "upyun/" + bucket), key);
    }

    @Test
    public void aSecondClickWithin100msIsDropped() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.et_password);
        View eyes = login.findViewById(R.id.iv_password_eyes);
        waitFor("the screen to settle", () -> true);
        // The first click toggles the password field's input type, and the second click, made at
        // once, falls inside the 100 ms window and leaves it at 144.
        eyes.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's own gate opens again
        eyes.performClick();
        assertEquals(144, password.getInputType());
        // Both the real clock and the main looper's clock are moved 150 ms on, so the gap exceeds
        // 100 ms whichever clock the filter reads. The third click then toggles the field to 129.
        Thread.sleep(150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        eyes.performClick();
        assertEquals(129, password.getInputType());
        shadowOf(Looper.getMainLooper()).idle();

        // right after it, a click on another screen whose handler takes no view still runs
        ScanFailedActivity failed = Robolectric.buildActivity(ScanFailedActivity.class, new Intent()).setup().get();
        // The click on eyes just before means the next click comes within 100 ms. The re-scan
        // click on the other screen must still start the scan screen.
        eyes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        failed.findViewById(R.id.tv_re_scan).performClick();
        assertEquals(ScanChargeActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hotFixScreensAreRegisteredAndOpen() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (Class<? extends Activity> type : Arrays.asList(HotFix1Activity.class, HotFix2Activity.class, HotFix3Activity.class)) {
            // getActivityInfo throws NameNotFoundException for an activity missing from the
            // manifest, which fails the test before the screen is started.
            pm.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), type), 0);
            assertFalse(Robolectric.buildActivity(type).setup().get().isFinishing());
        }
    }
}
