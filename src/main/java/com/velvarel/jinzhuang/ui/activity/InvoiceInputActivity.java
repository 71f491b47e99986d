/*
 * Collects invoice details for one order in one of three forms (paper, electronic or special) and
 * submits them with the order id and total passed in by the caller. initData inflates the three
 * forms plus an attachment view once, wires their fields and pickers, and swaps whichever form the
 * type picker chooses into the single scroll view. invoiceType holds the matching code ("4", "3"
 * or "2"), and both the submit button and submitInvoice branch on it. The special form takes two
 * steps: next-page checks its text fields and shows the attachment view, whose three image slots
 * are filled in onActivityResult. Submitting that type uploads the three images in a fixed chain
 * (permit, license, then cert), each recording its save key before starting the next, and only the
 * last link calls submitInvoice.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.api.ApiUrls;
import com.velvarel.jinzhuang.api.JsonCallback;
import com.velvarel.jinzhuang.utils.ImageLoader;
import com.velvarel.jinzhuang.utils.JsonUtils;
import com.velvarel.jinzhuang.utils.StatusBarUtil;
import com.velvarel.jinzhuang.utils.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.BaseModel;
import com.velvarel.jinzhuang.ui.dialog.AreaPickerDialog;
import com.velvarel.jinzhuang.ui.dialog.InvoiceTypePickerDialog;
import com.velvarel.jinzhuang.ui.dialog.LicensePickerDialog;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Description : 发票录入界面
 */
