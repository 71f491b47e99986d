/*
 * Starts image selection or camera capture for a calling activity. startChooser opens the in-app
 * chooser screen. startCamera picks a target file in the camera folder and gives the camera an
 * output Uri for it. Before launching, it stores a file Uri for the same photo in ImageUriHolder,
 * so the result handler can read it later.
 */
package app.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.velvarel.jinzhuang.R;

import java.io.File;
import java.util.Objects;

import app.util.common.FileHelper;
import app.constant.IntentKey;

public class ImagePicker {

  public static void startChooser(Activity activity, int requestCode) {
    activity.startActivityForResult(new Intent(activity, ChooseImageActivity.class)
        .putExtra(IntentKey.TITLE.name(), "请选择照片"), requestCode);
  }

  public static void startCamera(Activity activity, int requestCode) {
    String fileName = FileHelper.createFileName("IMG" ,"jpg");
    Intent intent       = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    File   parent       = FileHelper.cameraDir;
    File   finalFile    = new File(parent, fileName);
    Uri uriForTempFile  = null;

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      ContentValues contentValues = new ContentValues(1);
      contentValues.put(MediaStore.Images.Media.DATA, finalFile.getPath());
      uriForTempFile = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
      // If the insert returns null, this throws before the camera is started.
      Objects.requireNonNull(uriForTempFile);

      //针对 7.0以上的适配， 将 content://  类型的Uri 转化为  file://   类型
      Uri fileUri = Uri.fromFile(FileUtils.getFileByPath(FileHelper.getFilePath(activity, uriForTempFile)));
      ImageUriHolder.getInstance().setImageUri(fileUri);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForTempFile);
    } else {
      uriForTempFile = Uri.fromFile(finalFile);
      ImageUriHolder.getInstance().setImageUri(uriForTempFile);
      intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForTempFile);
    }

    try {
      activity.startActivityForResult(intent, requestCode);
    } catch(ActivityNotFoundException anf) {
      Toast.makeText(activity, R.string.not_found_usedable_camera, Toast.LENGTH_SHORT).show();
    }
  }

}
