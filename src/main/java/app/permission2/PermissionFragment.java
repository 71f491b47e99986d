/*
 * Base fragment that reacts to runtime permission results by driving one dialog action per
 * permission group. onRequestPermissionsResult passes each result to PermissionDispatcher, which
 * calls exactly one Granted, Rationale or Denied method for a known request code. These hide the
 * group's dialog, show it with the fragment's context, or reset it.
 */
package app.permission2;

import android.annotation.SuppressLint;

import app.network.MessageView;
import app.ui.dialog.DialogAction;
import lazyfragment.BaseLazyFragment;
import app.base.BasePresenter;

/**
 * Holds one dialog action per permission group and forwards permission
 * request results to them through {@link PermissionDispatcher}.
 */
public abstract class PermissionFragment<V extends MessageView, P extends BasePresenter> extends BaseLazyFragment<V, P> {

  /**
   * Each handler may be null; every callback checks it first, so a group with no handler turns its
   * callbacks into no-ops.
   */
  private DialogAction cameraHandler;
  private DialogAction locationHandler;
  private DialogAction storageHandler;
  private DialogAction phoneHandler;
  private DialogAction audioHandler;
  private DialogAction storageLocationHandler;

  public void audioGranted() {
    if (audioHandler != null) {
      audioHandler.hide();
    }
  }

  public void cameraGranted() {
    if (cameraHandler != null) {
      cameraHandler.hide();
    }
  }

  public void phoneGranted() {
    if (phoneHandler != null) {
      phoneHandler.hide();
    }
  }

  public void locationGranted() {
    if (locationHandler != null) {
      locationHandler.hide();
    }
  }

  public void storageLocationGranted() {
    if (storageLocationHandler != null) {
      storageLocationHandler.hide();
    }
  }

  public void storageGranted() {
    if (storageHandler != null) {
      storageHandler.hide();
    }
  }

  /**
   * Rationale callbacks pass getContext(), which is null when the fragment is not attached.
   */
  public void audioRationale() {
    if (audioHandler != null) {
      audioHandler.showDialog(getContext());
    }
  }

  public void phoneRationale() {
    if (phoneHandler != null) {
      phoneHandler.showDialog(getContext());
    }
  }

  public void cameraRationale() {
    if (cameraHandler != null) {
      cameraHandler.showDialog(getContext());
    }
  }

  public void locationRationale() {
    if (locationHandler != null) {
      locationHandler.showDialog(getContext());
    }
  }

  public void storageLocationRationale() {
    if (storageLocationHandler != null) {
      storageLocationHandler.showDialog(getContext());
    }
  }

  public void storageRationale() {
    if (storageHandler != null) {
      storageHandler.showDialog(getContext());
    }
  }

  /**
   * Denied callbacks call reset on the handler rather than hiding or showing it.
   */
  public void audioDenied() {
    if (audioHandler != null) {
      audioHandler.reset();
    }
  }

  public void phoneDenied() {
    if (phoneHandler != null) {
      phoneHandler.reset();
    }
  }

  public void cameraDenied() {
    if (cameraHandler != null) {
      cameraHandler.reset();
    }
  }

  public void locationDenied() {
    if (locationHandler != null) {
      locationHandler.reset();
    }
  }

  public void storageDenied() {
    if (storageHandler != null) {
      storageHandler.reset();
    }
  }

  public void storageLocationDenied() {
    if (storageLocationHandler != null) {
      storageLocationHandler.reset();
    }
  }

  @SuppressLint("NeedOnRequestPermissionsResult")
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The superclass handler runs first, then the dispatcher. The permissions array is not passed
    // on, since dispatch needs only the request code and grant results.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    PermissionDispatcher.dispatchResult(this, requestCode, grantResults);
  }

}
