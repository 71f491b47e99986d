/*
 * Shows one points-mall item: its details fill a header row at the top of a list whose other rows
 * are the detail images, and two buttons open the order screen. The header's views are found
 * through the adapter's head callback and kept in fields. loadGoods is posted to the list; it
 * fetches the item by the goodsId extra and writes into those fields, the image list and the
 * banner. The item's exchange type decides which buy buttons stay visible, and both buttons
 * forward goodsId, the money one adding a type of 1.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.integralMall.adapter.GoodsDetailAdapter;
import com.velvarel.jinzhuang.model.GoodsDetailModel;
import com.velvarel.jinzhuang.ui.costomview.MyBanner;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 积分商品详情
 */

public class IMGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_buy_by_money)
    TextView tv_buy_by_money;
    @BindView(R.id.tv_buy_by_point)
    TextView tv_buy_by_point;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;

    /**
     * These header views are assigned only in onHeadAttached and stay null until then, so the
     * request goes once the list has laid out its header.
     */
    private MyBanner banner;
    private TextView goodsName;
    private TextView integral;
    private TextView origin;
    private TextView storage;
    private TextView sellOut;
    private TextView desc;
    private TextView restrictions;

    /**
     * Backing list of the adapter's image rows, filled only by loadGoods.
     */
    private List<String> images;
    private GoodsDetailAdapter adapter;
    /**
     * Read from the launching intent in loadGoods and passed on by both buy buttons.
     */
    private String goodsId;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_imgoods_detail;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("商品详情");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        images = new ArrayList<>();
        adapter = new GoodsDetailAdapter(this, R.layout.item_goods_detail, images,
                -1, R.layout.view_goods_detail_head);
        // The view given here is searched for the header widgets, which loadGoods later fills
        // without null checks.
        adapter.setHeadEvent(new BaseRecyclerAdapter.OnHeadAttachedListener() {
            @Override
            public void onHeadAttached(View v) {
                // Each lookup runs when the adapter reports its header, replacing any earlier
                // references.
                banner = (MyBanner) v.findViewById(R.id.mybanner);
                goodsName = (TextView) v.findViewById(R.id.tv_goods_name);
                integral = (TextView) v.findViewById(R.id.tv_integral);
                origin = (TextView) v.findViewById(R.id.tv_origin);
                storage = (TextView) v.findViewById(R.id.tv_storage);
                desc = (TextView) v.findViewById(R.id.tv_desc);
                sellOut = (TextView) v.findViewById(R.id.tv_sell_out);
                restrictions = (TextView) v.findViewById(R.id.tv_goodsRestrictions);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        // post defers loadGoods to a later turn of the main thread's queue rather than running it
        // inside initView.
        mRecyclerView.post(this::loadGoods);
    }

    private void loadGoods() {
        goodsId = getIntent().getStringExtra("goodsId");
        // With no goodsId extra no request is made and the screen keeps its layout defaults.
        if (goodsId != null) {
            ((PostRequest) OkGo.post(ApiUrls.GOODS_DETAIL)
                    .tag(this)
                    .params("goodsId", goodsId)
                    ).execute(new JsonCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    super.onSuccess(s, call, response);
                    GoodsDetailModel model = GsonUtils.fromJson(s, GoodsDetailModel.class);
                    if (model.getStatus() == 200) {
                        // Type "0" leaves only the points button and "1" only the money button;
                        // any other value shows both. The labels below are set either way.
                        String type = model.getData().getGoodsExchangeType();
                        if (type.equals("0")) {
                            tv_buy_by_money.setVisibility(View.GONE);
                        } else if (type.equals("1")) {
                            //只能支付购买
                            ll_point.setVisibility(View.GONE);
                        }
                        tv_buy_by_money.setText("￥" + model.getData().getGoodsPrice() + " 支付购买");
                        tv_buy_by_point.setText(model.getData().getGoodsPoint() + " 积分兑换");

                        goodsName.setText(model.getData().getGoodsName());
                        // Appending an empty string makes the value a String, so setText receives
                        // text.
                        integral.setText(model.getData().getGoodsPoint() + "");
                        origin.setText("发货地：" + model.getData().getGoodsOrigin());
                        storage.setText("库存：" + model.getData().getGoodsStorage());
                        desc.setText(model.getData().getGoodsContext());

                        //商品售罄
                        if (model.getData().getGoodsStorage().equals("0")) {
                            sellOut.setVisibility(View.VISIBLE);
                        }

                        //商品限购
                        if (!TextUtils.isEmpty(model.getData().getGoodsRestrictions())) {
                            restrictions.setText("限购：" + model.getData().getGoodsRestrictions());
                        }

                        // All three detail slots are added as returned, empty ones included,
                        // unlike the banner list below, which skips empty strings.
                        images.add(model.getData().getImageDetail1());
                        images.add(model.getData().getImageDetail2());
                        images.add(model.getData().getImageDetail3());
                        adapter.notifyDataSetChanged();

                        // Banner images are collected in order 1 to 3: if only the second is
                        // non-empty, the banner gets one image.
                        List<String> imgs = new ArrayList<>();

                        if (!TextUtils.isEmpty(model.getData().getImageBroadcast1())) {
                            imgs.add(model.getData().getImageBroadcast1());
                        }
                        if (!TextUtils.isEmpty(model.getData().getImageBroadcast2())) {
                            imgs.add(model.getData().getImageBroadcast2());
                        }
                        if (!TextUtils.isEmpty(model.getData().getImageBroadcast3())) {
                            imgs.add(model.getData().getImageBroadcast3());
                        }
                        // With no banner image the banner is left untouched.
                        if (imgs.size() > 0) {
                            banner.setData(imgs, null);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void initListener() {

        tv_buy_by_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The money route marks the order with type 1; the points route below sends no
                // type extra at all.
                startActivity(new Intent(IMGoodsDetailActivity.this, IMCreatOrderActivity.class)
                        .putExtra("type", 1).putExtra("goodsId", goodsId));
            }
        });
        ll_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IMGoodsDetailActivity.this, IMCreatOrderActivity.class)
                        .putExtra("goodsId", goodsId));
            }
        });
    }
}
