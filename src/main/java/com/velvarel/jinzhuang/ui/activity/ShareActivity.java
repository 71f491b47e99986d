/*
 * Invite screen that shows how many people the user invited, the total reward, and a list of
 * invite records. It also lets the user share an invite link. initData sets up the title bar and
 * the list adapter. initView fetches the invite record and fills the counts and the list. The
 * share button opens ShareDialog, whose three buttons send either a WeChat link message (flag 0 or
 * 1) or a Weibo text post. Both messages carry the same link with the user's memberId as the code
 * parameter. Weibo results come back through onNewIntent into the handler, which reports them
 * through e, f and g as toasts.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.InviteRecordModel;
import com.velvarel.jinzhuang.ui.dialog.ShareDialog;
import com.velvarel.jinzhuang.ui.adapter.InviteRecordAdapter;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.a_2;
import com.sina.weibo.sdk.share.b_2;
import com.tencent.b.a.d.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements a_2 so that this activity can be passed as the listener in onNewIntent; e, f and g
 * are the methods it supplies.
 */
public class ShareActivity extends BaseActivity implements a_2 {
    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.ibtn_share)
    ImageButton ibtn_share;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_invite_num)
    TextView tv_invite_num;
    @Bind(R.id.tv_ccumulative_money)
    TextView tv_ccumulative_money;

    /**
     * The adapter keeps this same list instance, so updates must clear and refill it in place;
     * assigning a new list would leave the adapter showing the old data.
     */
    List<InviteRecordModel.InviteRecordVoList> inviteRecords;
    InviteRecordAdapter inviteRecordAdapter;
    /**
     * Created anew in shareToWeibo and read in onNewIntent.
     */
    private b_2 weiboShareHandler;
    /**
     * Recreated on every WeChat share and set to null in onDestroy.
     */
    private com.tencent.b.a.f.b_2 wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("邀请有奖");
        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftDrawable(R.mipmap.back_white);
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        inviteRecords = new ArrayList<>();
        inviteRecordAdapter = new InviteRecordAdapter(this, R.layout.item_invite_record, inviteRecords);
        mRecyclerView.setAdapter(inviteRecordAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void initView() {
        // The response handler uses inviteRecords and inviteRecordAdapter created in initData.
        // When the status is not 200, the labels and the list stay as they were.
        com.lzy.a.a_2.b(ApiUrls.INVITE_RECORD).a(this).a(new JsonCallback() {
            @Override
            public void a(String s, e call, ac response) {
                super.a(s, call, response);
                InviteRecordModel inviteRecordModel = JsonUtils.fromJson(s, InviteRecordModel.class);
                if (inviteRecordModel.getStatus() == 200) {
                    tv_invite_num.setText(inviteRecordModel.getData().getCount());
                    tv_ccumulative_money.setText(inviteRecordModel.getData().getGainMoney());
                    inviteRecords.clear();
                    inviteRecords.addAll(inviteRecordModel.getData().getInviteRecordVoList());
                    inviteRecordAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        ibtn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog shareDialog = new ShareDialog();
                // The WeChat button passes flag 0 and the Moments button passes flag 1 to
                // shareToWechat; the Weibo button builds its message separately.
                shareDialog.setOnButtonClickListener(new ShareDialog.OnShareButtonClickListener() {
                    @Override
                    public void onWechatClicked() {
                        shareToWechat(0);
                    }

                    @Override
                    public void onMomentsClicked() {
                        shareToWechat(1);

                    }

                    @Override
                    public void onWeiboClicked() {

                        shareToWeibo();

                    }
                });
                shareDialog.show(getFragmentManager(), null);
            }
        });
    }

    /**
     * 分享到新浪微博
     */
    private void shareToWeibo() {
        // Passes an AuthInfo holding the app key and the redirect URL to the SDK before the share
        // handler is created.
        com.sina.weibo.sdk.b_2.a(this, new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", null));

        // A new handler is made on each share, so onNewIntent always works with the one from the
        // latest share.
        weiboShareHandler = new b_2(this);
        weiboShareHandler.a();

        com.sina.weibo.sdk.api.a_2 weiboMessage = new com.sina.weibo.sdk.api.a_2();
        TextObject textObject = createWeiboTextObject();
        weiboMessage.textObject = textObject;

        weiboShareHandler.a(weiboMessage, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the returning intent to the share handler, with this activity as its a_2
        // listener.
        weiboShareHandler.a(intent, this);
    }

    /**
     * e shows a success toast; f and g both show a failure toast.
     */
    @Override
    public void e() {
        ToastUtil.show(this, "分享成功");
    }

    @Override
    public void f() {
        ToastUtil.show(this, "分享失败");
    }

    @Override
    public void g() {
        ToastUtil.show(this, "分享失败");
    }

    private TextObject createWeiboTextObject() {
        TextObject textObject = new TextObject();
        // Promotional text followed by the invite link; for example, a stored memberId of 42 gives
        // SHARE_URL + "?code=42".
        textObject.g = "成功邀请一位好友注册即可享受好友消费额1%的充电奖励！" + ApiUrls.SHARE_URL + "?code=" + SpUtil.getString(this, "memberId");
        textObject.a = "http://www.baidu.com";
        textObject.d_3 = "xxxx";
        return textObject;
    }

    /**
     * 分享到微信
     */
    public void shareToWechat(int flag) {
        // The API object is created again on every call. A flag of 0 stays 0, and any other value
        // becomes 1, so shareToWechat(5) is sent the same way as shareToWechat(1).
        wxApi = com.tencent.b.a.f.e.a(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.a("YOUR_WECHAT_APP_ID");
        i webPage = new i();
        // Same link as the Weibo text, carrying the user's memberId as the code.
        webPage.a = ApiUrls.SHARE_URL + "?code=" + SpUtil.getString(this, "memberId");
        com.tencent.b.a.d.g msg = new com.tencent.b.a.d.g(webPage);
        msg.b = "邀请得好礼";
        msg.c = "成功邀请一位好友注册即可享受好友消费额1%的充电奖励！";
        com.tencent.b.a.d.d.a_2 req = new com.tencent.b.a.d.d.a_2();
        req.c = msg;
        req.a = "wx_trancation_share";
        // 0：微信好友，1：朋友圈
        req.d = flag == 0 ? 0 : 1;
        wxApi.a(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the WeChat API object after the base class has handled its own teardown.
        wxApi = null;
    }
}
