/*
 * Shows the read-only details of one points-mall order passed in the launching Intent under the
 * key "data" as a serialized OrderListModel.DataList. initView copies the order's fields into the
 * bound views and picks labels from the exchange type, payment type and order status codes.
 * initData only sets the title and makes the back arrow close the screen. Tapping the logistics
 * row copies the carrier and tracking text to the clipboard.
 */
package com.velvarel.jinzhuang.integralMall;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import app.common.util.ImageLoader;
import app.util.common.StatusBarHelper;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.OrderListModel;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class IMOrderDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.tv_consignee)
    TextView tv_consignee;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_mark)
    TextView tv_mark;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.tv_creat_time)
    TextView tv_creat_time;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.rl_logistics)
    RelativeLayout rl_logistics;

    @Override
    protected int getLayoutId() {
        // Status bar styling is applied here as a side effect of supplying the layout id.
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_imorder_detail;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("查看订单");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Without the "data" extra, bean is null and every view keeps the text from its layout.
        OrderListModel.DataList bean = (OrderListModel.DataList) getIntent().getSerializableExtra("data");
        if (bean!=null){
            tv_consignee.setText("收货人："+bean.getPerson());
            tv_phone.setText("电话："+bean.getMobile());
            tv_address.setText(bean.getAddress());

            ImageLoader.loadUrl(this, bean.getGoodsImage(), iv_goods);
            tv_goods_name.setText(bean.getGoodsName());
            tv_integral.setText(bean.getGoodsPoint());
            tv_num.setText(bean.getGoodsNum()+"件");
            // The copy listener is attached only when an express id is present; otherwise this
            // code makes the row do nothing and tv_logistics keeps its default text. The shown
            // text is the express id followed directly by the shipping number with no separator,
            // and that same trimmed text is what gets copied.
            if (!TextUtils.isEmpty(bean.getExpId())){
                tv_logistics.setText(bean.getExpId()+bean.getShippingSn());
                rl_logistics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("lebel",tv_logistics.getText().toString().trim()));
                        ToastUtils.showToastMessage("成功复制到粘贴板");
                    }
                });
            }

            // An empty remark leaves the layout's placeholder in tv_mark.
            if (!TextUtils.isEmpty(bean.getMemberRemark())){
                tv_mark.setText(bean.getMemberRemark());
            }

            // Exchange type 0 shows the points cost and type 1 the cash amount; any other value
            // leaves both price views untouched.
            if (bean.getGoodsExchangeType()==0){
                tv_price_title.setText("积分");
                tv_price.setText(bean.getOrderPoint());
            }else if (bean.getGoodsExchangeType()==1){
                tv_price_title.setText("金额");
                tv_price.setText(bean.getOrderPayAmount());
            }

            // Unlike the price block, every non-zero exchange type falls into the payment branch,
            // where payment type "1" shows WeChat and any other value shows Alipay.
            if (bean.getGoodsExchangeType()==0){
                tv_paytype.setText("积分兑换");
            }else {
                if (bean.getPaymentType().equals("1")){
                    tv_paytype.setText("微信");
                }else {
                    tv_paytype.setText("支付宝");
                }
            }
            tv_orderNum.setText(bean.getOrderNum());
            tv_creat_time.setText(bean.getCreatedTime());
            // Status codes 0 to 3 map to unpaid, awaiting shipment, shipped and received; any
            // other code leaves tv_status unchanged.
            switch (bean.getOrderStatus()){
                case 0:
                    tv_status.setText("未付款");
                    break;
                case 1:
                    tv_status.setText("待发货");
                    break;
                case 2:
                    tv_status.setText("已发货");
                    break;
                case 3:
                    tv_status.setText("已收货");
                    break;
            }
        }

    }

    @Override
    protected void initListener() {

    }
}
