/*
 * Routes permission results for PermissionCheckerAppActivity: each request code from 6 to 11
 * selects one permission set and one trio of activity handlers. A result in which every entry was
 * granted goes to the matching onXGranted method; otherwise the Android rationale check over that
 * set chooses between showXRationale and onXDeniedForever. The arrays here are used only for that
 * rationale check, and the codes do not overlap the 0 to 5 handled by PermissionHelper.
 */
package com.velvarel.jinzhuang.base.permission;

import android.Manifest;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

/**
 * <p>
 * PermissionHelper，用于PermissionCheckerAppActivity
 * </p>
 */
final class AppPermissionHelper {

    /**
     * Each array must list the same permissions that were requested under its code, because the
     * rationale check below asks about exactly these.
     */
    private static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
    private static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] CAMERA_STORAGE_PERMISSIONS = {
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static final String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final String[] STORAGE_LOCATION_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,   //定位权限
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * 调用该方法，方法结束时会调用子类重载的方法，如onPhoneGranted()
     */
    static void dispatchAppPermissionResult(@NonNull PermissionCheckerAppActivity activity, int requestCode, int[] grantResults) {
        // A request code outside 6 to 11 matches no case and is ignored, since there is no default
        // branch.
        switch (requestCode) {
            case 6: // 电话
                // verifyPermissions is true only when every entry in grantResults is
                // PERMISSION_GRANTED, so a partial grant takes the denial path.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onPhoneGranted();
                } else {
                    // 用户选择了“不再提示”
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CALL_PHONE_PERMISSIONS)) {
                        activity.onPhoneDeniedForever();
                    } else {
                        activity.showPhoneRationale();

                    }
                }
                break;

            case 7: // 录音
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onAudioGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, RECORD_AUDIO_PERMISSIONS)) {// 用户选择了“不再提示”
                        activity.onAudioDeniedForever();
                    } else {
                        activity.showAudioRationale();
                    }
                }
                break;

            case 8: // 相机及存储
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCameraStorageGranted();
                } else {
                    // With several permissions, one that still warrants a rationale is enough for
                    // the rationale path: camera denied once with storage blocked gives
                    // showCameraStorageRationale, while camera already granted with storage
                    // blocked gives onCameraStorageDeniedForever.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                        activity.onCameraStorageDeniedForever();
                    } else {
                        activity.showCameraStorageRationale();
                    }
                }
                break;
            case 9: // 定位
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onLocationGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, LOCATION_PERMISSIONS)) {
                        activity.onLocationDeniedForever();
                    } else {
                        activity.showLocationRationale();
                    }
                }
                break;
            case 10: // 存储
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        activity.onStorageDeniedForever();
                    } else {
                        activity.showStorageRationale();
                    }
                }
                break;
            case 11: // 存储及定位
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageLocationGranted();
                } else {
                    // The set mixes storage and location, so a block on either one reaches
                    // onStorageLocationDeniedForever only when the other does not warrant a
                    // rationale.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_LOCATION_PERMISSIONS)) {
                        activity.onStorageLocationDeniedForever();
                    } else {
                        activity.showStorageLocationRationale();
                    }
                }
                break;
        }
    }

}
