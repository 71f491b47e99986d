/*
 * Checks and requests the permission groups declared on PermissionCheckerNestingLazyFragment and
 * routes the system's answer back to it. Each group has a fixed permission array and its own
 * request code. A WithPermissionCheck method either calls the fragment's start method at once or
 * asks the system through requestPermissions with that code. onRequestPermissionsResult, which the
 * fragment must forward to, picks the group by request code and calls start, never or denied on
 * the fragment. The class holds no state of its own, so the callbacks stored in the fragment carry
 * each request across the wait.
 */
package com.velvarel.jinzhuang.base.permission;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerNestingLazyFragmentPermissionsDispatcher {
  /**
   * Request codes 22 to 27 are one per group. They must stay distinct from each other and from any
   * other code the fragment passes to requestPermissions, because onRequestPermissionsResult picks
   * the branch from the code alone.
   */
  private static final int REQUEST_STARTCHECKAUDIO = 22;

  /**
   * Each array repeats the permission strings from the fragment's annotations, so a change to an
   * annotation must be copied here. One array serves the held check, the request and the rationale
   * check, which keeps those three in step.
   */
  private static final String[] PERMISSION_STARTCHECKAUDIO = new String[] {"android.permission.RECORD_AUDIO"};

  private static final int REQUEST_STARTCHECKCALLPHONE = 23;

  private static final String[] PERMISSION_STARTCHECKCALLPHONE = new String[] {"android.permission.CALL_PHONE"};

  private static final int REQUEST_STARTCHECKCAMERA = 24;

  private static final String[] PERMISSION_STARTCHECKCAMERA = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTCHECKLOCATION = 25;

  private static final String[] PERMISSION_STARTCHECKLOCATION = new String[] {"android.permission.ACCESS_FINE_LOCATION"};

  private static final int REQUEST_STARTCHECKREADWRITESTORAGE = 26;

  private static final String[] PERMISSION_STARTCHECKREADWRITESTORAGE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final int REQUEST_STARTLOCATIONREADWRITE = 27;

  private static final String[] PERMISSION_STARTLOCATIONREADWRITE = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

  /**
   * Only static helpers are exposed, so no instance is ever needed.
   */
  private PermissionCheckerNestingLazyFragmentPermissionsDispatcher() {
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckCameraWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    // hasSelfPermissions checks against the host activity and is true only when every permission
    // in the array is granted, so with camera held but storage not, all three strings are
    // requested again.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKCAMERA)) {
      target.startCheckCamera();
    } else {
      // Requesting through the fragment rather than the activity is what delivers the answer to
      // the fragment's onRequestPermissionsResult.
      target.requestPermissions(PERMISSION_STARTCHECKCAMERA, REQUEST_STARTCHECKCAMERA);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckLocationWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKLOCATION)) {
      target.startCheckLocation();
    } else {
      target.requestPermissions(PERMISSION_STARTCHECKLOCATION, REQUEST_STARTCHECKLOCATION);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckReadWriteStorageWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKREADWRITESTORAGE)) {
      target.startCheckReadWriteStorage();
    } else {
      target.requestPermissions(PERMISSION_STARTCHECKREADWRITESTORAGE, REQUEST_STARTCHECKREADWRITESTORAGE);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckCallPhoneWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKCALLPHONE)) {
      target.startCheckCallPhone();
    } else {
      target.requestPermissions(PERMISSION_STARTCHECKCALLPHONE, REQUEST_STARTCHECKCALLPHONE);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startCheckAudioWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKAUDIO)) {
      target.startCheckAudio();
    } else {
      target.requestPermissions(PERMISSION_STARTCHECKAUDIO, REQUEST_STARTCHECKAUDIO);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void startLocationReadWriteWithPermissionCheck(PermissionCheckerNestingLazyFragment<V, P> target) {
    // The combined group is checked as one unit: with storage held and location not, this branch
    // is skipped and the full three-string array is requested.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTLOCATIONREADWRITE)) {
      target.startLocationReadWrite();
    } else {
      target.requestPermissions(PERMISSION_STARTLOCATIONREADWRITE, REQUEST_STARTLOCATIONREADWRITE);
    }
  }

  static <V extends BaseView, P extends BasePresenter> void onRequestPermissionsResult(PermissionCheckerNestingLazyFragment<V, P> target,
      int requestCode, int[] grantResults) {
    // Only the code decides the branch. For example, a camera answer arrives with code 24 and
    // grantResults such as [GRANTED, DENIED, GRANTED]. verifyPermissions fails because one entry
    // is denied, and the rationale check then picks neverCamera or deniedCamera.
    switch (requestCode) {
      case REQUEST_STARTCHECKAUDIO:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCheckAudio();
          } else {
          // After a refusal, a false rationale result for the array is read as the user having
          // chosen not to be asked again, so the never method runs; true leads to the plain denied
          // method.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKAUDIO)) {
          target.neverCheckAudio();
          } else {
          target.deniedCheckAudio();
          }
        }
          break;
      case REQUEST_STARTCHECKCALLPHONE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCheckCallPhone();
          } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCALLPHONE)) {
          target.neverCallPhone();
          } else {
          target.deniedCallPhone();
          }
        }
          break;
      case REQUEST_STARTCHECKCAMERA:
      // A full grant calls the same start method as the already-held path, so the callback sees
      // one success signal whichever way the permissions were obtained.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCheckCamera();
          } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCAMERA)) {
          target.neverCamera();
          } else {
          target.deniedCamera();
          }
        }
          break;
      case REQUEST_STARTCHECKLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCheckLocation();
          } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKLOCATION)) {
          target.neverLocation();
          } else {
          target.deniedLocation();
          }
        }
          break;
      case REQUEST_STARTCHECKREADWRITESTORAGE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startCheckReadWriteStorage();
          } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKREADWRITESTORAGE)) {
          target.neverReadWriteStorage();
          } else {
          target.deniedReadWriteStorage();
          }
        }
          break;
      case REQUEST_STARTLOCATIONREADWRITE:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.startLocationReadWrite();
          } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONREADWRITE)) {
          target.neverLocationReadWrite();
          } else {
          target.deniedLocationReadWrite();
          }
        }
          break;
      // Codes from other requests made by the fragment fall through here and are left alone.
      default:
          break;
    }
  }
}
