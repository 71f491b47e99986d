/*
 * Routes four permission-gated actions of PermissionCheckerActivity through the runtime permission
 * flow. Each ...WithPermissionCheck method runs the target's start method at once when every
 * permission in its set is already granted; otherwise it asks the system with a request code tied
 * to that set. When the activity passes the answer to onRequestPermissionsResult, the request code
 * selects the same set again, and the target's start, never or denied method runs. The constant
 * request codes and permission arrays are the only shared state, so each action's request side and
 * result side must use the same pair.
 */
package com.velvarel.jinzhuang.base.permission;

import android.support.v4.app.ActivityCompat;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerActivityPermissionsDispatcher {
  /**
   * Request codes 0 to 3 are the only way the result switch can tell which set an answer belongs
   * to, so they must stay distinct within this class.
   */
  private static final int REQUEST_STARTCHECKAUDIO = 0;

  private static final int REQUEST_STARTCHECKCALLPHONE = 1;

  private static final int REQUEST_STARTCHECKCAMERA = 2;

  private static final int REQUEST_STARTLOCATIONREADWRITE = 3;

  private static final String[] PERMISSION_STARTCHECKAUDIO = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTCHECKCALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  /**
   * Camera also needs both storage permissions, and all three must be granted before
   * startCheckCamera runs.
   */
  private static final String[] PERMISSION_STARTCHECKCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_STARTLOCATIONREADWRITE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

  private PermissionCheckerActivityPermissionsDispatcher() {
  }

  /**
   * Grants are checked on every call, so a call made after a grant runs startCheckCamera directly
   * with no prompt. When a request is sent instead, this method returns at once and the action
   * runs later from onRequestPermissionsResult.
   */
  static <V extends BaseView, P extends BasePresenter> void startCheckCameraWithPermissionCheck(PermissionCheckerActivity<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKCAMERA)) {
      target.startCheckCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKCAMERA, REQUEST_STARTCHECKCAMERA);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckCallPhoneWithPermissionCheck(PermissionCheckerActivity<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKCALLPHONE)) {
      target.startCheckCallPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKCALLPHONE, REQUEST_STARTCHECKCALLPHONE);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckAudioWithPermissionCheck(PermissionCheckerActivity<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKAUDIO)) {
      target.startCheckAudio();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKAUDIO, REQUEST_STARTCHECKAUDIO);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startLocationReadWriteWithPermissionCheck(PermissionCheckerActivity<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONREADWRITE)) {
      target.startLocationReadWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONREADWRITE, REQUEST_STARTLOCATIONREADWRITE);
    }
  }

  /**
   * The permission names from the system are not passed in. The outcome is judged only from
   * grantResults and from the constant array that matches requestCode. An unknown code, such as
   * one used by other requests in the activity, falls to default and is ignored.
   */
  static <V extends BaseView, P extends BasePresenter> void onRequestPermissionsResult(PermissionCheckerActivity<V, P> target,
      int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCHECKAUDIO:
      // A single refused permission fails the whole set. When the library reports that no
      // rationale should be shown, the user has chosen not to be asked again, so neverCheckAudio
      // runs instead of deniedCheckAudio.
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckAudio(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKAUDIO)) {
            target.neverCheckAudio();
          } else {
            target.deniedCheckAudio();
          }
      break;
      case REQUEST_STARTCHECKCALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckCallPhone(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCALLPHONE)) {
            target.neverCallPhone();
          } else {
            target.deniedCallPhone();
          }
      break;
      case REQUEST_STARTCHECKCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckCamera(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCAMERA)) {
            target.neverCamera();
          } else {
            target.deniedCamera();
          }
      break;
      case REQUEST_STARTLOCATIONREADWRITE:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startLocationReadWrite(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONREADWRITE)) {
            target.neverLocationReadWrite();
          } else {
            target.deniedLocationReadWrite();
          }
      break;
      default:
      break;
    }
  }
}
