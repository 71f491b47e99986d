/*
 * Carries out the permission checks for PermissionCheckerLazyFragment. Each of six static entry
 * points tests the fragment's host activity for a fixed permission set. It then either calls the
 * fragment's start method directly or issues requestPermissions under a code from 16 to 21. The
 * fragment's onRequestPermissionsResult passes the code and grant results back to the static
 * onRequestPermissionsResult here. That method looks up the set by code and calls the start, never
 * or denied method, each of which notifies the callback the fragment stored for that set. Only
 * constant tables are kept, so the request code alone ties an answer to its set.
 */
package com.velvarel.jinzhuang.base.permission;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.PermissionUtils;

final class PermissionCheckerLazyFragmentPermissionsDispatcher {

    /**
     * Codes 16 to 21 must stay unique within this class, as the switch below requires, and they do
     * not overlap the 10 to 15 of the plain fragment's dispatcher. Only the values matter, not the
     * order in which they are declared.
     */
    private static final int REQUEST_STARTCHECKCAMERA = 18;

    private static final int REQUEST_STARTCHECKLOCATION = 19;

    private static final int REQUEST_STARTCHECKREADWRITESTORAGE = 20;

    private static final int REQUEST_STARTCHECKAUDIO = 16;

    private static final int REQUEST_STARTCHECKCALLPHONE = 17;

    private static final int REQUEST_STARTLOCATIONREADWRITE = 21;

    /**
     * Each array must list the same permissions as the annotations on the matching fragment
     * methods; the camera set includes both storage permissions.
     */
    private static final String[] PERMISSION_STARTCHECKCAMERA = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_STARTCHECKLOCATION = new String[]{"android.permission.ACCESS_FINE_LOCATION"};

    private static final String[] PERMISSION_STARTCHECKREADWRITESTORAGE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final String[] PERMISSION_STARTCHECKAUDIO = new String[]{"android.permission.RECORD_AUDIO"};

    private static final String[] PERMISSION_STARTCHECKCALLPHONE = new String[]{"android.permission.CALL_PHONE"};

    /**
     * Storage plus fine location as one set. Its code 21 keeps its answer apart from the
     * location-only code 19 and the storage-only code 20, so each check reaches its own callback.
     */
    private static final String[] PERMISSION_STARTLOCATIONREADWRITE = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * Private constructor: the class is only used through its static methods.
     */
    private PermissionCheckerLazyFragmentPermissionsDispatcher() {}

    /**
     * Example: with CAMERA granted but WRITE_EXTERNAL_STORAGE not, hasSelfPermissions returns
     * false. All three permissions are then requested under code 18, and startCheckCamera waits
     * for the answer. With all three granted, startCheckCamera runs at once on the caller's
     * thread, before this method returns.
     */
    static <V extends BaseView, P extends BasePresenter> void startCheckCameraWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTCHECKCAMERA)) {
            permissionCheckerLazyFragment.startCheckCamera();
        } else {
            // Requesting through the fragment sends the answer to that fragment's
            // onRequestPermissionsResult, which is what routes it back to this class.
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTCHECKCAMERA, REQUEST_STARTCHECKCAMERA);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckLocationWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTCHECKLOCATION)) {
            permissionCheckerLazyFragment.startCheckLocation();
        } else {
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTCHECKLOCATION, REQUEST_STARTCHECKLOCATION);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckReadWriteStorageWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTCHECKREADWRITESTORAGE)) {
            permissionCheckerLazyFragment.startCheckReadWriteStorage();
        } else {
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTCHECKREADWRITESTORAGE, REQUEST_STARTCHECKREADWRITESTORAGE);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckCallPhoneWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTCHECKCALLPHONE)) {
            permissionCheckerLazyFragment.startCheckCallPhone();
        } else {
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTCHECKCALLPHONE, REQUEST_STARTCHECKCALLPHONE);
        }
    }

    static <V extends BaseView, P extends BasePresenter> void startCheckAudioWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTCHECKAUDIO)) {
            permissionCheckerLazyFragment.startCheckAudio();
        } else {
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTCHECKAUDIO, REQUEST_STARTCHECKAUDIO);
        }
    }

    /**
     * The three-permission set: all three must be held for the direct call, and any one missing
     * requests all three under code 21.
     */
    static <V extends BaseView, P extends BasePresenter> void startLocationReadWriteWithPermissionCheck(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment) {
        if (PermissionUtils.hasSelfPermissions(permissionCheckerLazyFragment.getActivity(), PERMISSION_STARTLOCATIONREADWRITE)) {
            permissionCheckerLazyFragment.startLocationReadWrite();
        } else {
            permissionCheckerLazyFragment.requestPermissions(PERMISSION_STARTLOCATIONREADWRITE, REQUEST_STARTLOCATIONREADWRITE);
        }
    }

    /**
     * Selects the set by request code, then applies the same three-way rule. Every grant result
     * granted calls the start method. Otherwise, if shouldShowRequestPermissionRationale is false
     * for the set, the never method runs; if true, the denied method runs. Example: code 19
     * answered [denied] with no rationale to show calls neverLocation, which passes getContext()
     * to the location callback's isNever.
     */
    static <V extends BaseView, P extends BasePresenter> void onRequestPermissionsResult(PermissionCheckerLazyFragment<V, P> permissionCheckerLazyFragment, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTCHECKAUDIO:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startCheckAudio();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTCHECKAUDIO)) {
                    permissionCheckerLazyFragment.neverCheckAudio();
                } else {
                    permissionCheckerLazyFragment.deniedCheckAudio();
                }
                break;
            case REQUEST_STARTCHECKCALLPHONE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startCheckCallPhone();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTCHECKCALLPHONE)) {
                    permissionCheckerLazyFragment.neverCallPhone();
                } else {
                    permissionCheckerLazyFragment.deniedCallPhone();
                }
                break;
            case REQUEST_STARTCHECKCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startCheckCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTCHECKCAMERA)) {
                    permissionCheckerLazyFragment.neverCamera();
                } else {
                    permissionCheckerLazyFragment.deniedCamera();
                }
                break;
            case REQUEST_STARTCHECKLOCATION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startCheckLocation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTCHECKLOCATION)) {
                    permissionCheckerLazyFragment.neverLocation();
                } else {
                    permissionCheckerLazyFragment.deniedLocation();
                }
                break;
            case REQUEST_STARTCHECKREADWRITESTORAGE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startCheckReadWriteStorage();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTCHECKREADWRITESTORAGE)) {
                    permissionCheckerLazyFragment.neverReadWriteStorage();
                } else {
                    permissionCheckerLazyFragment.deniedReadWriteStorage();
                }
                break;
            case REQUEST_STARTLOCATIONREADWRITE:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    permissionCheckerLazyFragment.startLocationReadWrite();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(permissionCheckerLazyFragment, PERMISSION_STARTLOCATIONREADWRITE)) {
                    permissionCheckerLazyFragment.neverLocationReadWrite();
                } else {
                    permissionCheckerLazyFragment.deniedLocationReadWrite();
                }
                break;
            // Codes this class did not issue reach no handler, so no stored callback is called.
            default:
                break;
        }
    }
}
