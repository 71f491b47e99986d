/*
 * Wraps Android runtime permission requests for fragments built on BaseNestingLazyFragment and
 * reports each outcome to a caller-supplied IPermissionCallBack. A subclass calls one of the check
 * methods. That method stores the callback in the field for its permission group and hands off to
 * PermissionCheckerNestingLazyFragmentPermissionsDispatcher. If every permission in the group is
 * already held, the dispatcher calls the matching start method at once. Otherwise it asks the
 * system, and the answer in onRequestPermissionsResult is routed to the start, denied or never
 * method of that same group. Those methods read only the stored field, so the callback must be set
 * before the dispatcher runs.
 */
package com.velvarel.jinzhuang.base.permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.support.annotation.NonNull;

import com.velvarel.jinzhuang.base.BaseView;
import com.velvarel.jinzhuang.base.fragment.BaseNestingLazyFragment;
import com.velvarel.jinzhuang.base.permission.callback.IPermissionCallBack;
import com.velvarel.jinzhuang.base.presenter.BasePresenter;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * @Description: 专门处理动态权限问题
 */
@RuntimePermissions
public abstract class PermissionCheckerNestingLazyFragment<V extends BaseView, P extends BasePresenter> extends BaseNestingLazyFragment<V, P> {
    /**
     * Six permission groups are built from these constants, and READ and WRITE storage appear in
     * three of them, so storage granted through one group also counts when another group is
     * checked later.
     */
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    private static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
    private static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * There is one callback slot per group, so requests of different kinds can be pending
     * together; a second check of the same kind before the first answer arrives overwrites the
     * slot, and only the later callback hears the outcome.
     */
    private IPermissionCallBack cameraCallBack;
    private IPermissionCallBack locationCallBack;
    private IPermissionCallBack readAndWriteCallBack;
    private IPermissionCallBack callPhoneCallBack;
    private IPermissionCallBack audioCallBack;
    private IPermissionCallBack locReadWriteCallBack;

    /**
     * Runs either straight from checkCamera when all three permissions are already held, or after
     * the user grants all three; the null check covers a call made without a callback having been
     * set first.
     */
    @NeedsPermission({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void startCheckCamera() {
        if (cameraCallBack != null) {
            cameraCallBack.isSuccess();
        }
    }

    @NeedsPermission({ACCESS_FINE_LOCATION})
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

    @NeedsPermission({CALL_PHONE})
    public void startCheckCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isSuccess();
        }
    }

    @NeedsPermission({RECORD_AUDIO})
    public void startCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isSuccess();
        }
    }

    /**
     * Needs all three permissions together, so storage granted earlier through checkReadAndWrite
     * does not pass this check while location is still missing.
     */
    @NeedsPermission({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void startLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isSuccess();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedCamera() {
        // Reached from the dispatcher when a permission of this group was refused and
        // shouldShowRequestPermissionRationale is still true, meaning the system will show the
        // dialog again on the next request.
        if (cameraCallBack != null) {
            cameraCallBack.isFailde();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({ACCESS_FINE_LOCATION})
    public void deniedLocation() {
        if (locationCallBack != null) {
            locationCallBack.isFailde();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void deniedReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isFailde();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({CALL_PHONE})
    public void deniedCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isFailde();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({RECORD_AUDIO})
    public void deniedCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isFailde();
        }
    }

    //拒绝之后的提示
    @OnPermissionDenied({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void deniedLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isFailde();
        }
    }

    //点击不在提醒
    @OnNeverAskAgain({CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverCamera() {
        // Reached when a permission was refused and the rationale check returned false, which the
        // dispatcher reads as "do not ask again"; the callback gets the fragment's context, which
        // getContext returns only while the fragment is attached.
        if (cameraCallBack != null) {
            cameraCallBack.isNever(getContext());
        }
    }

    //点击不再提醒
    @OnNeverAskAgain({ACCESS_FINE_LOCATION})
    public void neverLocation() {
        if (locationCallBack != null) {
            locationCallBack.isNever(getContext());
        }
    }

    //点击不再提醒
    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE})
    public void neverReadWriteStorage() {
        if (readAndWriteCallBack != null) {
            readAndWriteCallBack.isNever(getContext());
        }
    }

    //点击不再提醒
    @OnNeverAskAgain({CALL_PHONE})
    public void neverCallPhone() {
        if (callPhoneCallBack != null) {
            callPhoneCallBack.isNever(getContext());
        }
    }

    //点击不再提醒
    @OnNeverAskAgain({RECORD_AUDIO})
    public void neverCheckAudio() {
        if (audioCallBack != null) {
            audioCallBack.isNever(getContext());
        }
    }

    //点击不再提醒
    @OnNeverAskAgain({READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION})
    public void neverLocationReadWrite() {
        if (locReadWriteCallBack != null) {
            locReadWriteCallBack.isNever(getContext());
        }
    }

    /**
     * 申请相机权限
     */
    public void checkCamera(IPermissionCallBack cameraCallBack) {
        // The field must be set before the dispatcher call, because the dispatcher may call
        // startCheckCamera synchronously inside this call when the permissions are already held,
        // or much later via onRequestPermissionsResult, and both paths read this field.
        this.cameraCallBack = cameraCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startCheckCameraWithPermissionCheck(this);
    }

    /**
     * 申请定位权限
     */
    public void checkLoation(IPermissionCallBack locationCallBack) {
        // Same pattern as checkCamera for fine location alone; the method name is spelled as it
        // stands, so callers must use checkLoation.
        this.locationCallBack = locationCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startCheckLocationWithPermissionCheck(this);
    }

    /**
     * 申请读写权限
     */
    public void checkReadAndWrite(IPermissionCallBack readAndWriteCallBack) {
        this.readAndWriteCallBack = readAndWriteCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startCheckReadWriteStorageWithPermissionCheck(this);
    }

    /**
     * 拨打电话
     */
    public void checkCallPhone(IPermissionCallBack callPhoneCallBack) {
        this.callPhoneCallBack = callPhoneCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startCheckCallPhoneWithPermissionCheck(this);
    }

    /**
     * 录音
     */
    public void checkAudio(IPermissionCallBack audioCallBack) {
        // Same pattern for RECORD_AUDIO; calling it again before the answer arrives replaces
        // audioCallBack.
        this.audioCallBack = audioCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startCheckAudioWithPermissionCheck(this);
    }

    /**
     * 定位+读写权限
     */
    public void checkLocationReadWrite(IPermissionCallBack locReadWriteCallBack) {
        // Same pattern for the combined storage-plus-location group, which has its own callback
        // slot separate from the location and storage ones.
        this.locReadWriteCallBack = locReadWriteCallBack;
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.startLocationReadWriteWithPermissionCheck(this);
    }

    //将权限请求结果交给分发器处理
    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The super call keeps the base fragment's handling. The dispatcher then uses only
        // requestCode and grantResults, not the permissions array, and ignores codes it does not
        // own, so other requests from this fragment pass through.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionCheckerNestingLazyFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
