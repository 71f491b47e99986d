package com.velvarel.jinzhuang.base.permission;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.DialogAction;

/**
 * Same callback hooks as PermissionCheckerActivity, but on a plain AppCompatActivity. Results are
 * routed through AppPermissionHelper, which uses request codes 6–11.
 */
public abstract class PermissionCheckerAppActivity extends AppCompatActivity {

    /**
     * Each field stays null unless assigned, and every hook below checks for null, so a result
     * without a callback is silently dropped.
     */
    private DialogAction audioCallback;
    private DialogAction phoneCallback;
    private DialogAction cameraCallback;
    private DialogAction locationCallback;
    private DialogAction storageCallback;
    private DialogAction storageLocationCallback;

    public void onLocationGranted() {
        if (locationCallback != null) locationCallback.c();
    }

    public void showLocationRationale() {
        if (locationCallback != null) locationCallback.a();
    }

    public void onLocationDeniedForever() {
        if (locationCallback != null) locationCallback.b(this);
    }

    public void onPhoneGranted() {
        if (phoneCallback != null) phoneCallback.c();
    }

    public void showPhoneRationale() {
        if (phoneCallback != null) phoneCallback.a();
    }

    public void onPhoneDeniedForever() {
        if (phoneCallback != null) phoneCallback.b(this);
    }


    public void onCameraStorageGranted() {
        if (cameraCallback != null) cameraCallback.c();
    }

    public void showCameraStorageRationale() {
        if (cameraCallback != null) cameraCallback.a();
    }

    public void onCameraStorageDeniedForever() {
        if (cameraCallback != null) cameraCallback.b(this);
    }

    public void onAudioGranted() {
        if (audioCallback != null) audioCallback.c();
    }

    public void showAudioRationale() {
        if (audioCallback != null) audioCallback.a();
    }

    public void onAudioDeniedForever() {
        if (audioCallback != null) audioCallback.b(this);
    }


    public void onStorageGranted() {
        if (storageCallback != null) storageCallback.c();
    }

    public void showStorageRationale() {
        if (storageCallback != null) storageCallback.a();
    }


    public void onStorageDeniedForever() {
        if (storageCallback != null) storageCallback.b(this);
    }

    public void onStorageLocationGranted() {
        if (storageLocationCallback != null) storageLocationCallback.c();
    }

    public void showStorageLocationRationale() {
        if (storageLocationCallback != null) storageLocationCallback.a();
    }

    public void onStorageLocationDeniedForever() {
        if (storageLocationCallback != null) storageLocationCallback.b(this);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // AppPermissionHelper only matches codes 6–11. Results for PermissionHelper's codes 0–5,
        // or for any other request, fall through without a callback.
        AppPermissionHelper.dispatchAppPermissionResult(this, requestCode, grantResults);
    }

}
