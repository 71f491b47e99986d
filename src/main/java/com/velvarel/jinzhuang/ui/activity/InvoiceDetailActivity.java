/*
 * Shows one invoice-history record read from the "data" extra. A status code picks the badge text
 * and colours, and a type code picks which of three detail layouts is inflated, filled and placed
 * as the scroll view's only child. Only type "2" shows the next-page button, which swaps in a page
 * of three license images and points the title-bar back button at the first page until it has been
 * used once. specialView stays in a field so that back handler can put the first page back.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.utils.ImageLoader;
import com.velvarel.jinzhuang.utils.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.InvoiceHistoryModel;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class InvoiceDetailActivity extends BaseActivity {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.mScrollView)
    ScrollView mScrollView;
    @Bind(R.id.btn_next_page)
    Button btn_next_page;

    /**
     * paperView and electronicView are set only in initData; specialView is reused by the back
     * handler on page two.
     */
    private View paperView;
    private View electronicView;
    private View specialView;
    private View specialDetailView;
    /**
     * Read from the intent in initData and read again for the license URLs when page two opens.
     */
    private InvoiceHistoryModel.Data invoiceData;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBar(this);
        return R.layout.activity_invoice_detail;
    }

    @Override
    protected void initData() {

        titleBar.setTitle("开票详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        invoiceData = (InvoiceHistoryModel.Data) getIntent().getSerializableExtra("data");
        // Status and type are string codes compared with equals: "0" shows as in progress, "1" as
        // rejected, "2" as issued. Any other code leaves the badge as the layout has it.
        if (invoiceData.getStatus().equals("0")) {
            tv_status.setText("申请中");
            tv_status.setTextColor(getResources().getColor(R.color.font_grey));
            tv_status.setBackgroundColor(Color.parseColor("#E3E3E3"));
        } else if (invoiceData.getStatus().equals("1")) {
            tv_status.setText("已驳回");
            tv_status.setTextColor(getResources().getColor(R.color.font_red));
            tv_status.setBackgroundColor(Color.parseColor("#EDD6D8"));
        } else if (invoiceData.getStatus().equals("2")) {
            tv_status.setText("已开票");
            tv_status.setTextColor(getResources().getColor(R.color.font_green));
            tv_status.setBackgroundColor(Color.parseColor("#DAEAE6"));
        }

        // Type "2" is the special VAT invoice with company and bank details, "3" the electronic
        // invoice with an email address and "4" the paper invoice with a mailing address; only "2"
        // makes the next-page button visible here.
        if (invoiceData.getType().equals("2")) {
            btn_next_page.setVisibility(View.VISIBLE);
            // Inflated with no parent, so the view is attached by hand below rather than through
            // the inflater.
            specialView = getLayoutInflater().inflate(R.layout.view_invoice_detail_special1, null);
            final TextView tv_user_name = (TextView) specialView.findViewById(R.id.tv_user_name);
            final TextView tv_phone = (TextView) specialView.findViewById(R.id.tv_phone);
            final TextView tv_area = (TextView) specialView.findViewById(R.id.tv_area);
            final TextView tv_address = (TextView) specialView.findViewById(R.id.tv_address);

            final TextView tv_invoice_type = (TextView) specialView.findViewById(R.id.tv_invoice_type);
            final TextView tv_amount = (TextView) specialView.findViewById(R.id.tv_amount);
            final TextView tv_title = (TextView) specialView.findViewById(R.id.tv_title);
            final TextView tv_num = (TextView) specialView.findViewById(R.id.tv_num);
            final TextView tv_companyAddress = (TextView) specialView.findViewById(R.id.tv_companyAddress);
            final TextView tv_companyNum = (TextView) specialView.findViewById(R.id.tv_companyNum);
            final TextView tv_bank = (TextView) specialView.findViewById(R.id.tv_bank);
            final TextView tv_bank_num = (TextView) specialView.findViewById(R.id.tv_bank_num);

            tv_user_name.setText(invoiceData.getUserName());
            tv_phone.setText(invoiceData.getPhone());
            tv_area.setText(invoiceData.getArea());
            tv_address.setText(invoiceData.getAddress());
            tv_invoice_type.setText("增值税专用发票");
            // The amount is shown with the yuan unit appended.
            tv_amount.setText(invoiceData.getAmount() + "元");
            tv_title.setText(invoiceData.getTitle());
            tv_num.setText(invoiceData.getTaxpayerNum());
            tv_companyAddress.setText(invoiceData.getCompanyAddress());
            tv_companyNum.setText(invoiceData.getCompanyPhone());
            tv_bank.setText(invoiceData.getBank());
            tv_bank_num.setText(invoiceData.getBankAccount());

            // A ScrollView accepts only one direct child, so the existing content is removed
            // before each addView.
            mScrollView.removeAllViews();
            mScrollView.addView(specialView);
        } else if (invoiceData.getType().equals("3")) {
            // The electronic layout carries the email address and no postal area or address
            // fields.
            electronicView = getLayoutInflater().inflate(R.layout.view_invoice_detail_electronic, null);
            final TextView tv_email = (TextView) electronicView.findViewById(R.id.tv_email);
            final TextView tv_user_name = (TextView) electronicView.findViewById(R.id.tv_user_name);
            final TextView tv_phone = (TextView) electronicView.findViewById(R.id.tv_phone);

            final TextView tv_invoice_type = (TextView) electronicView.findViewById(R.id.tv_invoice_type);
            final TextView tv_amount = (TextView) electronicView.findViewById(R.id.tv_amount);
            final TextView tv_title = (TextView) electronicView.findViewById(R.id.tv_title);
            final TextView tv_num = (TextView) electronicView.findViewById(R.id.tv_num);

            tv_email.setText(invoiceData.getEmailAddress());
            tv_user_name.setText(invoiceData.getUserName());
            tv_phone.setText(invoiceData.getPhone());
            tv_invoice_type.setText("增值税普通发票-电子发票");
            tv_amount.setText(invoiceData.getAmount() + "元");
            tv_title.setText(invoiceData.getTitle());
            tv_num.setText(invoiceData.getTaxpayerNum());

            mScrollView.removeAllViews();
            mScrollView.addView(electronicView);
        } else if (invoiceData.getType().equals("4")) {
            // The paper layout repeats the mailing fields of the special one but has no company or
            // bank fields.
            paperView = getLayoutInflater().inflate(R.layout.view_invoice_detail_paper, null);
            final TextView tv_user_name = (TextView) paperView.findViewById(R.id.tv_user_name);
            final TextView tv_phone = (TextView) paperView.findViewById(R.id.tv_phone);
            final TextView tv_area = (TextView) paperView.findViewById(R.id.tv_area);
            final TextView tv_address = (TextView) paperView.findViewById(R.id.tv_address);

            final TextView tv_invoice_type = (TextView) paperView.findViewById(R.id.tv_invoice_type);
            final TextView tv_amount = (TextView) paperView.findViewById(R.id.tv_amount);
            final TextView tv_title = (TextView) paperView.findViewById(R.id.tv_title);
            final TextView tv_num = (TextView) paperView.findViewById(R.id.tv_num);

            tv_user_name.setText(invoiceData.getUserName());
            tv_phone.setText(invoiceData.getPhone());
            tv_area.setText(invoiceData.getArea());
            tv_address.setText(invoiceData.getAddress());
            tv_invoice_type.setText("增值税普通发票-纸质发票");
            tv_amount.setText(invoiceData.getAmount() + "元");
            tv_title.setText(invoiceData.getTitle());
            tv_num.setText(invoiceData.getTaxpayerNum());


            mScrollView.removeAllViews();
            mScrollView.addView(paperView);
        }

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // The listener is attached for every type, but the button is made visible only for type
        // "2", whose first page is in specialView.
        btn_next_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden on page two and shown again only by the back handler below.
                btn_next_page.setVisibility(View.GONE);
                // A new page is inflated on each click, so the three images are requested again
                // every time page two opens.
                specialDetailView = getLayoutInflater().inflate(R.layout.view_invoice_detail_special_2, null);
                ImageView iv_1 = (ImageView) specialDetailView.findViewById(R.id.iv_1);
                ImageView iv_2 = (ImageView) specialDetailView.findViewById(R.id.iv_2);
                ImageView iv_3 = (ImageView) specialDetailView.findViewById(R.id.iv_3);

                // The same default_2_1 drawable is passed for both fallback image arguments of
                // ImageLoader.load.
                ImageLoader.load(InvoiceDetailActivity.this, invoiceData.getLicenseUrl1(), iv_1, R.mipmap.default_2_1, R.mipmap.default_2_1);
                ImageLoader.load(InvoiceDetailActivity.this, invoiceData.getLicenseUrl2(), iv_2, R.mipmap.default_2_1, R.mipmap.default_2_1);
                ImageLoader.load(InvoiceDetailActivity.this, invoiceData.getLicenseUrl3(), iv_3, R.mipmap.default_2_1, R.mipmap.default_2_1);


                mScrollView.removeAllViews();
                mScrollView.addView(specialDetailView);

                // Back returns to the first page before closing the screen
                titleBar.setLeftListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts back the same specialView instance built in initData, so its filled
                        // text is still there without rebinding.
                        mScrollView.removeAllViews();
                        mScrollView.addView(specialView);
                        btn_next_page.setVisibility(View.VISIBLE);
                        // Restores the plain close behaviour, so a second back press closes the
                        // screen.
                        titleBar.setLeftListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }
                });


            }
        });
    }
}
