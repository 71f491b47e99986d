/*
 * Collects a company's invoice details and hands them to the presenter to save: either a full set
 * with address, bank data and three uploaded certificate images, or a short set with an email,
 * chosen by a radio group. initView starts either a blank form or an edit form filled from a bean
 * passed in the intent. Each image slot is filled by camera or album through onActivityResult,
 * which starts an upload and shows a local preview; the server path arrives later through
 * showUploadedImage. Typing a title asks the presenter to search, and results come back through
 * showPopup and showCompanyInfo.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import app.camera.ImagePicker;
import app.camera.ImageUriHolder;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.UriUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.permission.PermissionCheckerActivity;
import com.velvarel.jinzhuang.bean.CompanyInvoiceInfoBean;
import com.velvarel.jinzhuang.bean.InvoiceEntMemberInfo;
import com.velvarel.jinzhuang.widget.view.EditTextClean;
import com.velvarel.jinzhuang.widget.view.TitleBar;

import app.presenter.InvoiceEntPresenter;
import app.presenter.InvoiceMakeView;

import app.dialog.ActionSheetDialog;
import app.dialog.MessageDialog;

import app.constant.IntentKey;

import app.constant.InvoiceType;

import java.util.WeakHashMap;

import app.ui.dialog.AbstractDialogAction;

import app.presenter2.CompanyInvoiceInfoPresenter;

import app.util.common.StatusBarHelper;

import app.common.util.ImageLoader;
import app.common.util.ToastUtils;

import watcher.SimpleTextWatcher;

/**
 * Returns itself from createView, so the InvoiceMakeView callbacks below are how presenter results
 * reach this screen.
 */
public class EntInvoiceAddInfoActivity extends PermissionCheckerActivity<InvoiceMakeView, InvoiceEntPresenter> implements InvoiceMakeView {

	@BindView(R.id.mTitleBar)
	TitleBar mTitleBar;
	@BindView(R.id.rgp_change_type)
	RadioGroup rgpChangeType;
	@BindView(R.id.gp_general_taxpayer)
	Group gpGeneralTaxpayer;
	@BindView(R.id.gp_small_scale)
	Group gpSmallScale;
	@BindView(R.id.et_invoice_title)
	EditTextClean etInvoiceTitle;
	@BindView(R.id.et_duty_paragraph)
	EditTextClean etDutyParagraph;
	@BindView(R.id.et_co_address)
	EditTextClean etCoAddress;
	@BindView(R.id.et_email)
	EditTextClean etEmail;
	@BindView(R.id.et_co_office_num)
	EditTextClean etCoOfficeNum;
	@BindView(R.id.et_co_bank_deposit)
	EditTextClean etCoBankDeposit;
	@BindView(R.id.et_co_bank_account_num)
	EditTextClean etCoBankAccountNum;
	@BindView(R.id.et_co_register_address)
	EditTextClean etCoRegisterAddress;
	@BindView(R.id.et_registration_telephone)
	EditTextClean etRegistrationTelephone;
	@BindView(R.id.cl_qualification_certificate)
	ConstraintLayout clQualificationCertificate;
	@BindView(R.id.cl_business_license)
	ConstraintLayout clBusinessLicense;
	@BindView(R.id.cl_billing_info)
	ConstraintLayout clBillingInfo;
	@BindView(R.id.iv_qualification)
	ImageView ivQualification;
	@BindView(R.id.iv_license)
	ImageView ivLicense;
	@BindView(R.id.iv_billing_info)
	ImageView ivBillingInfo;
	@BindView(R.id.btn_sure)
	Button btnSure;
	/**
	 * Set to 1 or 3 once the radio group's listener has run; 1 selects the full validation branch,
	 * and any other value, including the default 0, selects the email branch.
	 */
	private int invoiceType;
	/**
	 * Last popup handed over by showPopup, kept so that a company pick or a cleared title can
	 * dismiss it.
	 */
	private PopupWindow invoicePopup;
	/**
	 * Starts empty; in edit mode it is replaced by the bean from the intent, and a successful
	 * validation writes the form into it before it goes to saveEnt.
	 */
	private InvoiceEntMemberInfo.DataBean invoiceData = new InvoiceEntMemberInfo.DataBean();
	/**
	 * Created on the first confirm and reused by later ones, so each save passes the same map
	 * instance.
	 */
	private WeakHashMap<String, Object> requestParams = null;
	/**
	 * Each of the three photo menus is built on its first tap and reused afterwards.
	 */
	private ActionSheetDialog billingMenu = null;
	private ActionSheetDialog licenseMenu;
	private ActionSheetDialog qualificationMenu;
	/**
	 * A path becomes non-null only when the presenter reports an upload through showUploadedImage, or when
	 * existing data is loaded. A local preview alone never sets it.
	 */
	private String licenseImgPath1 = null;
	/**
	 * Same rule as licenseImgPath1, for the second and third image slots.
	 */
	private String licenseImgPath2, licenseImgPath3;

