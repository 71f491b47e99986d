/*
 * Offers the same keyword search and six category shortcuts as PoiActivity, with a TitleBar whose
 * text comes from the "title" extra. Every search forwards the "posi" extra this screen was
 * started with to PoiResultActivity. It keeps no history list, and initView does nothing. The
 * "title" and "posi" extras are read from the starting intent each time they are needed, not
 * stored in fields.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

/**
 * 周边设施查询页面
 *
 */
public class PoiPileActivity extends BaseActivity {


    @Bind(R.id.ibtn_back)
    ImageButton ibtn_back;
    @Bind(R.id.tv_search)
    TextView tv_search;
    @Bind(R.id.et_search)
    EditText et_search;
    @Bind(R.id.tv_food)
    TextView tv_food;
    @Bind(R.id.tv_toilet)
    TextView tv_toilet;
    @Bind(R.id.tv_hotel)
    TextView tv_hotel;
    @Bind(R.id.tv_store)
    TextView tv_store;
    @Bind(R.id.tv_mall)
    TextView tv_mall;
    @Bind(R.id.tv_bank)
    TextView tv_bank;
    @Bind(R.id.title)
    TitleBar title;

    @Override
    protected int getLayoutId() {
        // The translucent status bar is set up while the layout id is requested; unlike
        // PoiActivity, no status-bar padding is added to the title here.
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_poi_pile;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the starting intent has no "title" extra, and that
        // value is passed straight to setTitle.
        title.setTitle(getIntent().getStringExtra("title"));
        title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        // Both the TitleBar's left listener and ibtn_back close the screen, so either control
        // returns to the caller.
        ibtn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input only shows a toast. Otherwise the trimmed text and the
                // caller's "posi" value go to PoiResultActivity.
                if (TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    ToastUtil.show(PoiPileActivity.this, "请输入搜索内容");
                } else {
                    startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                            .putExtra("keyword", et_search.getText().toString().trim())
                            .putExtra("posi",getIntent().getStringExtra("posi")));
                }
            }
        });
        // Each shortcut sends a fixed category keyword together with the same "posi" value. If the
        // starting intent had no "posi" extra, getStringExtra returns null, and that null is put
        // into the new intent.
        tv_food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "美食")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
        tv_toilet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "洗手间")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
        tv_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "酒店")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
        tv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "便利店")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
        tv_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "商场")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
        tv_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PoiPileActivity.this, PoiResultActivity.class)
                        .putExtra("keyword", "银行")
                        .putExtra("posi",getIntent().getStringExtra("posi")));
            }
        });
    }
}
