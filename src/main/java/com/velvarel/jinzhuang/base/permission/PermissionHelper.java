/*
 * Requests permission groups for PermissionCheckerActivity and routes the answers back to it. Each
 * requestX method first checks whether the whole group is already held and, if so, calls the grant
 * handler synchronously; otherwise it starts the asynchronous system request with a fixed code
 * from 0 to 4. The activity's onRequestPermissionsResult then passes that same code to
 * dispatchPermissionResult, which chooses the granted, rationale or blocked handler by the same
 * rules as AppPermissionHelper. Each request code must equal its case label and each array must
 * match in both places, or results reach the wrong handlers or the rationale check asks about the
 * wrong permissions.
 */
package com.velvarel.jinzhuang.base.permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;
import app.base.BasePresenter;
import app.network.MessageView;

/**
 * <p>
 * PermissionHelper，用于PermissionCheckerActivity
 * 使用默认常量授权码
 * </p>
 */

final class PermissionHelper {

    /**
     * Private permission sets shared by the request calls and the rationale check, so a request
     * and its rationale check ask about the same group.
     */
    private static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};
    private static final String[] CALL_PHONE_PERMISSIONS = {Manifest.permission.CALL_PHONE};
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
    static <V extends MessageView, P extends BasePresenter> void dispatchPermissionResult(@NonNull PermissionCheckerActivity<V, P> activity, int requestCode, int[] grantResults) {
        // Codes 0 to 5 are handled; any other code, such as the 6 to 11 used by
        // AppPermissionHelper, falls through the switch with no effect.
        switch (requestCode) {
            case 0: // 录音
                // The grant path needs every entry in grantResults to be PERMISSION_GRANTED; one
                // denied entry in a multi-permission group sends the whole group to the denial
                // branch.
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
            case 1: // 电话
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
            case 2: // 相机及存储
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onCameraStorageGranted();
                } else {
                    // The blocked branch runs only when none of camera, read storage or write
                    // storage warrants a rationale, for example camera granted plus storage
                    // blocked; if camera was only denied once, showCameraStorageRationale runs
                    // instead.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_STORAGE_PERMISSIONS)) {
                        activity.onCameraStorageDeniedForever();
                    } else {
                        activity.showCameraStorageRationale();
                    }
                }
                break;
            case 3: // 定位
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
            case 4: // 存储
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
            case 5: // 存储及定位
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.onStorageLocationGranted();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, STORAGE_LOCATION_PERMISSIONS)) {
                        activity.onStorageLocationDeniedForever();
                    } else {
                        activity.showStorageLocationRationale();
                    }
                }
                break;
        }
    }


    static <V extends MessageView, P extends BasePresenter> void requestAudio(@NonNull PermissionCheckerActivity<V, P> c) {
        // hasSelfPermissions checks every permission in the set, so holding only part of a group
        // still triggers a request.
        if (PermissionUtils.hasSelfPermissions(c, RECORD_AUDIO_PERMISSIONS)) {
            c.onAudioGranted(); // 已授权，直接回调回去
        } else {
            // requestPermissions returns immediately; the answer arrives later in
            // onRequestPermissionsResult with code 0, which dispatchPermissionResult maps back to
            // the audio handlers.
            ActivityCompat.requestPermissions(c, RECORD_AUDIO_PERMISSIONS, 0);
        }
    }

    static <V extends MessageView, P extends BasePresenter> void requestPhone(@NonNull PermissionCheckerActivity<V, P> c) {
        if (PermissionUtils.hasSelfPermissions(c, CALL_PHONE_PERMISSIONS)) {
            c.onPhoneGranted(); // 已授权，直接回调回去
        } else {
            // Code 1 must equal the phone case label in dispatchPermissionResult.
            ActivityCompat.requestPermissions(c, CALL_PHONE_PERMISSIONS, 1);
        }
    }

    static <V extends MessageView, P extends BasePresenter> void requestCameraStorage(@NonNull PermissionCheckerActivity<V, P> c) {
        if (PermissionUtils.hasSelfPermissions(c, CAMERA_STORAGE_PERMISSIONS)) {
            c.onCameraStorageGranted(); // 已授权，直接回调回去
        } else {
            // Code 2 asks for camera and both storage permissions in one system request, so the
            // result covers all three at once.
            ActivityCompat.requestPermissions(c, CAMERA_STORAGE_PERMISSIONS, 2);
        }
    }

    static <V extends MessageView, P extends BasePresenter> void requestLocation(@NonNull PermissionCheckerActivity<V, P> c) {
        if (PermissionUtils.hasSelfPermissions(c, LOCATION_PERMISSIONS)) {
            c.onLocationGranted(); // 已授权，直接回调回去
        } else {
            ActivityCompat.requestPermissions(c, LOCATION_PERMISSIONS, 3);
        }
    }

    static <V extends MessageView, P extends BasePresenter> void requestStorage(@NonNull PermissionCheckerActivity<V, P> c) {
        if (PermissionUtils.hasSelfPermissions(c, STORAGE_PERMISSIONS)) {
            c.onStorageGranted(); // 已授权，直接回调回去
        } else {
            // Code 4 pairs with the storage case in dispatchPermissionResult.
            ActivityCompat.requestPermissions(c, STORAGE_PERMISSIONS, 4);
        }
    }

}
