/*
 * A lazy-loading base fragment that lets subclasses ask for one of six runtime-permission sets and
 * hear the outcome through an IPermissionCallBack. A check method stores the caller's callback in
 * the field for its set, then hands off to PermissionCheckerLazyFragmentPermissionsDispatcher. The
 * dispatcher either calls the start method straight away, when all permissions are held, or
 * requests them. The system's answer returns through onRequestPermissionsResult, which the
 * dispatcher turns into a start, denied or never call. Each of those only forwards to the stored
 * callback's isSuccess, isFailde or isNever. The annotations tag each method with its permission
 * set for the PermissionsDispatcher library.
 */
package com.velvarel.jinzhuang.base.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.fragment.BaseLazyFragment;
import com.velvarel.jinzhuang.base.permission.callback.IPermissionCallBack;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class PermissionCheckerLazyFragment<V extends BaseView, P extends BasePresenter> extends BaseLazyFragment<V, P> {

    /**
     * Short aliases for the Manifest constants; annotation values must be compile-time constants,
     * which these are.
     */
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    private static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;


    /**
     * One callback per permission set, kept until the next check call for that set replaces it. If
     * the same check runs twice before the first answer arrives, only the second callback hears
     * the result.
     */
    private IPermissionCallBack cameraCallBack;
    private IPermissionCallBack locationCallBack;
    private IPermissionCallBack readAndWriteCallBack;
    private IPermissionCallBack callPhoneCallBack;
    private IPermissionCallBack audioCallBack;
    private IPermissionCallBack locReadWriteCallBack;

    /**
     * Success needs the camera and both storage permissions together, matching
     * PERMISSION_STARTCHECKCAMERA in the dispatcher; keep this annotation and that array in step
     * when changing either.
     */
    @NeedsPermission({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void startCheckCamera() {
        // The null check lets a check method be called with a null callback: the request still
        // runs, but nobody is told the outcome.
        if (cameraCallBack != null) {
            cameraCallBack.isSuccess();
        }
    }

    @NeedsPermission(ACCESS_FINE_LOCATION)
    public void startCheckLocation() {
        if (locationCallBack != null) {
            locationCallBack.isSuccess();
        }
    }

    @NeedsPermission({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void startCheckReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isSuccess();
        }
    }

    @NeedsPermission(CALL_PHONE)
    public void startCheckCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isSuccess();
        }
    }

    @NeedsPermission(RECORD_AUDIO)
    public void startCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isSuccess();
        }
    }

    @NeedsPermission({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void startLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isSuccess();
        }
    }

    /**
     * Reached when at least one permission of the set was refused while the system would still
     * show a rationale, so asking again later can still succeed.
     */
    @OnPermissionDenied({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedCamera() {
        if (cameraCallBack != null) {
            cameraCallBack.isFailde();
        }
    }

    @OnPermissionDenied(ACCESS_FINE_LOCATION)
    public void deniedLocation() {
        if (locationCallBack != null) {
            locationCallBack.isFailde();
        }
    }

    @OnPermissionDenied({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isFailde();
        }
    }

    @OnPermissionDenied(CALL_PHONE)
    public void deniedCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isFailde();
        }
    }

    @OnPermissionDenied(RECORD_AUDIO)
    public void deniedCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isFailde();
        }
    }

    @OnPermissionDenied({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void deniedLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isFailde();
        }
    }

    /**
     * Reached when a refusal comes back and no rationale would be shown. isNever receives
     * getContext(), which is null once the fragment is detached.
     */
    @OnNeverAskAgain({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverCamera() {
        if (cameraCallBack != null) {
            cameraCallBack.isNever(getContext());
        }
    }

    @OnNeverAskAgain(ACCESS_FINE_LOCATION)
    public void neverLocation() {
        if (locationCallBack != null) {
            locationCallBack.isNever(getContext());
        }
    }

    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isNever(getContext());
        }
    }

    @OnNeverAskAgain(CALL_PHONE)
    public void neverCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isNever(getContext());
        }
    }

    @OnNeverAskAgain(RECORD_AUDIO)
    public void neverCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isNever(getContext());
        }
    }

    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void neverLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isNever(getContext());
        }
    }

    /**
     * The callback is stored before dispatching because, when every permission is already granted,
     * the dispatcher calls startCheckCamera synchronously and that method reads the field.
     */
    public void checkCamera(IPermissionCallBack cameraCallBack) {
        this.cameraCallBack = cameraCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startCheckCameraWithPermissionCheck(this);
    }

    /**
     * Same flow for fine location alone: success may arrive before this method returns or later,
     * after the system dialog.
     */
    public void checkLoation(IPermissionCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startCheckLocationWithPermissionCheck(this);
    }

    public void checkReadAndWrite(IPermissionCallBack readAndWriteCallBack) {
        this.readAndWriteCallBack = readAndWriteCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startCheckReadWriteStorageWithPermissionCheck(this);
    }

    public void checkCallPhone(IPermissionCallBack callPhoneCallBack) {
        this.callPhoneCallBack = callPhoneCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startCheckCallPhoneWithPermissionCheck(this);
    }

    public void checkAudio(IPermissionCallBack audioCallBack) {
        this.audioCallBack = audioCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startCheckAudioWithPermissionCheck(this);
    }

    /**
     * Treats storage plus fine location as one set, so success needs all three; the separate
     * location and storage callbacks are not touched.
     */
    public void checkLocationReadWrite(IPermissionCallBack locReadWriteCallBack) {
        this.locReadWriteCallBack = locReadWriteCallBack;
        PermissionCheckerLazyFragmentPermissionsDispatcher.startLocationReadWriteWithPermissionCheck(this);
    }

    /**
     * The lint suppression silences the library's check on this override. The dispatcher call is
     * what turns answers into the start, denied and never methods, so dropping it leaves every
     * pending callback unanswered.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCheckerLazyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