	/**
	 * Copies every full-form field and the three uploaded paths into the bean, mirroring the map
	 * entries put by the full validation branch.
	 */
	private void fillGeneralInvoiceData() {
		invoiceData.setInvoiceType(String.valueOf(invoiceType));
		invoiceData.setInvoiceTitle(etInvoiceTitle.getStringText());
		invoiceData.setCompanyCredit(etDutyParagraph.getStringText());

		invoiceData.setCompanyAddress(etCoAddress.getStringText());
		invoiceData.setCompanyTel(etCoOfficeNum.getStringText());
		invoiceData.setCompanyBank(etCoBankDeposit.getStringText());
		invoiceData.setCompanyBankAccount(etCoBankAccountNum.getStringText());
		invoiceData.setRegisterAddress(etCoRegisterAddress.getStringText());
		invoiceData.setRegisterTel(etRegistrationTelephone.getStringText());
		invoiceData.setLicenseImg1(licenseImgPath1);
		invoiceData.setLicenseImg2(licenseImgPath2);
		invoiceData.setLicenseImg3(licenseImgPath3);
	}

	/**
	 * Writes only the four fields of the short form; any address, bank or image values already in
	 * the bean, for example from edit mode, stay as they were.
	 */
	private void fillEmailInvoiceData() {
		invoiceData.setInvoiceType(String.valueOf(invoiceType));
		invoiceData.setInvoiceTitle(etInvoiceTitle.getStringText());
		invoiceData.setCompanyCredit(etDutyParagraph.getStringText());
		invoiceData.setCompanyEmail(etEmail.getStringText());
	}

	private void setupListeners() {
		mTitleBar.setLeftListener(this::onLeftBackClicked);
		rgpChangeType.setOnCheckedChangeListener(this::onInvoiceTypeChanged);
	}

	private void fillViewsFromData() {
		// Checking a button fires onInvoiceTypeChanged, so VAT_NOR_PAPER ends with invoiceType 3
		// and TAX_DIS with 1; other types check nothing here.
		switch (InvoiceType.getByType(invoiceData.getInvoiceType())) {
			case VAT_NOR_PAPER:
				rgpChangeType.check(R.id.rb_money);
				break;
			case TAX_DIS:
				rgpChangeType.check(R.id.rb_email_about_show);
				break;
		}
		// Only a non-null title restores the full-form fields; the three paths are copied into the
		// fields as well as shown, so an unchanged edit passes the null checks in validation
		// without new uploads.
		if (invoiceData.getInvoiceTitle() != null) {
			etInvoiceTitle.setText(invoiceData.getInvoiceTitle());
			etDutyParagraph.setText(invoiceData.getCompanyCredit());
			etCoAddress.setText(invoiceData.getCompanyAddress());
			etCoOfficeNum.setText(invoiceData.getCompanyTel());
			etCoBankDeposit.setText(invoiceData.getCompanyBank());
			etCoBankAccountNum.setText(invoiceData.getCompanyBankAccount());
			etCoRegisterAddress.setText(invoiceData.getRegisterAddress());
			etRegistrationTelephone.setText(invoiceData.getRegisterTel());
			licenseImgPath1 = invoiceData.getLicenseImg1();
			ImageLoader.loadRemotePath(this, invoiceData.getLicenseImg1(), ivQualification);
			licenseImgPath2 = invoiceData.getLicenseImg2();
			ImageLoader.loadRemotePath(this, invoiceData.getLicenseImg2(), ivLicense);
			licenseImgPath3 = invoiceData.getLicenseImg3();
			ImageLoader.loadRemotePath(this, invoiceData.getLicenseImg3(), ivBillingInfo);
		}
		// The email is restored on its own, whether or not a title was present.
		if (invoiceData.getCompanyEmail() != null) {
			etEmail.setText(invoiceData.getCompanyEmail());
		}
	}

