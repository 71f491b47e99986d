/*
 * Shows a message center with four section rows (system notices, activities, online service and
 * payment helper), a guide entry, a copyable contact text and an image carousel. initView requests
 * ApiUrls.MSG_CENTER. On status 200 it fills each section's summary text, shows or hides that
 * section's new-message dot and loads the carousel; on any other status it toasts the server's
 * message. initListener wires the taps: each section row clears its own dot locally and opens its
 * screen, and the service, guide and banner entries open WebActivity with a title and url. The
 * carousel's auto play is resumed after loading and paused when the activity is destroyed.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.a.ApiUrls;
import com.velvarel.jinzhuang.a.JsonCallback;
import com.velvarel.jinzhuang.b.JsonUtils;
import com.velvarel.jinzhuang.b.SpUtil;
import com.velvarel.jinzhuang.b.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.MessageModel;
import com.velvarel.jinzhuang.ui.costomview.ImageCycleView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.lzy.a.h.d;

import java.util.ArrayList;

/**
 * 消息
 */

public class MsgActivity extends BaseActivity {
    /**
     * The hooks below use these fields without null checks, so binding must have happened before
     * any of them runs. Each *_content text view and *_point dot belongs to one section row.
     */
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.imageCycleView)
    ImageCycleView imageCycleView;
    @Bind(R.id.tv_wechat)
    TextView tv_wechat;
    @Bind(R.id.rl_system_notice)
    RelativeLayout rl_system_notice;
    @Bind(R.id.rl_activity)
    RelativeLayout rl_activity;
    @Bind(R.id.rl_pay_helper)
    RelativeLayout rl_pay_helper;
    @Bind(R.id.tv_system_notice_content)
    TextView tv_system_notice_content;
    @Bind(R.id.iv_system_notice_point)
    ImageView iv_system_notice_point;
    @Bind(R.id.iv_activity_point)
    ImageView iv_activity_point;
    @Bind(R.id.tv_activity_content)
    TextView tv_activity_content;
    @Bind(R.id.tv_service_content)
    TextView tv_service_content;
    @Bind(R.id.iv_service_point)
    ImageView iv_service_point;
    @Bind(R.id.tv_pay_helper_content)
    TextView tv_pay_helper_content;
    @Bind(R.id.iv_pay_helper_point)
    ImageView iv_pay_helper_point;
    @Bind(R.id.rl_service)
    RelativeLayout rl_service;
    @Bind(R.id.rl_question)
    RelativeLayout rl_question;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("消息");
    }

    /**
     * Only starts the message center request. All view updates happen later, inside the callback's
     * a method, which receives the JSON text s.
     */
    @Override
    protected void initView() {
        ((d) com.lzy.a.a_2.b(ApiUrls.MSG_CENTER).a(this)).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                // The parent JsonCallback handling runs first, and only then does this screen
                // parse s into a MessageModel.
                super.a(s, call, response);
                final MessageModel model = JsonUtils.fromJson(s, MessageModel.class);
                // Only status 200 fills the screen. For any other status the views keep their
                // layout defaults and the server's message is shown as a toast.
                if (model.getStatus() == 200) {
                    //系统通知内容
                    tv_system_notice_content.setText(model.getData().getSystemTitle());
                    //是否有新消息
                    if (model.getData().getSystemNews() != null && model.getData().getSystemNews().equals("1")) {
                        // A dot appears only when the flag is exactly the string "1". For example,
                        // getSystemNews() returning "1" shows the dot, while null, "0" or any
                        // other value takes the GONE branch. The null check comes first, so equals
                        // is never called on null.
                        iv_system_notice_point.setVisibility(View.VISIBLE);
                    } else {
                        iv_system_notice_point.setVisibility(View.GONE);
                    }
                    //活动中心内容
                    tv_activity_content.setText(model.getData().getActivityTile());
                    //是否有新消息
                    if (model.getData().getActivityNews() != null && model.getData().getActivityNews().equals("1")) {
                        // Same exact-"1" rule as the system notice dot.
                        iv_activity_point.setVisibility(View.VISIBLE);
                    } else {
                        iv_activity_point.setVisibility(View.GONE);
                    }
                    //在线客服
                    tv_service_content.setText(model.getData().getCustomTitle());
                    //是否有新消息
                    if (model.getData().getCustomNews() != null && model.getData().getCustomNews().equals("1")) {
                        // Same exact-"1" rule, here for the online service row.
                        iv_service_point.setVisibility(View.VISIBLE);
                    } else {
                        iv_service_point.setVisibility(View.GONE);
                    }
                    //交费助手
                    tv_pay_helper_content.setText(model.getData().getPayTitle());
                    //是否有新消息
                    if (model.getData().getPayNews() != null && model.getData().getPayNews().equals("1")) {
                        iv_pay_helper_point.setVisibility(View.VISIBLE);
                    } else {
                        iv_pay_helper_point.setVisibility(View.GONE);
                    }
                    //轮播栏
                    ArrayList<String> imageUrls = new ArrayList<>();
                    // One loop fills imageUrls and accessUrls together, so index i in both lists
                    // refers to the same banner. The click listener relies on that pairing to map
                    // a tapped position to its link. accessUrls is final because the anonymous
                    // listener captures it.
                    final ArrayList<String> accessUrls = new ArrayList<>();
                    for (MessageModel.BannerList bannerList : model.getData().getBannerList()) {
                        imageUrls.add(bannerList.getImgUrl());
                        accessUrls.add(bannerList.getAccessUrl());
                    }
                    imageCycleView.setImages(MsgActivity.this, imageUrls, new ImageCycleView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, View imageView) {
                            // The position is used directly as an index into accessUrls. With
                            // three banners, for example, a tap on position 2 opens the third
                            // banner's access url.
                            String url = accessUrls.get(position);
                            // A banner whose access url is null or empty does nothing when tapped.
                            if (!TextUtils.isEmpty(url)) {
                                startActivity(new Intent(MsgActivity.this, WebActivity.class)
                                        .putExtra("title", "消息")
                                        .putExtra("url", url));
                            }

                        }
                    });
                    // Auto play starts only after the images are set, and only on a successful
                    // response.
                    imageCycleView.resumeAutoPlay();
                } else {
                    ToastUtil.showToast(MsgActivity.this, model.getMessage());
                }
            }
        });
    }

    @Override
    protected void initListener() {
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the trimmed contact text as a plain-text clip labeled "lebel", replacing
                // the current primary clip, then confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 新建一个“剪贴单元”对象
                ClipData clip = ClipData.newPlainText("lebel", tv_wechat.getText().toString().trim());
                // 对系统剪切板添加该“剪贴单元”
                cmb.setPrimaryClip(clip);
                ToastUtil.showToast(MsgActivity.this, "成功复制到粘贴板");
            }
        });
        //系统通知
        rl_system_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each section row hides its own dot right away, before opening the next screen.
                // The dot is local view state only: this code sends nothing about it, and a later
                // MSG_CENTER response would set it again.
                iv_system_notice_point.setVisibility(View.GONE);
                startActivity(new Intent(MsgActivity.this,SystemNoticeActivity.class));
            }
        });
        //活动中心
        rl_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_activity_point.setVisibility(View.GONE);
                startActivity(new Intent(MsgActivity.this,ActivityCenterActivity.class));
            }
        });
        //交费助手
        rl_pay_helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_pay_helper_point.setVisibility(View.GONE);
                startActivity(new Intent(MsgActivity.this, PayHelperActivity.class));
            }
        });
        //在线客服
        rl_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_service_point.setVisibility(View.GONE);
                // Only the service page gets an extra params string, built from the stored phone
                // value. For example, a stored value 123 gives "mobile=123"; the other web entries
                // pass only a title and url.
                startActivity(new Intent(MsgActivity.this, WebActivity.class)
                        .putExtra("title", "客服")
                        .putExtra("url", ApiUrls.CUSTOMER_SERVICE)
                        .putExtra("params", "mobile=" + SpUtil.getString(MsgActivity.this,"phone")));
            }
        });
        //使用指南
        rl_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guide row has no dot, so a tap just opens the guide page.
                startActivity(new Intent(MsgActivity.this, WebActivity.class)
                        .putExtra("url", ApiUrls.USER_GUIDE)
                        .putExtra("title", "使用指南"));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with resumeAutoPlay in the request callback.
        imageCycleView.pauseAutoPlay();//关闭
    }
}
