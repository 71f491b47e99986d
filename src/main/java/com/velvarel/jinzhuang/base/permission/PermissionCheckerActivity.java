/*
 * Base activity that ties each permission group to an optional DialogAction and reacts to the
 * outcome by calling reset() on grant, hide() when a rationale applies, or showDialog(this) when
 * further prompts are blocked. A subclass calls a setXCallback method, which stores the action and
 * asks PermissionHelper to request the group. When the permissions are already held, the grant
 * handler runs at once; otherwise the system result comes back through onRequestPermissionsResult,
 * and PermissionHelper.dispatchPermissionResult picks the handler. Subclasses may override the
 * public handlers, and an override that skips super leaves the stored action untouched.
 */
package com.velvarel.jinzhuang.base.permission;

import android.Manifest;
import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.velvarel.jinzhuang.base.activity.BaseActivity;

import app.ui.dialog.DialogAction;
import app.base.BasePresenter;
import app.network.MessageView;

/**
 * <p>
 * 权限检查基类，使用在Activity中
 * 使用方法：
 * 1.Activity继承本类
 * 2.覆写需要授权回调的方法，如onPhoneGranted()
 * 3.调用setPhoneCallback()等方法设置回调监听，同时请求授权
 * </p>
 */

public abstract class PermissionCheckerActivity<V extends MessageView, P extends BasePresenter> extends BaseActivity<V, P> {

    /**
     * One action per group, each replaced by its setter; a later set call overwrites the earlier
     * action, so a result still pending from the first request is delivered to the newer action.
     */
    private DialogAction audioCallback;
    private DialogAction phoneCallback;
    private DialogAction cameraCallback;
    private DialogAction locationCallback;
    private DialogAction storageCallback;
    private DialogAction storageLocationCallback;

    /**
     * Public fine-location set; the request and rationale checks in PermissionHelper use their own
     * private array.
     */
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};

    /*###########  子类需要授权回调的方法写在这里  ###########*/

    public void onLocationGranted() {
        // A null action means no setter ran for this group, in which case the outcome is dropped
        // here and in each sibling handler.
        if (locationCallback != null) locationCallback.reset();
    }

    public void showLocationRationale() {
        if (locationCallback != null) locationCallback.hide();
    }

    public void onLocationDeniedForever() {
        // Only showDialog() receives this activity; hide() and reset() take no arguments.
        if (locationCallback != null) locationCallback.showDialog(this);
    }

    public void onPhoneGranted() {
        if (phoneCallback != null) phoneCallback.reset();
    }

    public void showPhoneRationale() {
        if (phoneCallback != null) phoneCallback.hide();
    }

    public void onPhoneDeniedForever() {
        if (phoneCallback != null) phoneCallback.showDialog(this);
    }


    public void onCameraStorageGranted() {
        if (cameraCallback != null) cameraCallback.reset();
    }

    public void showCameraStorageRationale() {
        if (cameraCallback != null) cameraCallback.hide();
    }

    public void onCameraStorageDeniedForever() {
        if (cameraCallback != null) cameraCallback.showDialog(this);
    }

    public void onAudioGranted() {
        if (audioCallback != null) audioCallback.reset();
    }

    public void showAudioRationale() {
        if (audioCallback != null) audioCallback.hide();
    }

    public void onAudioDeniedForever() {
        if (audioCallback != null) audioCallback.showDialog(this);
    }


    public void onStorageGranted() {
        if (storageCallback != null) storageCallback.reset();
    }

    public void showStorageRationale() {
        if (storageCallback != null) storageCallback.hide();
    }


    public void onStorageDeniedForever() {
        if (storageCallback != null) storageCallback.showDialog(this);
    }

    public void onStorageLocationGranted() {
        if (storageLocationCallback != null) storageLocationCallback.reset();
    }

    public void showStorageLocationRationale() {
        if (storageLocationCallback != null) storageLocationCallback.hide();
    }

    public void onStorageLocationDeniedForever() {
        if (storageLocationCallback != null) storageLocationCallback.showDialog(this);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super runs first so the inherited handling of the result still happens before this class
        // dispatches it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.dispatchPermissionResult(this, requestCode, grantResults);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 设置授权回调并请求授权
    ///////////////////////////////////////////////////////////////////////////

    public void setAudioCallback(DialogAction audioCallback) {
        // The field is assigned before requesting because an already-granted group calls
        // onAudioGranted synchronously inside requestAudio, which reads this field; swapping the
        // two lines would reset the previous action instead.
        this.audioCallback = audioCallback;
        PermissionHelper.requestAudio(this);
    }

    public void setPhoneCallback(DialogAction phoneCallback) {
        this.phoneCallback = phoneCallback;
        PermissionHelper.requestPhone(this);
    }

    public void setCameraStorageCallback(DialogAction cameraStorageCallback) {
        this.cameraCallback = cameraStorageCallback;
        PermissionHelper.requestCameraStorage(this);
    }

    public void setLocationCallback(DialogAction locationCallback) {
        this.locationCallback = locationCallback;
        PermissionHelper.requestLocation(this);
    }
    public void setStorageCallback(DialogAction storageCallback) {
        this.storageCallback = storageCallback;
        PermissionHelper.requestStorage(this);
    }

}
