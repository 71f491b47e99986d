/*
 * Edits the user's profile: nickname, gender, birthday, job and avatar image. initView starts the
 * ProfilePresenter, which fills the fields through the view callbacks. Tapping a row opens a
 * picker that is built on first use and writes its choice back into a text view. The avatar row
 * routes through a camera or storage permission request before launching the camera or the
 * chooser. Picked images arrive in onActivityResult and are kept in avatarPath, and submit sends
 * that file, or null, with the current field texts to uploadFile.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.UriUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.dialog.ActionSheetDialog;
import app.dialog.DateTimePickerDialog;
import app.dialog.MessageDialog;
import app.dialog.NumberPickerDialog;

import app.presenter.ProfileUploadPresenter;
import app.presenter.ProfileUploadView;

import java.io.File;

import app.presenter2.ProfilePresenter;

import app.util.common.PermissionSettingsHelper;
import app.util.common.StatusBarHelper;

import app.common.util.ImageLoader;

import app.ui.dialog.AbstractDialogAction;

import app.camera.ImagePicker;
import app.camera.ImageUriHolder;

import app.constant.IntentKey;

public class MineInfoActivity extends PermissionCheckerActivity<ProfileUploadView, ProfileUploadPresenter> implements ProfileUploadView
{

  /**
   * Filesystem path of a newly picked avatar. It stays null until onActivityResult accepts an
   * image, and while it is null submitInfo uploads no file.
   */
  private String avatarPath = null;
  @BindView(R.id.iv_head) ImageView ivHead;
  @BindView(R.id.et_nick_name) EditText etNickName;
  @BindView(R.id.tv_gender) TextView tvGender;
  @BindView(R.id.tv_birthday) TextView tvBirthday;
  @BindView(R.id.et_job) EditText etJob;
  @BindView(R.id.tv_user_property) TextView tvUserProperty;
  @BindView(R.id.tv_vip_name) TextView tvVipName;
  @BindView(R.id.tv_register_name) TextView tvRegisterName;
  @BindView(R.id.tv_company_type) TextView tvCompanyType;
  @BindView(R.id.title_bar) TitleBar titleBar;

  /**
   * The three dialogs are created on first use and reused for later taps.
   */
  private ActionSheetDialog avatarDialog;
  private DateTimePickerDialog birthdayPicker = null;
  private NumberPickerDialog genderPicker;

  @Override
  public int getLayoutId()
  {
    return R.layout.activity_mine_info;
  }

  @Override
  public void initView()
  {
    StatusBarHelper.addStatusBarPadding(titleBar);
    titleBar.setTitle(R.string.title_mine_info);
    titleBar.setLeftListener(this::onBackClick);
    getPresenter().start();

  }

  @OnClick({R.id.fl_avatar, R.id.rl_gender, R.id.rl_birthday, R.id.tv_nick_name, R.id.tv_job,
      R.id.rl_user_property, R.id.rl_vip_name, R.id.btn_submit})
  public void onViewClicked(View view)
  {
    switch (view.getId())
    {
      case R.id.fl_avatar:

        if (avatarDialog == null)
        {
          // Item texts and listeners match by position: the first entry takes the camera path and
          // the second the album path.
          avatarDialog = new ActionSheetDialog(this).setItemTexts(
              new String[] { getString(R.string.take_photo), getString(R.string.from_album) }).setItemListeners(
              new View.OnClickListener[] { this::onTakePhotoClick, this::onAlbumClick });
        }
        avatarDialog.show();
        break;
      case R.id.rl_gender:
        if (genderPicker == null)
        {
          // Index 0 is female and index 1 is male, the same order updateGender uses to turn the
          // chosen index back into text.
          genderPicker = new NumberPickerDialog(this,
              new String[] { getString(R.string.female), getString(R.string.male) });
          genderPicker.setTitleText(getString(R.string.gender_picker));
          genderPicker.setOnSureListener(selectedIndex -> updateGender(selectedIndex));
        }

        // Preselects the gender currently shown, or female when the field is empty.
        genderPicker.setSelectedValue(TextUtils.isEmpty(tvGender.getText().toString()) ?
            getString(R.string.female) :
            tvGender.getText().toString());
        genderPicker.show();

        break;

      case R.id.rl_birthday:
        showBirthdayPicker();
        break;

      case R.id.rl_user_property:
        startActivity(new Intent(this, BindIDActivity.class));
        break;

      case R.id.btn_submit:
        submitInfo();
        break;
    }
  }

  @SuppressLint("SetTextI18n")
  private void showBirthdayPicker()
  {
    // Initialize picker if it is null
    if (birthdayPicker == null)
    {
      // Only the first three of the six fields are switched on, matching updateBirthdayText, which
      // uses year, month and day and ignores the rest.
      birthdayPicker = new DateTimePickerDialog(this)
          .setVisibleFields(true, true, true, false, false, false)
          .setListener(this::updateBirthdayText);
    }

    // Use current date value
    if (!TextUtils.isEmpty(tvBirthday.getText().toString()))
    {
      String birthday = tvBirthday.getText().toString();
      // split treats the divider as a regular expression. Parts 1990, 5 and 20 joined by the
      // divider give arr a length of 3, so the picker opens at year 1990, month 5, day 20. Text
      // with fewer parts leaves the picker's earlier values.
      String[] arr = birthday.split(getString(R.string.divider));
      if (arr.length >= 3)
      {
        birthdayPicker.setYear(Integer.valueOf(arr[0]));
        birthdayPicker.setMonth(Integer.valueOf(arr[1]));
        birthdayPicker.setDay(Integer.valueOf(arr[2]));
      }
    }

    birthdayPicker.show();
  }

  private void updateBirthdayText(int year, int month, int day, int hour, int minute, int second)
  {
    // Writes the numbers without zero padding, in the same year, month, day order that
    // showBirthdayPicker splits apart again.
    tvBirthday.setText(year + getString(R.string.divider) + month + getString(R.string.divider) + day);
  }

  /**
   * Submit personal details
   */
  private void submitInfo()
  {
    // Both branches send the same four field texts; only the file argument differs.
    if (avatarPath != null)
    {
      getPresenter().uploadFile(new File(avatarPath), etNickName.getText().toString(), tvGender.getText().toString(),
          tvBirthday.getText().toString(), etJob.getText().toString());
    }
    else
    {
      getPresenter().uploadFile(null, etNickName.getText().toString(), tvGender.getText().toString(),
          tvBirthday.getText().toString(), etJob.getText().toString());
    }

  }

  private void onBackClick(View view)
  {
    finish();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled or failed result is ignored, so the previous avatarPath and image stay.
    if (resultCode != RESULT_OK) return;
    switch (requestCode)
    {
      // 1010 is the code passed to ImagePicker.startCamera below. The image location is read from
      // the URI held by ImageUriHolder, not from the result intent.
      case 1010:
        String path = ImageUriHolder.getInstance().getImageUri().getPath();
        avatarPath = path;
        ImageLoader.loadUrlSmall(this, path, ivHead);

        break;
      // 1020 is the chooser's code. The picked URI arrives as a string extra under
      // IntentKey.DATA's name. A missing intent, or a URI that cannot be turned into a file,
      // leaves avatarPath unchanged.
      case 1020:
        if (data == null) return;
        File file = UriUtils.uri2File(Uri.parse(data.getStringExtra(IntentKey.DATA.name())));
        if (file == null) return;
        avatarPath = file.getPath();
        ImageLoader.loadUri(this, Uri.parse(data.getStringExtra(IntentKey.DATA.name())), ivHead);
        break;
    }
  }

  private void onTakePhotoClick(View view)
  {
    requestCameraPermission();
  }

  private void onAlbumClick(View view)
  {
    requestStoragePermission();
  }

  @Override
  public ProfileUploadPresenter createPresenter()
  {
    return new ProfilePresenter(this);
  }

  @Override
  public void showName(String name)
  {
    etNickName.setText(name);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showAddress(String address)
  {
    // The value passed to showAddress is displayed in the birthday field.
    tvBirthday.setText("" + address);
  }

  @Override
  public void showEmail(String email)
  {
    // The value passed to showEmail is displayed in the gender field.
    tvGender.setText(email);
  }

  @Override
  public ProfileUploadView createView()
  {
    return this;
  }

  @Override
  public void showPhone(String phone)
  {
    // The value passed to showPhone is loaded as the avatar image; an empty or null value leaves
    // the current image in place.
    if (!TextUtils.isEmpty(phone))
      ImageLoader.loadUrlSmall(this, phone, ivHead);
  }

  private void updateGender(int selectedIndex)
  {
    if (selectedIndex == 0)
    {
      tvGender.setText(R.string.female);
    }
    else
    {
      tvGender.setText(R.string.male);
    }
  }

  private void requestCameraPermission()
  {
    // Hands the base class two actions. hide shows a dialog whose confirm button opens this app's
    // settings page. reset launches the camera with request code 1010, the code onActivityResult
    // matches.
    setCameraStorageCallback(new AbstractDialogAction()
    {
      @Override public void hide()
      {
        new MessageDialog(MineInfoActivity.this).setTitleText(getString(R.string.permission_denied))
            .setConfirmListener(new View.OnClickListener()
            {
              @Override public void onClick(View v)
              {
                PermissionSettingsHelper.openAppSettings(MineInfoActivity.this);
              }
            })
            .show();
      }

      @Override public void reset()
      {
        ImagePicker.startCamera(MineInfoActivity.this, 1010);
      }
    });
  }

  private void requestStoragePermission()
  {
    // Same shape as the camera request, except that reset opens the image chooser with code 1020.
    setStorageCallback(new AbstractDialogAction()
    {
      @Override public void hide()
      {
        new MessageDialog(MineInfoActivity.this).setTitleText(getString(R.string.permission_denied))
            .setConfirmListener(new View.OnClickListener()
            {
              @Override public void onClick(View v)
              {
                PermissionSettingsHelper.openAppSettings(MineInfoActivity.this);
              }
            })
            .show();
      }

      @Override public void reset()
      {
        ImagePicker.startChooser(MineInfoActivity.this, 1020);
      }
    });
  }

}
