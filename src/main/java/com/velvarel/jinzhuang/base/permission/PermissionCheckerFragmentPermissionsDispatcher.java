/*
 * Routes a PermissionCheckerFragment's runtime-permission requests. Each of six static entry
 * points checks whether the host activity already holds every permission in its fixed set. If it
 * does, the entry point calls the fragment's matching start method at once; if not, it asks the
 * system for the set under a request code. When the system answers, the fragment passes the code
 * and grant results to onRequestPermissionsResult, which maps the code back to its set and calls
 * the start, never or denied method. The class keeps no state beyond constant tables, so the
 * request code alone links a request to its answer.
 */
package com.velvarel.jinzhuang.base.permission;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerFragmentPermissionsDispatcher {

    /**
     * Request codes 10 to 15, one per permission set. They must be distinct because
     * onRequestPermissionsResult picks the set by switching on them, and they do not overlap the
     * 16 to 21 used by the lazy fragment's dispatcher.
     */
    private static final int REQUEST_STARTCHECKAUDIO = 10;

    private static final int REQUEST_STARTCHECKCALLPHONE = 11;

    private static final int REQUEST_STARTCHECKCAMERA = 12;

    private static final int REQUEST_STARTCHECKLOCATION = 13;

    private static final int REQUEST_STARTCHECKREADWRITESTORAGE = 14;

    private static final int REQUEST_STARTLOCATIONREADWRITE = 15;

    private static final String[] PERMISSION_STARTCHECKAUDIO = new String[]{"android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_STARTCHECKCALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    /**
     * The camera set also holds both storage permissions, so the camera path succeeds only when
     * all three are granted.
     */
    private static final String[] PERMISSION_STARTCHECKCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_STARTCHECKLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] PERMISSION_STARTCHECKREADWRITESTORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Storage and fine location as one set under its own code 15, kept apart from the
     * location-only code 13 and the storage-only code 14.
     */
    private static final String[] PERMISSION_STARTLOCATIONREADWRITE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Private constructor: the class is only used through its static methods.
     */
    private PermissionCheckerFragmentPermissionsDispatcher() {
    }

    /**
     * hasSelfPermissions is true only when every permission in the array is granted. If even one
     * is missing, the whole set is requested under code 12 and startCheckCamera waits for the
     * answer in onRequestPermissionsResult.
     */
    static <V extends BaseView, P extends BasePresenter> void startCheckCameraWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKCAMERA)) {
            target.startCheckCamera();
        } else {
            // Requesting through the fragment sends the answer to the fragment's own
            // onRequestPermissionsResult, which must hand it back to this class for any handler to
            // run.
            target.requestPermissions(PERMISSION_STARTCHECKCAMERA, REQUEST_STARTCHECKCAMERA);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckLocationWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKLOCATION)) {
            target.startCheckLocation();
        } else {
            target.requestPermissions(PERMISSION_STARTCHECKLOCATION, REQUEST_STARTCHECKLOCATION);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckReadWriteStorageWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKREADWRITESTORAGE)) {
            target.startCheckReadWriteStorage();
        } else {
            target.requestPermissions(PERMISSION_STARTCHECKREADWRITESTORAGE, REQUEST_STARTCHECKREADWRITESTORAGE);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckCallPhoneWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKCALLPHONE)) {
            target.startCheckCallPhone();
        } else {
            target.requestPermissions(PERMISSION_STARTCHECKCALLPHONE, REQUEST_STARTCHECKCALLPHONE);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckAudioWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTCHECKAUDIO)) {
            target.startCheckAudio();
        } else {
            target.requestPermissions(PERMISSION_STARTCHECKAUDIO, REQUEST_STARTCHECKAUDIO);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startLocationReadWriteWithPermissionCheck(PermissionCheckerFragment<V, P> target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTLOCATIONREADWRITE)) {
            target.startLocationReadWrite();
        } else {
            target.requestPermissions(PERMISSION_STARTLOCATIONREADWRITE, REQUEST_STARTLOCATIONREADWRITE);
        }
    }

    /**
     * Turns the system's answer into one call on the fragment. For a known code, verifyPermissions
     * must find every grant result granted to reach the start method. Otherwise
     * shouldShowRequestPermissionRationale decides: false leads to the never method, true to the
     * denied method. Example: a camera request answered [granted, denied, granted] fails
     * verification, so the rationale check on all three permissions picks neverCamera or
     * deniedCamera.
     */
    static <V extends BaseView, P extends BasePresenter> void onRequestPermissionsResult(PermissionCheckerFragment<V, P> target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCHECKAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCheckAudio();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKAUDIO)) {
                    target.neverCheckAudio();
                } else {
                    target.deniedCheckAudio();
                }
                break;
            case REQUEST_STARTCHECKCALLPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCheckCallPhone();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCALLPHONE)) {
                    target.neverCallPhone();
                } else {
                    target.deniedCallPhone();
                }
                break;
            case REQUEST_STARTCHECKCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startCheckCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTCHECKCAMERA)) {
                    target.neverCamera();
                } else {
                    target.deniedCamera();
                }
                break;
            // The nested if inside else behaves the same as the else-if chains of the other cases.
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
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_STARTLOCATIONREADWRITE)) {
                    target.neverLocationReadWrite();
                } else {
                    target.deniedLocationReadWrite();
                }
                break;
            // Codes this class never issued reach no handler.
            default:
                break;
        }
    }
}
