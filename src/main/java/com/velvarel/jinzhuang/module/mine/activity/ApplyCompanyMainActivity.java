/*
 * Collects a company name, an address picked from a city picker and a photo from the camera or the
 * album, then hands all three to the presenter for upload. Photo capture starts from an action
 * sheet. The camera path first goes through the base class's camera permission callback, and both
 * sources come back through onActivityResult under codes 1010 (camera) and 1020 (album), which set
 * photoPath and show a preview. submitApply checks the name, then the address, then the photo, and
 * stops with a toast at the first empty one. A true DATA extra at launch, or a presenter call to
 * showDialog, hides the form and shows the success views.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.dialog.AbstractDialogAction;

import app.camera.ImagePicker;
import app.camera.ImageUriHolder;

import com.blankj.utilcode.util.UriUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.constant.IntentKey;

import app.presenter.FileUploadPresenter;
import app.presenter.FileUploadView;

import app.dialog.ActionSheetDialog;
import app.dialog.CityPickerDialog;
import app.dialog.MessageDialog;

import java.io.File;

import app.presenter2.InvoiceFileUploadPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ImageLoader;
import app.common.util.ToastUtils;

public class ApplyCompanyMainActivity extends PermissionCheckerActivity<FileUploadView, FileUploadPresenter> implements FileUploadView {

  /**
   * Created on the first address tap and reused on later taps.
   */
  private CityPickerDialog photoDialog;
  @BindView(R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.et_company_name)
  EditText etCompanyName;
  @BindView(R.id.et_address)
  EditText etAddress;
  @BindView(R.id.iv_photo)
  ImageView ivPhoto;
  @BindView(R.id.btn_submit)
  Button btnSubmit;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.group_apply_success)
  Group groupApplySuccess;
  @BindView(R.id.group_apply)
  Group groupApply;

  /**
   * Stays null until a camera or album result arrives; submitApply refuses to upload while it is
   * empty.
   */
  private String photoPath = null;
  private boolean applySuccess;

  @Override
  public void initView() {
    titleBar.setTitle(R.string.apply_main_account);
    titleBar.setLeftListener(this::onBackClicked);
    StatusBarHelper.addStatusBarPadding(titleBar);

    // Defaults to false, so a plain launch shows the form; true jumps straight to the success
    // state.
    applySuccess = getIntent().getBooleanExtra(IntentKey.DATA.name(), false);
    if (applySuccess) {
      showDialog();
    }
  }

  private void onBackClicked(View v) {
    finish();
  }

  private void chooseAddress() {
    if (photoDialog == null) {
      photoDialog = new CityPickerDialog(this).setOnSelectListener(this::setAddress);
    }
    photoDialog.showPicker();
  }

  private void setAddress(String address) {
    etAddress.setText(address);
  }

  /**
   * The photo image and the add icon open the same chooser, and the address field opens the city
   * picker when tapped.
   */
  @OnClick({R.id.iv_photo, R.id.btn_submit, R.id.iv_add, R.id.et_address})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_photo:
      case R.id.iv_add:
        showPhotoChooser();
        break;
      case R.id.btn_submit:
        submitApply();
        break;
      case R.id.et_address:
        chooseAddress();
        break;
    }
  }

  private void showPhotoChooser() {
    // The texts and listeners are matched by position: the first text (take photo) runs the first
    // listener.
    new ActionSheetDialog(this)
      .setItemTexts(new String[]{getString(R.string.take_photo), getString(R.string.album_photo)})
      .setItemListeners(new View.OnClickListener[]{this::onTakePhotoClicked, this::onPickAlbumClicked})
      .show();
  }

  private void onTakePhotoClicked(View v) {
    requestCameraPermission();
  }

  private void onPickAlbumClicked(View v) {
    openAlbum();
  }

  private void openAlbum() {
    // Request code 1020 must match the album branch in onActivityResult.
    ImagePicker.startChooser(this, 1020);
  }

  private void requestCameraPermission() {
    // hide offers the album through a message dialog, and reset starts the camera under code 1010,
    // which onActivityResult reads back.
    setCameraStorageCallback(new AbstractDialogAction() {
      // Permission refused: offer picking from the album instead
      @Override
      public void hide() {
        new MessageDialog(ApplyCompanyMainActivity.this)
          .setTitleText(ApplyCompanyMainActivity.this.getString(R.string.need_permission_camera))
          .setConfirmListener(this::onConfirm)
          .show();
      }

      private void onConfirm(View v) {
        openAlbum();
      }

      @Override
      public void reset() {
        ImagePicker.startCamera(ApplyCompanyMainActivity.this, 1010);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled or failed results are ignored, so any photo chosen earlier stays in place.
    if (resultCode != RESULT_OK) return;

    if (requestCode == 1010) {
      // The camera result is not read from data but from the URI held by ImageUriHolder, and that
      // URI's path is used as the file path.
      Uri cameraUri = ImageUriHolder.getInstance().getImageUri();
      photoPath = cameraUri.getPath();
      showPhoto();
    } else if (requestCode == 1020) {
      if (data == null) return;
      // The album chooser returns its URI as a string extra under the DATA key; if UriUtils cannot
      // turn it into a File, the result is dropped without changing photoPath.
      Uri albumUri = Uri.parse(data.getStringExtra(IntentKey.DATA.name()));
      File file = UriUtils.uri2File(albumUri);
      if (file == null) return;
      photoPath = file.getPath();
      showPhoto();
    }
  }

  private void showPhoto() {
    ImageLoader.loadRounded(this, photoPath, ivPhoto, 20);
    // Once a preview is shown, the add icon is hidden so the image itself becomes the tap target.
    ivAdd.setVisibility(View.GONE);
  }

  @Override
  public void showDialog() {
    // The add icon is hidden explicitly alongside the form group before the success group is
    // revealed.
    groupApply.setVisibility(View.GONE);
    ivAdd.setVisibility(View.GONE);
    groupApplySuccess.setVisibility(View.VISIBLE);
  }

  private void submitApply() {
    String com = etCompanyName.getText().toString();
    String addr = etAddress.getText().toString();
    if (TextUtils.isEmpty(com)) {
      ToastUtils.showToastResId(R.string.hint_input_company_name);
      return;
    }
    if (TextUtils.isEmpty(addr)) {
      ToastUtils.showToastResId(R.string.hint_input_area);
      return;
    }
    if (TextUtils.isEmpty(photoPath)) {
      ToastUtils.showToastResId(R.string.please_choose_photo);
      return;
    }

    // The photo file goes to the presenter together with the name and address that were read
    // before the checks.
    getPresenter().uploadFile(new File(photoPath), com, addr);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_apply_company_main;
  }

  @Override
  public FileUploadPresenter createPresenter() {
    // The concrete presenter behind the FileUploadPresenter type that the base class works with.
    return new InvoiceFileUploadPresenter(this);
  }

  @Override
  public FileUploadView createView() {
    return this;
  }
}
