/*
 * Maps a permission request code to one of three callbacks on a PermissionFragment, chosen from
 * the grant results and the rationale check for that group's permissions. Each of the six request
 * codes pairs with one permission array. PermissionFragment calls dispatchResult from
 * onRequestPermissionsResult, and the chosen callback hides, shows or resets that group's dialog
 * action. The class keeps no state: every member is a static constant or the one static method.
 */
package app.permission2;

import android.Manifest;

import app.network.MessageView;
import permissions.dispatcher.PermissionUtils;
import app.base.BasePresenter;

/**
 * Routes permission request results to the matching callbacks of a {@link PermissionFragment}.
 */
final class PermissionDispatcher {

  /**
   * Codes 18 to 23, one per permission group; a request made with any other code never reaches a
   * callback.
   */
  private static final int REQUEST_CODE_AUDIO            = 18;
  private static final int REQUEST_CODE_PHONE            = 19;
  private static final int REQUEST_CODE_CAMERA           = 20;
  private static final int REQUEST_CODE_LOCATION         = 21;
  private static final int REQUEST_CODE_STORAGE          = 22;
  private static final int REQUEST_CODE_STORAGE_LOCATION = 23;

  private static final String[] AUDIO_PERMISSIONS                 = new String[]{
      Manifest.permission.RECORD_AUDIO};

  private static final String[] CALL_PHONE_PERMISSIONS                 = new String[]{
      Manifest.permission.CALL_PHONE};

  /**
   * The camera group also includes both external storage permissions, so its rationale check
   * covers all three.
   */
  private static final String[] CAMERA_PERMISSIONS = new String[]{
      Manifest.permission.CAMERA , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  private static final String[] LOCATION_PERMISSIONS = new String[]{
      Manifest.permission.ACCESS_FINE_LOCATION};

  private static final String[] STORAGE_PERMISSIONS = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Union of the storage and location groups, for requests that need both.
   */
  private static final String[] STORAGE_LOCATION_PERMISSIONS = new String[]{
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};

  /**
   * Only grantResults is used; the permission names checked for rationale come from this class's
   * arrays, not from the result.
   */
  static <V extends MessageView, P extends BasePresenter> void dispatchResult(
                                                      PermissionFragment<V, P> target,
                                                      int requestCode,
                                                      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CODE_AUDIO:
        // Each case tries three outcomes in order: when verifyPermissions returns true for
        // grantResults, the Denied callback runs; otherwise, when
        // shouldShowRequestPermissionRationale is false for the group, the Rationale callback
        // runs; otherwise the Granted callback runs.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.audioDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, AUDIO_PERMISSIONS)) {
          target.audioRationale();
        } else {
          target.audioGranted();
        }
        break;

      case REQUEST_CODE_PHONE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.phoneDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, CALL_PHONE_PERMISSIONS)) {
          target.phoneRationale();
        } else {
          target.phoneGranted();
        }
        break;

      case REQUEST_CODE_CAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.cameraDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
          target.cameraRationale();
        } else {
          target.cameraGranted();
        }
        break;

      case REQUEST_CODE_LOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.locationDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, LOCATION_PERMISSIONS)) {
          target.locationRationale();
        } else {
          target.locationGranted();
        }
        break;
      case REQUEST_CODE_STORAGE_LOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.storageLocationDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_LOCATION_PERMISSIONS)) {
          target.storageLocationRationale();
        } else {
          target.storageLocationGranted();
        }
        break;
      case REQUEST_CODE_STORAGE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.storageDenied();
        } else if (! PermissionUtils.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
          target.storageRationale();
        } else {
          target.storageGranted();
        }
        break;
      // Request codes other than the six above are ignored.
      default:
        break;
    }
  }
}