	/**
	 * @return false - 显示错误信息, true - 数据收集完成
	 */
	private boolean validateAndCollectParams() {
		// 创建参数容器，并拼接所有的必须信息
		if (requestParams == null)
			requestParams = new WeakHashMap<>();
		// Checks run in form order, and the first empty field shows its toast and returns false,
		// so the user sees one message at a time; text is trimmed, so a title of only spaces
		// counts as empty.
		if (etInvoiceTitle.getText().toString().trim().isEmpty()) {
			ToastUtils.showCenteredToastMessage(getString(R.string.invoice_invoice_title_input_hit));
			return false;
		}
		if (etDutyParagraph.getText().toString().trim().isEmpty()) {
			ToastUtils.showCenteredToastResId(R.string.duty_paragraph_input_hit);
			return false;
		}
		// invoiceType 1 is the full form: six more text fields and all three uploaded images are
		// required.
		if (invoiceType == 1) {
			if (etCoAddress.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.co_address_input_hit);
				return false;
			}
			if (etCoOfficeNum.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.co_office_num_input_hit);
				return false;
			}
			if (etCoBankDeposit.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.co_bank_deposit_input_hit);
				return false;
			}
			if (etCoBankAccountNum.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.co_bank_account_num_input_hit);
				return false;
			}
			if (etCoRegisterAddress.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.co_register_address_input_hit);
				return false;
			}
			if (etRegistrationTelephone.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.registration_telephone_input_hit);
				return false;
			}
			// Only null is rejected. Since these paths come from showUploadedImage, an image whose upload
			// has not yet been reported fails here.
			if (licenseImgPath1 == null) {
				ToastUtils.showCenteredToastResId(R.string.qualification_certificate_input_hit);
				return false;
			}
			if (licenseImgPath2 == null) {
				ToastUtils.showCenteredToastResId(R.string.license_input_hit);
				return false;
			}
			if (licenseImgPath3 == null) {
				ToastUtils.showCenteredToastResId(R.string.billing_info_input_hit);
				return false;
			}

			// Entries are put only after every check has passed, and the keys match the bean
			// setters used by fillGeneralInvoiceData.
			requestParams.put("invoiceType", String.valueOf(invoiceType));
			requestParams.put("invoiceTitle", etInvoiceTitle.getStringText());
			requestParams.put("companyCredit", etDutyParagraph.getStringText());
			requestParams.put("companyAddress", etCoAddress.getStringText());
			requestParams.put("companyTel", etCoOfficeNum.getStringText());
			requestParams.put("companyBank", etCoBankDeposit.getStringText());
			requestParams.put("companyBankAccount", etCoBankAccountNum.getStringText());
			requestParams.put("registerAddress", etCoRegisterAddress.getStringText());
			requestParams.put("registerTel", etRegistrationTelephone.getStringText());
			requestParams.put("licenseImg1", licenseImgPath1);
			requestParams.put("licenseImg2", licenseImgPath2);
			requestParams.put("licenseImg3", licenseImgPath3);

			fillGeneralInvoiceData();
		} else {
			// Any other invoiceType needs only the title, the tax field and a well-formed email.
			if (etEmail.getText().toString().trim().isEmpty()) {
				ToastUtils.showCenteredToastResId(R.string.email_input_hit);
				return false;
			}
			// The format check rejects text such as "abc" that is not empty but is not an address,
			// and shows a toast separate from the empty case.
			if (!RegexUtils.isEmail(etEmail.getText().toString())) {
				ToastUtils.showCenteredToastResId(R.string.email_format_input_hit);
				return false;
			}

			requestParams.put("invoiceType", String.valueOf(invoiceType));
			requestParams.put("invoiceTitle", etInvoiceTitle.getStringText());
			requestParams.put("companyCredit", etDutyParagraph.getStringText());
			requestParams.put("companyEmail", etEmail.getStringText());
			fillEmailInvoiceData();
		}
		return true;
	}

	/**
	 * Returns result code 500 with no data, distinct from the 201 that openIntent sets after a
	 * save.
	 */
	private void onLeftBackClicked(View v) {
		setResult(500);
		finish();
	}

	/**
	 * The group made visible holds the fields that validation requires for that type, so
	 * invoiceType and visibility change together; other ids change nothing.
	 */
	private void onInvoiceTypeChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
			case R.id.rb_email_about_show:
				invoiceType = 1;
				gpSmallScale.setVisibility(View.GONE);
				gpGeneralTaxpayer.setVisibility(View.VISIBLE);
				break;
			case R.id.rb_money:
				invoiceType = 3;
				gpGeneralTaxpayer.setVisibility(View.GONE);
				gpSmallScale.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * Dismissing first lets a popup that is already showing be placed again under the title field
	 * for each new search result.
	 */
	@Override
	public void showPopup(PopupWindow popup) {
		this.invoicePopup = popup;
		popup.dismiss();
		popup.showAsDropDown(etInvoiceTitle);
	}

	/**
	 * The presenter's intent is returned to the caller with code 201, and the screen closes.
	 */
	@Override
	public void openIntent(Intent intent) {
		setResult(201, intent);
		finish();
	}

	/**
	 * A company picked from the search fills the title and tax fields and closes the popup;
	 * setting the title also fires the text watcher, which can start a new search.
	 */
	@Override
	public void showCompanyInfo(CompanyInvoiceInfoBean.DataBean data) {
		if (invoicePopup != null) {
			invoicePopup.dismiss();
		}
		etInvoiceTitle.setText(data.getUnitName());
		etDutyParagraph.setText(data.getUnitTaxNo());
	}

	/**
	 * Types 1 and 2 fill the first two slots; any other value, such as the 3 sent from
	 * onActivityResult, fills the third.
	 */
	@Override
	public void showUploadedImage(String licenseImgPath, int type) {
		if (type == 1) {
			licenseImgPath1 = licenseImgPath;
		} else if (type == 2) {
			licenseImgPath2 = licenseImgPath;
		} else {
			licenseImgPath3 = licenseImgPath;
		}
	}

	/**
	 * Request codes 2001-2003 and 2011-2013 map to image slots 1-3; for example, 2012 uploads an
	 * album pick as slot 2 and previews it in ivLicense.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled camera or chooser leaves the slot's preview and path unchanged.
		if (resultCode != Activity.RESULT_OK) return;
		String path;
		switch (requestCode) {
			// 2001-2003: photo taken with the camera
			case 2001:
				// Camera results take the path from the URI held by ImageUriHolder, not from the
				// result intent.
				path = ImageUriHolder.getInstance().getImageUri().getPath();
				getPresenter().uploadLicenseImage(path, 1);
				// The preview shows at once from the local file. The matching path field is set
				// later, by showUploadedImage.
				ImageLoader.loadObject(this, path, ivQualification);
				break;
			case 2002:
				path = ImageUriHolder.getInstance().getImageUri().getPath();
				getPresenter().uploadLicenseImage(path, 2);
				ImageLoader.loadObject(this, path, ivLicense);
				break;
			case 2003:
				path = ImageUriHolder.getInstance().getImageUri().getPath();
				getPresenter().uploadLicenseImage(path, 3);
				ImageLoader.loadObject(this, path, ivBillingInfo);
				break;
			// 2011-2013: image picked from the album
			case 2011:
				// Album results carry a URI string under IntentKey.DATA; when it cannot be turned
				// into a file, nothing is uploaded or previewed.
				path = pickedPath(data);
				if (path == null) return;
				getPresenter().uploadLicenseImage(path, 1);
				// The preview loads from the picked URI, while the upload uses the file path
				// derived from it.
				ImageLoader.loadObject(this, Uri.parse(data.getStringExtra(IntentKey.DATA.name())), ivQualification);
				break;
			case 2012:
				path = pickedPath(data);
				if (path == null) return;
				getPresenter().uploadLicenseImage(path, 2);
				ImageLoader.loadObject(this, Uri.parse(data.getStringExtra(IntentKey.DATA.name())), ivLicense);
				break;
			case 2013:
				path = pickedPath(data);
				if (path == null) return;
				getPresenter().uploadLicenseImage(path, 3);
				ImageLoader.loadObject(this, Uri.parse(data.getStringExtra(IntentKey.DATA.name())), ivBillingInfo);
				break;
		}
	}

	/**
	 * Resolves the URI string extra to a file path, returning null when UriUtils finds no file.
	 */
	private static String pickedPath(Intent data) {
		java.io.File file = UriUtils.uri2File(Uri.parse(data.getStringExtra(IntentKey.DATA.name())));
		return file == null ? null : file.getPath();
	}

	/**
	 * Each menu item pairs a slot with a request code, camera 2001-2003 and album 2011-2013, which
	 * onActivityResult matches again.
	 */
	private void onQualificationCameraClicked(View v) {
		requestCameraPermission(2001);
	}

	private void onQualificationAlbumClicked(View v) {
		openAlbum(2011);
	}

	private void onLicenseCameraClicked(View v) {
		requestCameraPermission(2002);
	}

	private void onLicenseAlbumClicked(View v) {
		openAlbum(2012);
	}

	private void onBillingCameraClicked(View v) {
		requestCameraPermission(2003);
	}

	private void onBillingAlbumClicked(View v) {
		openAlbum(2013);
	}

	/**
	 * Registers callbacks through setCameraStorageCallback: reset opens the camera with the given
	 * code, while hide shows a message whose confirm button calls this method again with the same
	 * code.
	 */
	private void requestCameraPermission(int requestCode) {
		setCameraStorageCallback(new AbstractDialogAction() {
			@Override public void hide() {
				// shows the camera permission message; confirming asks again
				new MessageDialog(EntInvoiceAddInfoActivity.this)
						.setTitleText(EntInvoiceAddInfoActivity.this.getString(R.string.message_camera_permission))
						.setConfirmListener(v -> retryCameraPermission(requestCode, v)).show();
			}

			private void retryCameraPermission(int code, View v) {
				EntInvoiceAddInfoActivity.this.requestCameraPermission(code);
			}

			// The request code passes through to the camera, so its result reaches the matching
			// 2001-2003 case.
			@Override public void reset() {
				ImagePicker.startCamera(EntInvoiceAddInfoActivity.this, requestCode);
			}
		});
	}

	/**
	 * Unlike the camera path, opens the chooser directly without registering a permission
	 * callback.
	 */
	private void openAlbum(int requestCode) {
		ImagePicker.startChooser(this, requestCode);
	}

	@SuppressLint("NonConstantResourceId")
	@OnClick({R.id.cl_qualification_certificate, R.id.cl_business_license, R.id.cl_billing_info, R.id.btn_sure})
	public void onViewClicked(View view) {
		// Image rows open their photo menu; the confirm button saves only when
		// validateAndCollectParams returns true, passing both the map and the bean to the
		// presenter.
		switch (view.getId()) {
			case R.id.cl_qualification_certificate:
				if (qualificationMenu == null) {
					qualificationMenu = new ActionSheetDialog(this)
							.setItemTexts(new String[] {
									getString(R.string.take_photo),
									getString(R.string.image_choose_album)
							})
							.setItemListeners(new View.OnClickListener[] {
									this::onQualificationCameraClicked,
									this::onQualificationAlbumClicked
							});
				}
				qualificationMenu.show();
				break;
			case R.id.cl_business_license:
				if (licenseMenu == null) {
					licenseMenu = new ActionSheetDialog(this)
							.setItemTexts(new String[] {
									getString(R.string.take_photo),
									getString(R.string.image_choose_album)
							})
							.setItemListeners(new View.OnClickListener[] {
									this::onLicenseCameraClicked,
									this::onLicenseAlbumClicked
							});
				}
				licenseMenu.show();
				break;
			case R.id.cl_billing_info:
				if (billingMenu == null) {
					billingMenu = new ActionSheetDialog(this)
							.setItemTexts(new String[] {
									getString(R.string.take_photo),
									getString(R.string.image_choose_album)
							})
							.setItemListeners(new View.OnClickListener[] {
									this::onBillingCameraClicked,
									this::onBillingAlbumClicked
							});
				}
				billingMenu.show();
				break;
			case R.id.btn_sure:
				// A false result has already shown a toast, so nothing more is done.
				if (validateAndCollectParams()) {
					getPresenter().saveEnt(requestParams, invoiceData);
				}
				break;
		}
	}

	@Override public void initView() {
		StatusBarHelper.addStatusBarPadding(mTitleBar);
		mTitleBar.setTitle(R.string.invoice);
		// Listeners go on before any radio check below, because that check is what sets
		// invoiceType and the visible group; without them a new form would stay at type 0 and
		// validate as the email form.
		setupListeners();
		if (getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name()) == null) {
			//新增
			rgpChangeType.check(R.id.rb_email_about_show);
		} else {
			//修改
			invoiceData = (InvoiceEntMemberInfo.DataBean)getIntent().getSerializableExtra(IntentKey.SERIALIZABLE_DATA.name());
			// The bean from the intent replaces the empty one, so later saves write into it in
			// place.
			fillViewsFromData();
		}
		// Two or more characters start a company search, so typing A and then AB first searches at
		// AB and again on each later change; clearing the field closes the popup and also empties
		// the tax field.
		etInvoiceTitle.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() >= 2) {
					InvoiceEntPresenter presenter = getPresenter();
					presenter.searchInvoiceInfo(s.toString());
				}
				if (s.length() == 0) {
					if (invoicePopup != null) {
						invoicePopup.dismiss();
					}
					etDutyParagraph.setText("");
				}
			}
		});
	}

	/**
	 * The presenter is built with this activity, whose createView returns itself as the
	 * InvoiceMakeView.
	 */
	@Override public InvoiceEntPresenter createPresenter() {
		return new CompanyInvoiceInfoPresenter(this);
	}

	@Override public InvoiceMakeView createView() {
		return this;
	}

	@Override public int getLayoutId() {
		return R.layout.activity_make_ent_invoice;
	}
}