public class InvoiceInputActivity extends BaseActivity
{
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_total_money)
    TextView tv_total_money;
    @Bind(R.id.mScrollView)
    ScrollView mScrollView;
    @Bind(R.id.btn_next_page)
    Button btn_next_page;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Raw text of the "data" extra. It is shown above the form with a currency suffix and passed
     * as "amount" in submitInvoice, unchanged and possibly null.
     */
    private String totalMoney;//总金额
    /**
     * Value of the "orderIdStr" extra, passed under the same key with every submission; null if
     * the caller sent none.
     */
    private String orderId;//订单id

    /**
     * Built on the first tap of the title bar's menu image and reused for every later tap.
     */
    private PopupWindow menuPopup;//菜单
    /**
     * Created once in initData and shown from the type row of whichever form is visible; its
     * listener is the only code that changes invoiceType.
     */
    private InvoiceTypePickerDialog invoiceTypeDialog;//发票类型选择
    /**
     * One instance serves all three image slots and is created on the first slot tap. Each tap
     * resets its request codes before showing it, and onActivityResult reads its photoPath for
     * camera results.
     */
    private LicensePickerDialog photoSourceDialog;//照片来源选择

    //纸质发票
    private View paperView;
    private EditText paperHead;//抬头名称
    private EditText paperTaxpayerNum;//纳税人识别号
    private EditText paperUserName;//收件人
    private EditText paperUserPhone;//联系电话
    /**
     * A TextView, not an EditText: this class writes its text only from the area picker, and while
     * it is empty the submit check stops at it.
     */
    private TextView paperArea;//地区
    private EditText paperAddress;//街道地址

    //电子发票
    private View electronicView;
    private EditText electronicHead;//抬头名称
    private EditText electronicTaxpayerNum;//纳税人识别号
    private EditText electronicUserName;//收件人名称
    private EditText electronicUserPhone;//联系电话
    private EditText electronicEmail;//邮箱地址

    //增专发票
    private View specialView;
    private EditText specialHead;//抬头名称
    private EditText specialTaxpayerNum;//纳税人识别号
    private EditText specialUserName;//收件人
    private EditText specialUserPhone;//联系电话
    private TextView specialArea;//地区
    private EditText specialAddress;//街道地址
    /**
     * These four fields exist only on the special form and are checked by next-page, not by the
     * submit button.
     */
    private EditText specialCompanyAddress;//公司注册地址
    private EditText specialCompanyPhone;//公司电话
    private EditText specialBank;//开户银行
    private EditText specialBankAccount;//银行账号

    //上传图片
    private View attachmentView;
    /**
     * Each button shows the bitmap picked for its slot; its click sets the request-code pair that
     * tells onActivityResult which slot a result belongs to.
     */
    private ImageButton permitImageButton;//开户许可证复印件
    private ImageButton licenseImageButton;//营业执照复印件
    private ImageButton certImageButton;//一般纳税人认证通知书复印件

    /**
     * Codes 1 to 3 mark camera results and 4 to 6 gallery results, each set in the order permit,
     * license, cert. They are handed to the picker in pairs and matched as case labels in
     * onActivityResult, so they must stay distinct compile-time constants.
     */
    private final int photoRequestCode1 = 1;
    private final int photoRequestCode2 = 2;
    private final int photoRequestCode3 = 3;
    private final int galleryRequestCode1 = 4;
    private final int galleryRequestCode2 = 5;
    private final int galleryRequestCode3 = 6;
    /**
     * Current form: "4" paper, "3" electronic, "2" special. It starts at "3" because initData
     * shows the electronic form first; only the type picker changes it, and a value outside these
     * three makes submit do nothing.
     */
    private String invoiceType = "3";//默认类型为电子发票
    /**
     * Path of the saved copy of each chosen image, set in onActivityResult. Null means the slot
     * has no image yet, and the special submit checks the slots in this order.
     */
    private String permitPath;//开户许可证复印件文件路径
    private String licensePath;//营业执照复印件文件路径
    private String certPath;//一般纳税人认证通知书复印件文件路径

    /**
     * Save key of each uploaded image ("/personal/" plus the file name), set by the upload chain
     * and sent as licenseUrl1 to licenseUrl3 for the special type.
     */
    private String permitUrl;//开户许可证复印件
    private String licenseUrl;//营业执照复印件
    private String certUrl;//一般纳税通知书复印件

    @Override
    protected int getLayoutId() {
        // Sets the translucent status bar as a side step before handing back the layout to
        // inflate.
        StatusBarUtil.setTranslucentStatusBar(this);
        return R.layout.activity_invoice_input;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("开具发票");
        // Default back action; the special form's attachment step replaces this listener and
        // restores an equivalent one when going back.
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightImage(R.mipmap.menu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its listeners are built once; the listeners capture the field, so
                // they dismiss the same instance that is shown later.
                if (menuPopup == null) {
                    menuPopup = new PopupWindow(InvoiceInputActivity.this);
                    View popupView = getLayoutInflater().inflate(R.layout.pop_invoice, null);
                    Button btnExplain = (Button) popupView.findViewById(R.id.btn_explain);
                    Button btnHistory = (Button) popupView.findViewById(R.id.btn_history);

                    btnExplain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(InvoiceInputActivity.this, WebActivity.class)
                                    .putExtra("url", ApiUrls.INVOICE_EXPLAIN)
                                    .putExtra("title", "开票说明"));
                            // Dismissing also fires the dismiss listener, which undims the window.
                            menuPopup.dismiss();
                        }
                    });

                    btnHistory.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(InvoiceInputActivity.this, InvoiceHistoryActivity.class));
                            menuPopup.dismiss();
                        }
                    });

                    menuPopup.setContentView(popupView);
                    menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    // A background drawable plus focusable lets a tap outside the popup or the
                    // back key close it; on some platform versions a popup without a background
                    // does not dismiss on outside touch.
                    menuPopup.setBackgroundDrawable(new BitmapDrawable());
                    menuPopup.setFocusable(true);

                    // Undoes the dimming done before each show, however the popup closes, so the
                    // activity is not left at reduced alpha.
                    menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams lp = getWindow().getAttributes();
                            lp.alpha = 1.0f;
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            getWindow().setAttributes(lp);
                        }
                    });
                }

                // Dims the whole window to 0.4 alpha on every show, not just the first, since the
                // dismiss listener resets it to 1.0 each time.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.4f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
                menuPopup.showAsDropDown(titleBar, 0, 0, 5);
            }
        });

        // Either extra may be absent; the total label is only filled when "data" is present, e.g.
        // "128.50" is shown as "128.50元".
        totalMoney = getIntent().getStringExtra("data");
        orderId = getIntent().getStringExtra("orderIdStr");
        if (totalMoney != null) {
            tv_total_money.setText(totalMoney + "元");
        }

        // The dialog is created before the form views are inflated below. This works because its
        // listener only runs after a user pick, when paperView and the others exist.
        invoiceTypeDialog = new InvoiceTypePickerDialog();
        invoiceTypeDialog.setOnSeletedListener(new InvoiceTypePickerDialog.OnInvoiceTypeSelectedListener() {
            @Override
            public void onInvoiceTypeSelected(String invoiceType) {
                // Labels are matched exactly, so a label that matches none of the three leaves
                // type and view unchanged. ScrollView accepts one direct child, hence
                // removeAllViews before each addView.
                if (invoiceType.equals("增值税普通发票-纸质发票")) {
                    InvoiceInputActivity.this.invoiceType = "4";
                    mScrollView.removeAllViews();
                    mScrollView.addView(paperView);
                    // Paper and electronic submit straight from the bottom bar. The special branch
                    // instead hides that bar and shows next-page, since its attachments come on a
                    // second view.
                    btn_next_page.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                } else if (invoiceType.equals("增值税普通发票-电子发票")) {
                    InvoiceInputActivity.this.invoiceType = "3";
                    mScrollView.removeAllViews();
                    mScrollView.addView(electronicView);
                    btn_next_page.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                } else if (invoiceType.equals("增值税专用发票")) {
                    InvoiceInputActivity.this.invoiceType = "2";
                    mScrollView.removeAllViews();
                    mScrollView.addView(specialView);
                    btn_next_page.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.GONE);
                }
            }
        });

        // Each form is inflated once with no parent and reused on every switch, so typed text
        // survives changing type and coming back. Detaching through removeAllViews is what lets a
        // view be added again.
        paperView = getLayoutInflater().inflate(R.layout.view_invoice_type_paper, null);
        electronicView = getLayoutInflater().inflate(R.layout.view_invoice_type_electronic, null);
        specialView = getLayoutInflater().inflate(R.layout.view_invoice_type_special, null);
        attachmentView = getLayoutInflater().inflate(R.layout.view_invoice_type_special_2, null);

        //纸质发票
        RelativeLayout rl_invoice_type_paper = (RelativeLayout) paperView.findViewById(R.id.rl_invoice_type_paper);
        paperHead = (EditText) paperView.findViewById(R.id.et_invoice_head_pager);
        paperTaxpayerNum = (EditText) paperView.findViewById(R.id.et_invoice_taxpayerNum_pager);
        paperUserName = (EditText) paperView.findViewById(R.id.et_invoice_userName_pager);
        paperUserPhone = (EditText) paperView.findViewById(R.id.et_invoice_userPhone_pager);
        paperArea = (TextView) paperView.findViewById(R.id.tv_invoice_area_pager);
        paperAddress = (EditText) paperView.findViewById(R.id.et_invoice_address_pager);

        // A new picker is made for each tap. The three parts are joined with no separator, e.g.
        // "A", "B", "C" becomes "ABC", and this joined text is what submit checks and sends as
        // "area".
        paperArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaPickerDialog areaDialog = new AreaPickerDialog();
                areaDialog.setTitle("收件地区");
                areaDialog.setOnSelectedListener(new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(String area1, String area2, String area3) {
                        paperArea.setText(area1 + area2 + area3);
                    }
                });
                areaDialog.show(getFragmentManager(), null);
            }
        });

        //电子发票
        electronicHead = (EditText) electronicView.findViewById(R.id.et_invoice_head_electronic);
        electronicTaxpayerNum = (EditText) electronicView.findViewById(R.id.et_invoice_taxpayerNum_electronic);
        electronicUserName = (EditText) electronicView.findViewById(R.id.et_invoice_userName_electronic);
        electronicUserPhone = (EditText) electronicView.findViewById(R.id.et_invoice_userPhone_electronic);
        electronicEmail = (EditText) electronicView.findViewById(R.id.et_invoice_email_electronic);

        //增专发票
        specialHead = (EditText) specialView.findViewById(R.id.et_invoice_head_special);
        specialTaxpayerNum = (EditText) specialView.findViewById(R.id.et_invoice_taxpayerNum_special);
        specialUserName = (EditText) specialView.findViewById(R.id.et_invoice_userName_special);
        specialUserPhone = (EditText) specialView.findViewById(R.id.et_invoice_userPhone_special);
        specialArea = (TextView) specialView.findViewById(R.id.tv_invoice_area_special);
        specialAddress = (EditText) specialView.findViewById(R.id.et_invoice_address_special);
        specialCompanyAddress = (EditText) specialView.findViewById(R.id.et_invoice_companyAddress_special);
        specialCompanyPhone = (EditText) specialView.findViewById(R.id.et_invoice_companyPhone_special);
        specialBank = (EditText) specialView.findViewById(R.id.et_invoice_bank_special);
        specialBankAccount = (EditText) specialView.findViewById(R.id.et_invoice_backAccount_special);

        // Same picker flow as the paper form, writing into the special form's area field.
        specialArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AreaPickerDialog areaDialog = new AreaPickerDialog();
                areaDialog.setTitle("收件地区");
                areaDialog.setOnSelectedListener(new AreaPickerDialog.OnAreaSelectedListener() {
                    @Override
                    public void onAreaSelected(String area1, String area2, String area3) {
                        specialArea.setText(area1 + area2 + area3);
                    }
                });
                areaDialog.show(getFragmentManager(), null);
            }
        });

        //上传图片
        permitImageButton = (ImageButton) attachmentView.findViewById(R.id.imgeBtn1);
        licenseImageButton = (ImageButton) attachmentView.findViewById(R.id.imgeBtn2);
        certImageButton = (ImageButton) attachmentView.findViewById(R.id.imgeBtn3);

        // The three slot buttons share one dialog, so each click must set its own pair (here 1 and
        // 4) before show. Without that, a result would land in the slot whose pair was set last.
        permitImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoSourceDialog == null) {
                    photoSourceDialog = new LicensePickerDialog();
                }
                photoSourceDialog.setRequestCodes(photoRequestCode1, galleryRequestCode1);
                photoSourceDialog.show(getFragmentManager(), null);
            }
        });

        licenseImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoSourceDialog == null) {
                    photoSourceDialog = new LicensePickerDialog();
                }
                photoSourceDialog.setRequestCodes(photoRequestCode2, galleryRequestCode2);
                photoSourceDialog.show(getFragmentManager(), null);
            }
        });

        certImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoSourceDialog == null) {
                    photoSourceDialog = new LicensePickerDialog();
                }
                photoSourceDialog.setRequestCodes(photoRequestCode3, galleryRequestCode3);
                photoSourceDialog.show(getFragmentManager(), null);
            }
        });

        // Each form has its own type row, all opening the same picker, so the type can be changed
        // from whichever form is showing.
        rl_invoice_type_paper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceTypeDialog.show(getFragmentManager(), null);
            }
        });

        RelativeLayout rl_invoice_type_electronic = (RelativeLayout) electronicView.findViewById(R.id.rl_invoice_type_electronic);
        rl_invoice_type_electronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceTypeDialog.show(getFragmentManager(), null);
            }
        });

        RelativeLayout rl_invoice_type_special = (RelativeLayout) specialView.findViewById(R.id.rl_invoice_type_special);
        rl_invoice_type_special.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceTypeDialog.show(getFragmentManager(), null);
            }
        });
        //默认显示电子发票内容
        mScrollView.removeAllViews();
        // Shows the electronic form first, matching invoiceType's starting value "3".
        mScrollView.addView(electronicView);
    }

    /**
     * Nothing to do here; all view setup is in initData.
     */
    @Override
    protected void initView() {

    }

    /**
     * These listeners read the form fields only when clicked, so they work whatever order initData
     * and this method run in, as long as initData has run before the first click.
     */
    @Override
    protected void initListener() {
        //下一页（增专发票需要上传图片信息）
        btn_next_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the special form's ten fields in screen order, trimmed, and stops at the
                // first empty one with a toast. For example, a blank bank account with everything
                // else filled shows only the account message.
                if (TextUtils.isEmpty(specialHead.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写发票抬头");
                } else if (TextUtils.isEmpty(specialTaxpayerNum.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写纳税人识别号");
                } else if (TextUtils.isEmpty(specialUserName.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写收件人");
                } else if (TextUtils.isEmpty(specialUserPhone.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写联系电话");
                } else if (TextUtils.isEmpty(specialArea.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请选择收件地区");
                } else if (TextUtils.isEmpty(specialAddress.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写街道地址");
                } else if (TextUtils.isEmpty(specialCompanyAddress.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写公司注册地址");
                } else if (TextUtils.isEmpty(specialCompanyPhone.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写公司联系号码");
                } else if (TextUtils.isEmpty(specialBank.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写开户行");
                } else if (TextUtils.isEmpty(specialBankAccount.getText().toString().trim())) {
                    ToastUtil.show(InvoiceInputActivity.this, "请填写帐号");
                } else {
                    // All ten are filled: swap in the attachment view and show the submit bar.
                    // invoiceType is already "2", so submit now checks images.
                    mScrollView.removeAllViews();
                    mScrollView.addView(attachmentView);
                    btn_next_page.setVisibility(View.GONE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    // Back now returns to the special form instead of closing, and that handler
                    // reinstalls a plain finish, so a second back leaves the screen.
                    titleBar.setLeftListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mScrollView.removeAllViews();
                            mScrollView.addView(specialView);
                            btn_next_page.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.GONE);
                            titleBar.setLeftListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    finish();
                                }
                            });
                        }
                    });
                }
            }
        });

        //提交发票信息
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks only the form matching invoiceType. Each branch toasts the first empty
                // field and calls submitInvoice only when none is empty.
                if (invoiceType.equals("4")) { //纸质发票
                    if (TextUtils.isEmpty(paperHead.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写发票抬头");
                    } else if (TextUtils.isEmpty(paperTaxpayerNum.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写纳税人识别号");
                    } else if (TextUtils.isEmpty(paperUserName.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写收件人");
                    } else if (TextUtils.isEmpty(paperUserPhone.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写联系电话");
                    } else if (TextUtils.isEmpty(paperArea.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请选择收件地区");
                    } else if (TextUtils.isEmpty(paperAddress.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写街道地址");
                    } else {
                        submitInvoice();
                    }
                } else if (invoiceType.equals("3")) { //电子发票
                    if (TextUtils.isEmpty(electronicHead.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写发票抬头");
                    } else if (TextUtils.isEmpty(electronicTaxpayerNum.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写纳税人识别号");
                    } else if (TextUtils.isEmpty(electronicUserName.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写收件人");
                    } else if (TextUtils.isEmpty(electronicUserPhone.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写联系电话");
                    } else if (TextUtils.isEmpty(electronicEmail.getText().toString().trim())) {
                        ToastUtil.show(InvoiceInputActivity.this, "请填写发票接受邮箱");
                    } else {
                        submitInvoice();
                    }
                } else if (invoiceType.equals("2")) { //增专发票
                    // The special form's text fields were already checked on next-page, so this
                    // branch only checks that each slot has a saved image, permit first.
                    if (permitPath == null) {
                        ToastUtil.show(InvoiceInputActivity.this, "请选择开户许可证");
                    } else if (licensePath == null) {
                        ToastUtil.show(InvoiceInputActivity.this, "请选择营业执照副本复印件");
                    } else if (certPath == null) {
                        ToastUtil.show(InvoiceInputActivity.this, "请选择一般纳税人资格认证通知书");
                    } else {
                        // Starts the upload chain; the invoice is posted only after all three
                        // uploads succeed, from uploadCertImage.
                        uploadPermitImage();
                    }
                }
            }
        });
    }

    /**
     * Builds one request carrying the order id and amount, then adds the fields of the current
     * type and sends it. In each branch the response body is parsed as BaseModel: status 200
     * closes the screen, and the server's message is toasted whether or not it succeeded. The
     * other callback override dismisses the progress dialog.
     */
    private void submitInvoice() {
        d request = (d) com.lzy.a.a_2.b(ApiUrls.INVOICE_SUBMIT).a(this);
        request.a("orderIdStr", orderId, new boolean[0]).a("amount", totalMoney, new boolean[0]);
        // The paper and electronic branches show the progress dialog here. Field keys differ by
        // type: only electronic sends "emailAddress", and only paper and special send "area" and
        // "address".
        if (invoiceType.equals("4")) {
            progressDialog.show();
            request.a("type", invoiceType, new boolean[0])
                    .a("title", paperHead.getText().toString().trim(), new boolean[0])
                    .a("taxpayerNum", paperTaxpayerNum.getText().toString().trim(), new boolean[0])
                    .a("userName", paperUserName.getText().toString().trim(), new boolean[0])
                    .a("phone", paperUserPhone.getText().toString().trim(), new boolean[0])
                    .a("area", paperArea.getText().toString().trim(), new boolean[0])
                    .a("address", paperAddress.getText().toString().trim(), new boolean[0])
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            BaseModel model = JsonUtils.fromJson(s, BaseModel.class);
                            // Any status other than 200 keeps the form open with its input intact,
                            // so the user can correct it and submit again.
                            if (model.getStatus() == 200) {
                                finish();
                            }
                            ToastUtil.show(InvoiceInputActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            progressDialog.dismiss();
                        }
                    });
        } else if (invoiceType.equals("3")) {
            progressDialog.show();
            request.a("type", invoiceType, new boolean[0])
                    .a("title", electronicHead.getText().toString().trim(), new boolean[0])
                    .a("taxpayerNum", electronicTaxpayerNum.getText().toString().trim(), new boolean[0])
                    .a("userName", electronicUserName.getText().toString().trim(), new boolean[0])
                    .a("phone", electronicUserPhone.getText().toString().trim(), new boolean[0])
                    .a("emailAddress", electronicEmail.getText().toString().trim(), new boolean[0])
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            BaseModel model = JsonUtils.fromJson(s, BaseModel.class);
                            if (model.getStatus() == 200) {
                                finish();
                            }
                            ToastUtil.show(InvoiceInputActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            progressDialog.dismiss();
                        }
                    });
        } else if (invoiceType.equals("2")) {
            // No progress dialog is shown here, because this branch is reached from
            // uploadCertImage while the dialog shown by uploadPermitImage is still up. The three
            // save keys set by the chain go out as licenseUrl1 to licenseUrl3.
            request.a("type", invoiceType, new boolean[0])
                    .a("title", specialHead.getText().toString().trim(), new boolean[0])
                    .a("taxpayerNum", specialTaxpayerNum.getText().toString().trim(), new boolean[0])
                    .a("userName", specialUserName.getText().toString().trim(), new boolean[0])
                    .a("phone", specialUserPhone.getText().toString().trim(), new boolean[0])
                    .a("area", specialArea.getText().toString().trim(), new boolean[0])
                    .a("address", specialAddress.getText().toString().trim(), new boolean[0])
                    .a("companyAddress", specialCompanyAddress.getText().toString().trim(), new boolean[0])
                    .a("companyPhone", specialCompanyPhone.getText().toString().trim(), new boolean[0])
                    .a("bank", specialBank.getText().toString().trim(), new boolean[0])
                    .a("bankAccount", specialBankAccount.getText().toString().trim(), new boolean[0])
                    .a("licenseUrl1", permitUrl, new boolean[0])
                    .a("licenseUrl2", licenseUrl, new boolean[0])
                    .a("licenseUrl3", certUrl, new boolean[0])
                    .a(new JsonCallback() {
                        @Override
                        public void a(String s, e call, ac response) {
                            super.a(s, call, response);
                            BaseModel model = JsonUtils.fromJson(s, BaseModel.class);
                            if (model.getStatus() == 200) {
                                finish();
                            }
                            ToastUtil.show(InvoiceInputActivity.this, model.getMessage());
                        }

                        @Override
                        public void a(@Nullable String s, @Nullable Exception e) {
                            super.a(s, e);
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * First link of the upload chain for the special type. It shows the progress dialog, which
     * stays up through the next two uploads and the submit. The save key is "/personal/" plus the
     * file name, e.g. a saved copy at /x/abc.jpg is stored as "/personal/abc.jpg".
     */
    private void uploadPermitImage() {
        progressDialog.show();
        final File file = new File(permitPath);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", "/personal/" + file.getName());
        com.upyun.library.a.f.a().a(file, paramsMap, "YOUR_UPYUN_OPERATOR", com.upyun.library.d.c.a("YOUR_UPYUN_PASSWORD"), new com.upyun.library.c.a_2() {
            @Override
            public void a(boolean result, String message) {
                // On success the same key is recorded before moving on, so submitInvoice sends
                // exactly where the file was saved. On failure the chain stops, the dialog is
                // closed and nothing is submitted.
                if (result) {
                    permitUrl = "/personal/" + file.getName();
                    uploadLicenseImage();
                } else {
                    progressDialog.dismiss();
                    ToastUtil.show(InvoiceInputActivity.this, "图片上传失败");
                }
            }
        }, new com.upyun.library.c.b_2() {
            @Override
            public void a(long ret, long sum) {

            }
        });
    }

    /**
     * Second link, run only after the permit upload succeeded; it does not show the dialog again
     * since it is still showing.
     */
    private void uploadLicenseImage() {
        final File file = new File(licensePath);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", "/personal/" + file.getName());
        com.upyun.library.a.f.a().a(file, paramsMap, "YOUR_UPYUN_OPERATOR", com.upyun.library.d.c.a("YOUR_UPYUN_PASSWORD"), new com.upyun.library.c.a_2() {
            @Override
            public void a(boolean result, String message) {
                // A failure here stops the chain with permitUrl already set; a later submit
                // uploads all three again from the start.
                if (result) {
                    licenseUrl = "/personal/" + file.getName();
                    uploadCertImage();
                } else {
                    progressDialog.dismiss();
                    ToastUtil.show(InvoiceInputActivity.this, "图片上传失败");
                }
            }
        }, new com.upyun.library.c.b_2() {
            @Override
            public void a(long ret, long sum) {

            }
        });
    }

    /**
     * Last link: after the cert upload succeeds it calls submitInvoice, which sends all three keys
     * with the special form's fields.
     */
    private void uploadCertImage() {
        final File file = new File(certPath);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bucket", "YOUR_UPYUN_BUCKET");
        paramsMap.put("save-key", "/personal/" + file.getName());
        com.upyun.library.a.f.a().a(file, paramsMap, "YOUR_UPYUN_OPERATOR", com.upyun.library.d.c.a("YOUR_UPYUN_PASSWORD"), new com.upyun.library.c.a_2() {
            @Override
            public void a(boolean result, String message) {
                if (result) {
                    certUrl = "/personal/" + file.getName();
                    submitInvoice();
                } else {
                    progressDialog.dismiss();
                    ToastUtil.show(InvoiceInputActivity.this, "图片上传失败");
                }
            }
        }, new com.upyun.library.c.b_2() {
            @Override
            public void a(long ret, long sum) {

            }
        });
    }

    /**
     * Handles image picks for the three slots. Only RESULT_OK is handled, so a cancelled pick
     * leaves that slot's earlier image and path in place; unknown codes fall to default and are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String imagePath;
            Bitmap bitmap;
            switch (requestCode) {
                case photoRequestCode1:
                    // Camera cases ignore data and decode the file at the shared dialog's
                    // photoPath; a null decode leaves the slot unchanged.
                    bitmap = ImageLoader.decodeBitmap(photoSourceDialog.photoPath);
                    if (bitmap != null) {
                        // The saved copy's path, not the camera file, becomes the upload source
                        // for this slot.
                        permitPath = ImageLoader.saveBitmap(bitmap, this);
                        permitImageButton.setImageBitmap(bitmap);
                    }
                    break;
                case photoRequestCode2:
                    bitmap = ImageLoader.decodeBitmap(photoSourceDialog.photoPath);
                    if (bitmap != null) {
                        licensePath = ImageLoader.saveBitmap(bitmap, this);
                        licenseImageButton.setImageBitmap(bitmap);
                    }
                    break;
                case photoRequestCode3:
                    bitmap = ImageLoader.decodeBitmap(photoSourceDialog.photoPath);
                    if (bitmap != null) {
                        certPath = ImageLoader.saveBitmap(bitmap, this);
                        certImageButton.setImageBitmap(bitmap);
                    }
                    break;
                case galleryRequestCode1:
                    // Gallery cases first turn the returned content URI into a file path; with no
                    // path, the slot keeps its previous image.
                    imagePath = galleryPath(data.getData());
                    if (imagePath != null) {
                        bitmap = ImageLoader.decodeBitmap(imagePath);
                        // Decoded and saved the same way as camera results, so both sources upload
                        // a saved copy.
                        permitPath = ImageLoader.saveBitmap(bitmap, this);
                        permitImageButton.setImageBitmap(bitmap);
                    }
                    break;
                case galleryRequestCode2:
                    imagePath = galleryPath(data.getData());
                    if (imagePath != null) {
                        bitmap = ImageLoader.decodeBitmap(imagePath);
                        licensePath = ImageLoader.saveBitmap(bitmap, this);
                        licenseImageButton.setImageBitmap(bitmap);
                    }
                    break;
                case galleryRequestCode3:
                    imagePath = galleryPath(data.getData());
                    if (imagePath != null) {
                        bitmap = ImageLoader.decodeBitmap(imagePath);
                        certPath = ImageLoader.saveBitmap(bitmap, this);
                        certImageButton.setImageBitmap(bitmap);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /** The file path in a gallery result's DATA column, or null when the resolver gives none. */
    private String galleryPath(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // An empty cursor gives null; finally closes the cursor on every path, including when
            // getString throws.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) : null;
        } finally {
            cursor.close();
        }
    }
}
