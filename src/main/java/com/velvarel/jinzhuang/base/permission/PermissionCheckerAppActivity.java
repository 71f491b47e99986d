/*
 * Provides the same grant, rationale and blocked handlers as PermissionCheckerActivity, but on a
 * plain AppCompatActivity and dispatched through AppPermissionHelper, whose request codes 6 to 11
 * select the handler. Each handler forwards to its private DialogAction with the same reset, hide
 * and showDialog mapping, and only when that field is non-null. A subclass reacts to an outcome by
 * overriding the matching handler.
 */
package com.velvarel.jinzhuang.base.permission;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.DialogAction;

public abstract class PermissionCheckerAppActivity extends AppCompatActivity {

    /**
     * Six groups, matching the six request codes 6 to 11 handled in AppPermissionHelper.
     */
    private DialogAction audioCallback;
    private DialogAction phoneCallback;
    private DialogAction cameraCallback;
    private DialogAction locationCallback;
    private DialogAction storageCallback;
    private DialogAction storageLocationCallback;

    /**
     * Called for code 9 once every fine-location result is granted; an override that skips super
     * also skips the reset.
     */
    public void onLocationGranted() {
        if (locationCallback != null) locationCallback.reset();
    }

    public void showLocationRationale() {
        if (locationCallback != null) locationCallback.hide();
    }

    public void onLocationDeniedForever() {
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
        // super runs before dispatch so the inherited AppCompatActivity handling of the result is
        // kept, then AppPermissionHelper maps the code to a handler.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AppPermissionHelper.dispatchAppPermissionResult(this, requestCode, grantResults);
    }

}
