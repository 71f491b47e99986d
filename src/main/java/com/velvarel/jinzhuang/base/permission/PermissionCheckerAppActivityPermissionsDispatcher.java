/*
 * Routes six permission-gated actions of PermissionCheckerAppActivity, each bound to a fixed
 * permission array and request code. A ...WithPermissionCheck method calls the target's start
 * method directly when every permission in its array is granted. Otherwise it asks the system with
 * that action's request code. onRequestPermissionsResult uses the code to find the same array and
 * picks one of three outcomes on the target: start when all were granted, never when the library
 * reports that no rationale should be shown, and denied in every other case. Unlike the generic
 * activity dispatcher, this one also covers location alone and storage alone, and its codes run 4
 * to 9.
 */
package com.velvarel.jinzhuang.base.permission;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerAppActivityPermissionsDispatcher {
  /**
   * Codes 4 to 9 do not overlap the 0 to 3 used by the other activity dispatcher. Each must stay
   * unique here, because the switch in onRequestPermissionsResult is keyed only on these values.
   */
  private static final int REQUEST_STARTCALLPHONE = 4;

  private static final int REQUEST_STARTCHECKAUDIO = 5;

  private static final int REQUEST_STARTCHECKCAMERA = 6;

  private static final int REQUEST_STARTCHECKLOCATION = 7;

  private static final int REQUEST_STARTCHECKREADWRITESTORAGE = 8;

  private static final int REQUEST_STARTLOCATIONREADWRITE = 9;

  private static final String[] PERMISSION_STARTCALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final String[] PERMISSION_STARTCHECKAUDIO = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTCHECKCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_STARTCHECKLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  /**
   * The storage set is a subset of both the camera set and the location-plus-storage set. Granting
   * it alone still leaves those larger sets failing hasSelfPermissions until their other
   * permission is granted too.
   */
  private static final String[] PERMISSION_STARTCHECKREADWRITESTORAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  /**
   * Combines storage with fine location. hasSelfPermissions passes only when all three are
   * granted, so for example storage granted and location missing still triggers a request for the
   * whole array.
   */
  private static final String[] PERMISSION_STARTLOCATIONREADWRITE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

  private PermissionCheckerAppActivityPermissionsDispatcher() {
  }

  /**
   * When a request is needed, this returns without running anything. startCheckCamera then runs
   * only if the activity later forwards the matching result to onRequestPermissionsResult.
   */
  static void startCheckCameraWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKCAMERA)) {
      target.startCheckCamera();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKCAMERA, REQUEST_STARTCHECKCAMERA);
    }
  }

  static void startCheckLocationWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKLOCATION)) {
      target.startCheckLocation();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKLOCATION, REQUEST_STARTCHECKLOCATION);
    }
  }

  static void startCheckReadWriteStorageWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKREADWRITESTORAGE)) {
      target.startCheckReadWriteStorage();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKREADWRITESTORAGE, REQUEST_STARTCHECKREADWRITESTORAGE);
    }
  }

  static void startCallPhoneWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCALLPHONE)) {
      target.startCallPhone();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCALLPHONE, REQUEST_STARTCALLPHONE);
    }
  }

  static void startCheckAudioWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTCHECKAUDIO)) {
      target.startCheckAudio();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTCHECKAUDIO, REQUEST_STARTCHECKAUDIO);
    }
  }

  static void startLocationReadWriteWithPermissionCheck(PermissionCheckerAppActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_STARTLOCATIONREADWRITE)) {
      target.startLocationReadWrite();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_STARTLOCATIONREADWRITE, REQUEST_STARTLOCATIONREADWRITE);
    }
  }

  /**
   * The permissions array from the system is not used. Each case re-reads its own constant array,
   * so the same array must be used here as in the matching request method.
   */
  static void onRequestPermissionsResult(PermissionCheckerAppActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STARTCALLPHONE:
      // verifyPermissions fails the set if any entry in grantResults is not a grant, so one
      // refusal is enough to skip startCallPhone.
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCallPhone(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCALLPHONE)) {
            target.neverCallPhone();
          } else {
            target.deniedCallPhone();
          }
      break;
      case REQUEST_STARTCHECKAUDIO:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckAudio(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKAUDIO)) {
            target.neverCheckAudio();
          } else {
            target.deniedCheckAudio();
          }
      break;
      case REQUEST_STARTCHECKCAMERA:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckCamera(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCAMERA)) {
            target.neverCamera();
          } else {
            target.deniedCamera();
          }
      break;
      // Location has a single permission, so its rationale check looks at fine location alone. If
      // it reports no rationale, neverLocation runs; otherwise deniedLocation runs.
      case REQUEST_STARTCHECKLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckLocation(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKLOCATION)) {
            target.neverLocation();
          } else {
            target.deniedLocation();
          }
      break;
      case REQUEST_STARTCHECKREADWRITESTORAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startCheckReadWriteStorage(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKREADWRITESTORAGE)) {
            target.neverReadWriteStorage();
          } else {
            target.deniedReadWriteStorage();
          }
      break;
      case REQUEST_STARTLOCATIONREADWRITE:
      if (PermissionUtils.verifyPermissions(grantResults)) {target.startLocationReadWrite(); } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONREADWRITE)) {
            target.neverLocationReadWrite();
          } else {
            target.deniedLocationReadWrite();
          }
      break;
      // Results with a code outside 4 to 9 are left for other handlers and trigger nothing here.
      default:
      break;
    }
  }
}
