/*
 * Drives a web page over a JavaScript bridge and carries out its payment and navigation requests
 * natively. bindWebView must run first: it stores the BridgeWebView that start, stop, refPage and
 * the token hand-off use, registers two page handlers, loads the page and sends it the member's
 * token. After a WeChat payment succeeds, start tells the page through its payResult handler.
 */
package presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebSettings;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bratanix.study.latte.wx.callback.IWeChatPayCallBack;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.velvarel.jinzhuang.bean.StringBean;
import com.velvarel.jinzhuang.bean.SuperVipPayBean;
import com.velvarel.jinzhuang.bean.WeChatPayBean;
import com.velvarel.jinzhuang.module.mine.activity.ShareMyEnvironDataActivity;
import com.velvarel.jinzhuang.module.stake.activity.NearestStakeActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

import app.api.VipApi;
import app.common.util.RxUtils;
import app.common.util.WebLauncher;
import app.constant.IntentKey;
import app.presenter.WebPagePresenter;
import app.util.common.ActivityNavigator;
import app.util.common.SpUtils;
import wechat.WeChatManager;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class VipPresenter extends WebPagePresenter {

    private BridgeWebView bridgeWebView;


    public VipPresenter(Context context) {
        super(context);
    }

    @Override
    public void bindWebView(BridgeWebView bridgeWebView, String url) {
        this.bridgeWebView = bridgeWebView;
        // Clearing the cache drops stored files, so each bind fetches the page afresh.
        this.bridgeWebView.clearCache(true);

        WebSettings webSettings = this.bridgeWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Mixed content is refused only above API 21; on 21 and lower the WebView's default
        // applies.
        if (Build.VERSION.SDK_INT > 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        this.bridgeWebView.setDefaultHandler(new DefaultHandler());


        // The page sends JSON with paymentType and superLevelPriceId: "0" starts the WeChat
        // pre-pay, "1" the Alipay one, and any other type only gets the echo reply, which is sent
        // before the data is parsed.
        this.bridgeWebView.registerHandler("ObjCEcho", (data, function) -> {

            function.onCallBack("submitFrom web exe, response data from java \n" + data);

            SuperVipPayBean superVipPayBean = GsonUtils.fromJson(data, SuperVipPayBean.class);
            if ("0".equals(superVipPayBean.getPaymentType())) {
                //微信
                payWeChat(superVipPayBean.getSuperLevelPriceId());
            } else if ("1".equals(superVipPayBean.getPaymentType())) {
                //支付宝
                payALi(superVipPayBean.getSuperLevelPriceId());
            }
        });
        this.bridgeWebView.registerHandler("ruleTypeFun", (data, function) -> {

            function.onCallBack("submitFrom web exe, response data from java \n" + data);
            try {
                JSONObject jsonObject = new JSONObject(data);
                // A missing growingType throws JSONException, which is caught and printed, so the
                // call ends without opening any screen.
                String growingType = (String) jsonObject.get("growingType");
                doClick(growingType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });


        this.bridgeWebView.loadUrl(url);
        // The token goes to the page's functionInJs handler as "Bearer " plus the stored token,
        // the same form JsonCallback uses for its Authorization header.
        sendIdToH5();
    }

    private void payALi(String scheduleId) {

        VipApi.getInstance().payPreALi(scheduleId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<StringBean>(getContext()) {
                    @Override
                    public void onSuccess(StringBean response) {
                        super.onSuccess(response);
                        // The Alipay pre-pay reply's data string is only shown through the view's
                        // showText; no result is sent back to the page here.
                        getView().showText(response.getData());
                    }
                });
    }

    private void payWeChat(String scheduleId) {

        VipApi.getInstance().payPreWeChat(scheduleId)
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new JsonObserver<WeChatPayBean>(getContext()) {
                    @Override
                    public void onSuccess(WeChatPayBean response) {
                        super.onSuccess(response);
                        // The listener is set on the shared WeChatManager before pay is called, so
                        // the payment's outcome reaches this presenter: success reports to the
                        // page through start, failure shows a message. The whole reply bean is
                        // passed on as JSON.
                        WeChatManager.getInstance().setPayListener(new IWeChatPayCallBack() {
                            @Override
                            public void PaySuccess() {
                                start();
                            }

                            @Override
                            public void PayFailed() {
                                getView().showMessage("支付失败");
                            }
                        })
                                .pay(GsonUtils.toJson(response));
                    }
                });
    }

    @Override
    public void start() {
        // Calls the page's payResult handler with no data and ignores its reply.
        this.bridgeWebView.callHandler("payResult", null, response -> {
        });
    }


    @Override
    public void stop() {
        if (bridgeWebView == null) {
            getView().showMessage("待页面加载完成");
            return;
        }

        // The current url picks the screen to open; a url containing both "buySvip" and
        // "memberCard" opens both, and any other url opens nothing.
        if (bridgeWebView.getUrl() != null && bridgeWebView.getUrl().contains("buySvip")) {
            WebLauncher.openMemberSystem(getContext());
        }

        if (bridgeWebView.getUrl() != null && bridgeWebView.getUrl().contains("memberCard")) {
            WebLauncher.openMemberSystemAlt(getContext());
        }
    }

    public void refPage() {

        if (bridgeWebView != null) {
            bridgeWebView.reload();
        }
    }


    private void doClick(String growingType) {
        if ("1".equals(growingType)) {//最近站点
            ActivityNavigator.startActivity(NearestStakeActivity.class);
        } else if ("2".equals(growingType)) {//成长值
            getContext().startActivity(
                    new Intent(getContext(), ShareMyEnvironDataActivity.class)
                            .putExtra(IntentKey.DATA.name(), true));
        }
    }

    private void sendIdToH5() {
        this.bridgeWebView.callHandler("functionInJs",
                "Bearer " + SpUtils.getString("token"), response -> {
                    LogUtils.i("callHandler:" + response);
                });
    }
}
