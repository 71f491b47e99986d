/*
 * Gives fragments a callback-based way to run code behind runtime permissions. A caller passes an
 * IPermissionCallBack to a check method, which stores it in the field for that permission set and
 * then calls the matching method of PermissionCheckerFragmentPermissionsDispatcher. The
 * PermissionsDispatcher annotations tie each set to a start method for a grant, a denied method
 * for a refusal, and a never method for a refusal with never-ask-again. Those methods forward to
 * the stored callback as isSuccess, isFailde or isNever. onRequestPermissionsResult must keep
 * handing results to the dispatcher, or an answer that needed a prompt would never reach the
 * callback.
 */
package com.velvarel.jinzhuang.base.permission;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.fragment.BaseFragment;
import com.velvarel.jinzhuang.base.permission.callback.IPermissionCallBack;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public abstract class PermissionCheckerFragment<V extends BaseView, P extends BasePresenter>
        extends BaseFragment<V, P> {
    /**
     * The literal permission names are kept as constants so they can be used inside annotation
     * arguments, which must be compile-time constants. Each action's three annotations must list
     * the same set.
     */
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String CALL_PHONE = "android.permission.CALL_PHONE";
    private static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    /**
     * Holds one callback per permission set until the next check of that set replaces it. Result
     * methods read the field later, so a second check of the same set before the first answer
     * arrives sends that answer to the newer callback.
     */
    private IPermissionCallBack cameraCallBack;
    private IPermissionCallBack locationCallBack;
    private IPermissionCallBack readAndWriteCallBack;
    private IPermissionCallBack callPhoneCallBack;
    private IPermissionCallBack audioCallBack;
    private IPermissionCallBack locReadWriteCallBack;

    @NeedsPermission(value = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void startCheckCamera() {
        // The null check covers this public method being called before any checkCamera, in which
        // case nothing happens.
        if (cameraCallBack != null) {
            this.cameraCallBack.isSuccess();
        }
    }

    @NeedsPermission(value = {ACCESS_FINE_LOCATION})
    public void startCheckLocation() {
        if (locationCallBack != null) {
            this.locationCallBack.isSuccess();
        }
    }

    @NeedsPermission(value = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void startCheckReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            this.readAndWriteCallBack.isSuccess();
        }
    }

    @NeedsPermission(value = {CALL_PHONE})
    public void startCheckCallPhone() {
        if (callPhoneCallBack != null) {
            this.callPhoneCallBack.isSuccess();
        }
    }

    @NeedsPermission(value = {RECORD_AUDIO})
    public void startCheckAudio() {
        if (audioCallBack != null) {
            this.audioCallBack.isSuccess();
        }

    }

    @NeedsPermission(value = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void startLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            this.locReadWriteCallBack.isSuccess();
        }
    }

    /**
     * Runs when part of the set was refused and the user can still be asked again. The callback
     * gets isFailde with no context.
     */
    @OnPermissionDenied(value = {CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedCamera() {

        if (cameraCallBack != null) {
            cameraCallBack.isFailde();
        }
    }

    @OnPermissionDenied(value = {ACCESS_FINE_LOCATION})
    public void deniedLocation() {
        if (locationCallBack != null) {
            locationCallBack.isFailde();
        }
    }

    @OnPermissionDenied(value = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isFailde();
        }
    }

    @OnPermissionDenied(value = {CALL_PHONE})
    public void deniedCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isFailde();
        }
    }

    @OnPermissionDenied(value = {RECORD_AUDIO})
    public void deniedCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isFailde();
        }
    }


    @OnPermissionDenied(value = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void deniedLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isFailde();
        }
    }

    /**
     * Runs when the refusal came with never-ask-again. Unlike isFailde, isNever receives the
     * fragment's context from getContext().
     */
    @OnNeverAskAgain({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverCamera() {
        if (cameraCallBack != null) {
            this.cameraCallBack.isNever(this.getContext());
        }
    }

    @OnNeverAskAgain({ACCESS_FINE_LOCATION})
    public void neverLocation() {
        if (locationCallBack != null) {
            this.locationCallBack.isNever(this.getContext());
        }
    }

    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            this.readAndWriteCallBack.isNever(this.getContext());
        }
    }

    @OnNeverAskAgain({CALL_PHONE})
    public void neverCallPhone() {
        if (callPhoneCallBack != null) {
            this.callPhoneCallBack.isNever(this.getContext());
        }
    }

    @OnNeverAskAgain({RECORD_AUDIO})
    public void neverCheckAudio() {
        if (audioCallBack != null) {
            this.audioCallBack.isNever(this.getContext());
        }

    }

    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void neverLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            this.locReadWriteCallBack.isNever(this.getContext());
        }
    }

    /**
     * The callback is stored before the dispatcher call because, when all three permissions are
     * already granted, startCheckCamera may run straight away and reads cameraCallBack.
     */
    public void checkCamera(IPermissionCallBack callBack) {
        this.cameraCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startCheckCameraWithPermissionCheck(this);
    }

    /**
     * Checks fine location only. Use checkLocationReadWrite when storage is needed together with
     * location.
     */
    public void checkLoation(IPermissionCallBack callBack) {
        this.locationCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startCheckLocationWithPermissionCheck(this);
    }

    public void checkReadAndWrite(IPermissionCallBack callBack) {
        this.readAndWriteCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startCheckReadWriteStorageWithPermissionCheck(this);
    }

    public void checkCallPhone(IPermissionCallBack callBack) {
        this.callPhoneCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startCheckCallPhoneWithPermissionCheck(this);
    }

    public void checkAudio(IPermissionCallBack callBack) {
        this.audioCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startCheckAudioWithPermissionCheck(this);
    }

    public void checkLocationReadWrite(IPermissionCallBack callBack) {
        this.locReadWriteCallBack = callBack;
        PermissionCheckerFragmentPermissionsDispatcher.startLocationReadWriteWithPermissionCheck(this);
    }

    /**
     * Calls super first, then passes requestCode and grantResults to the dispatcher, which picks
     * the start, denied or never method. The permissions array is not passed on.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCheckerFragmentPermissionsDispatcher.onRequestPermissionsResult(PermissionCheckerFragment.this, requestCode, grantResults);
    }
}
