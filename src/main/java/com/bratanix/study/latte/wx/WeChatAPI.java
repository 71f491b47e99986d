/*
 * Wraps one WeChat OpenSDK IWXAPI handle and turns app calls into SDK requests. signIn sends an
 * auth request, and doPay parses a JSON payload into a PayReq. doShare picks a builder by share
 * type, then sets the target scene and the transaction tag before sending. The handle is created
 * and registered once, in the lazily built singleton, so every request goes through the same
 * registered app id. Sign-in, pay and share listeners are held on that same instance through
 * chainable setters, for later lookup by whatever handles the SDK responses.
 */
package com.bratanix.study.latte.wx;

import android.text.TextUtils;

import com.bratanix.study.latte.wx.bean.WeChatSendPayBean;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.bratanix.study.latte.wx.callback.IWeChatPayCallBack;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.common.AppContext;

public class WeChatAPI {
    //创建WeChatAPI
    private IWXAPI iwxapi;

    /**
     * Runs once, from Holder. It builds the handle from the application context with signature
     * checking on, then registers the app id before any public method can call sendReq on iwxapi.
     */
    private WeChatAPI() {
        iwxapi = WXAPIFactory.createWXAPI(AppContext.getContext(), WeChatConfig.APP_ID, true);
        iwxapi.registerApp(WeChatConfig.APP_ID); //需要先在微信官网注册APP_ID
    }

    /**
     * The JVM initializes Holder only on the first getInstance call, so the SDK handle is built
     * lazily and exactly once without explicit locking.
     */
    private static final class Holder {
        //简单单例
        private static final WeChatAPI WECHAT_API = new WeChatAPI();
    }

    public static WeChatAPI getInstance() {
        return Holder.WECHAT_API;
    }

    /**
     * Returns the same registered handle that every request here uses, so callers share it rather
     * than creating a second one.
     */
    public final IWXAPI getWXAPI() {
        return iwxapi;
    }

    //登录
    public void signIn() {
        // The sign-in outcome is not returned from here; sendReq only hands the request off, and
        // its boolean result is not used.
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; state is a fixed string sent along with the request.
        req.scope = "snsapi_userinfo";
        req.state = "random_state";
        iwxapi.sendReq(req);
    }

    //微信支付
    public void doPay(String body) {
        // body must be JSON with a data object. If data is absent, the first getData() call throws
        // NullPointerException before anything is sent.
        Gson gson = new Gson();
        WeChatSendPayBean weChatSendPayBean = gson.fromJson(body, WeChatSendPayBean.class);
        PayReq payReq = new PayReq();
        // Each PayReq field is copied one-for-one from data, e.g. prepayid to prepayId and
        // packageX to packageValue. Nothing is validated or recomputed, so sign is sent exactly as
        // received together with these values.
        payReq.appId = weChatSendPayBean.getData().getAppid();
        payReq.packageValue = weChatSendPayBean.getData().getPackageX();
        payReq.sign = weChatSendPayBean.getData().getSign();
        payReq.partnerId = weChatSendPayBean.getData().getPartnerid();
        payReq.prepayId = weChatSendPayBean.getData().getPrepayid();
        payReq.nonceStr = weChatSendPayBean.getData().getNoncestr();
        payReq.timeStamp = weChatSendPayBean.getData().getTimestamp();
        iwxapi.sendReq(payReq);
    }

    //分享接口
    public void doShare(WeChatShareBean bean) {
        SendMessageToWX.Req req;
        //参数判断处理
        if (bean.getType() == null) {
            // Checked up front because switching on a null enum would otherwise fail inside the
            // switch with a less descriptive NullPointerException.
            throw new NullPointerException("share type must not be null");
        }
        // Each builder throws NullPointerException when its required field is empty, so an invalid
        // bean never reaches sendReq. A type outside these cases gets an empty request with no
        // message.
        switch (bean.getType()) {
            case TEXT:
                req = getReqText(bean);
                break;
            case IMAGE:
                req = getReqImage(bean);
                break;
            case MUSIC:
                req = getReqMusic(bean);
                break;
            case VIDEO:
                req = getReqVideo(bean);
                break;
            case URL:
                req = getReqWeb(bean);
                break;
            case MINI_PROGRAM:
                req = getReqMiniProgram(bean);
                break;
            case FILE:
                req = getReqFile(bean);
                break;
            default:
                req = new SendMessageToWX.Req();
                break;
        }

        //这里做了空判断，如果前面的分类没有找到相应的内容将会在这里抛出异常
        if (req == null) {
            throw new NullPointerException("SendMessageToWX.Req must not be null");
        }
        // With no target set, the share goes to a chat. For example, a URL share with aimType null
        // ends up with WXSceneSession.
        if (bean.getAimType() == null) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//一般是分享到好友
        } else {
            switch (bean.getAimType()) {
                case DIALOG:
                    req.scene = SendMessageToWX.Req.WXSceneSession;//微信聊天界面
                    break;
                case FRIEND_CIRCLE:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;//微信朋友圈
                    break;
                case COLLECT:
                    req.scene = SendMessageToWX.Req.WXSceneFavorite;//微信收藏
                    break;
                //其他的按需求自己添加
                default:
                    // An unlisted target leaves scene as the builder set it: WXSceneSession for
                    // text, image and file, otherwise the Req default.
                    break;
            }
        }
        //小程序只分享到聊天界面
        if (bean.getType() == WeChatShareType.MINI_PROGRAM) {
            // Runs after the target switch, so a mini program share that asked for FRIEND_CIRCLE
            // or COLLECT is still forced to a chat.
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // Only shares set a transaction; sign-in and pay requests leave it unset, so this fixed
        // tag can mark a response as belonging to a share.
        req.transaction = WeChatConfig.WX_TRANCATION_SHARE;//微信分享使用的唯一事物
        iwxapi.sendReq(req);

        // Both bitmaps are recycled right after sendReq, so the bean's thumb and share image must
        // not be drawn or reused once doShare returns.
        if (bean.getThumb() != null) {
            bean.getThumb().recycle();
        }
        if (bean.getShareImage() != null) {
            bean.getShareImage().recycle();
        }
    }

    /**
     * Callback fields start null and are only read through the getters. Setters return this so
     * calls chain, e.g. getInstance().setPayCallBack(p).doPay(body).
     */
    private IWeChatSignInCallBack weChatSignInCallBack;

    public WeChatAPI setSingInCallBack(IWeChatSignInCallBack weChatSignInCallBack) {
        this.weChatSignInCallBack = weChatSignInCallBack;
        return this;
    }

    public IWeChatSignInCallBack getWeChatSignInCallBack() {
        return weChatSignInCallBack;
    }

    private IWeChatPayCallBack weChatPayCallBack;

    public WeChatAPI setPayCallBack(IWeChatPayCallBack weChatPayCallBack) {
        this.weChatPayCallBack = weChatPayCallBack;
        return this;
    }

    public IWeChatPayCallBack getWeChatPayCallBack() {
        return weChatPayCallBack;
    }

    private IWeChatShareCallBack weChatShareCallBack;

    public WeChatAPI setShareCallBack(IWeChatShareCallBack weChatShareCallBack) {
        this.weChatShareCallBack = weChatShareCallBack;
        return this;
    }

    public IWeChatShareCallBack getWeChatShareCallBack() {
        return weChatShareCallBack;
    }

    /**
     * 小程序
     * weCHatShareBean中会传来path
     * weChatShareBean中会传来userName 小程序的原始ID
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqMiniProgram(WeChatShareBean weChatShareBean) {
        // Only null is checked for url, user name and path, so an empty string passes here, unlike
        // the other builders, which use TextUtils.isEmpty.
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        //低版本微信打开的网址，必填，不能为空
        if (weChatShareBean.getUrl() == null) {
            throw new NullPointerException("mimiProgram web url must not be null");
        }
        miniProgramObject.webpageUrl = weChatShareBean.getUrl();
        //小程序原始ID
        if (weChatShareBean.getMiniUserName() == null) {
            throw new NullPointerException("mimiProgram userName must not be null");
        }
        miniProgramObject.userName = weChatShareBean.getMiniUserName();
        //小程序类型
        miniProgramObject.miniprogramType = weChatShareBean.getMiniprogramType();
        //小程序页面路径，如：index?foo=bar
        if (weChatShareBean.getMiniPath() == null) {
            throw new NullPointerException("mimiProgram path must not be null");
        }
        miniProgramObject.path = weChatShareBean.getMiniPath();
        //参数都传入之后，生成WXMediaMessage
        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        //小程序的title和desc可以根据你的实际情况来自定义
        if (!TextUtils.isEmpty(weChatShareBean.getTitle())) {
            msg.title = weChatShareBean.getTitle();
        }
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }

        if (weChatShareBean.getThumb() != null) {//小程序的封面图
            msg.setThumbImage(weChatShareBean.getThumb());
        }

        // scene is left unset here because doShare always forces WXSceneSession for mini programs.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        return req;
    }

    /**
     * 网页链接
     * wechatShareBean.getUrl中会传来需要进行分享的链接
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqWeb(WeChatShareBean weChatShareBean) {
        // A null or empty url throws. Title, description and thumb are optional and are set only
        // when present.
        WXWebpageObject webpageObject = new WXWebpageObject();
        if (TextUtils.isEmpty(weChatShareBean.getUrl())) {
            throw new NullPointerException("web url must not be null");
        }
        webpageObject.webpageUrl = weChatShareBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        if (!TextUtils.isEmpty(weChatShareBean.getTitle())) {
            msg.title = weChatShareBean.getTitle();
        }
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }
        if (weChatShareBean.getThumb() != null) {
            msg.setThumbImage(weChatShareBean.getThumb());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        return req;
    }

    /**
     * 视频
     * wechatShareBean.getUrl中会传来想要分享的视频
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqVideo(WeChatShareBean weChatShareBean) {
        // Same shape as the web builder, with the URL placed in videoUrl instead of webpageUrl.
        WXVideoObject videoObject = new WXVideoObject();
        if (TextUtils.isEmpty(weChatShareBean.getUrl())) {
            throw new NullPointerException("video url must not be null");
        }
        videoObject.videoUrl = weChatShareBean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(videoObject);
        if (!TextUtils.isEmpty(weChatShareBean.getTitle())) {
            msg.title = weChatShareBean.getTitle();
        }
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }
        if (weChatShareBean.getThumb() != null) {
            msg.setThumbImage(weChatShareBean.getThumb());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        return req;
    }

    /**
     * 音乐
     * wechatShareBean.getUrl中会传来音乐地址
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqMusic(WeChatShareBean weChatShareBean) {
        WXMusicObject musicObject = new WXMusicObject();
        if (TextUtils.isEmpty(weChatShareBean.getUrl())) {
            throw new NullPointerException("music url must not be null");
        }
        musicObject.musicUrl = weChatShareBean.getUrl();
        // The media object is assigned to msg.mediaObject after building an empty message, rather
        // than being passed to the constructor.
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = musicObject;
        if (!TextUtils.isEmpty(weChatShareBean.getTitle())) {
            msg.title = weChatShareBean.getTitle();
        }
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }
        if (weChatShareBean.getThumb() != null) {
            msg.setThumbImage(weChatShareBean.getThumb());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        return req;
    }

    /**
     * 图片
     * wechatShareBean.getShareImage中会传来要分享的Bitmap
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqImage(WeChatShareBean weChatShareBean) {
        // Only the shared bitmap and the optional thumb are used; the bean's title and description
        // are ignored for images.
        WXImageObject imageObject = new WXImageObject(weChatShareBean.getShareImage());
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        if (weChatShareBean.getThumb() != null) {
            msg.setThumbImage(weChatShareBean.getThumb());
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // This scene is only a starting value, and doShare overwrites it when aimType is DIALOG,
        // FRIEND_CIRCLE or COLLECT.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    /**
     * 文本
     * wechatShareBean.getShareText中会传来想要分享的文字
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqText(WeChatShareBean weChatShareBean) {
        // Text shares carry no title or thumb, and the description is optional. Empty text throws
        // before the message is built.
        WXTextObject textObject = new WXTextObject();
        if (TextUtils.isEmpty(weChatShareBean.getShareText())) {
            throw new NullPointerException("share text must not be null");
        } else {
            textObject.text = weChatShareBean.getShareText();
        }
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return req;
    }

    /**
     * 文件
     * wechatShareBean.getFilePath中会传入想要分享的文件的路径
     *
     * @param weChatShareBean 分享携带的数据
     * @return 返回请求的数据
     */
    private SendMessageToWX.Req getReqFile(WeChatShareBean weChatShareBean) {
        // The file is referenced by path through setFilePath. No thumb is attached even if the
        // bean has one, though doShare still recycles it.
        WXFileObject wxFileObject = new WXFileObject();
        if (TextUtils.isEmpty(weChatShareBean.getFilePath())) {
            throw new NullPointerException("share file must not be null");
        } else {
            wxFileObject.setFilePath(weChatShareBean.getFilePath());
        }
        WXMediaMessage msg = new WXMediaMessage(wxFileObject);
        if (!TextUtils.isEmpty(weChatShareBean.getTitle())) {
            msg.title = weChatShareBean.getTitle();
        }
        if (!TextUtils.isEmpty(weChatShareBean.getDescription())) {
            msg.description = weChatShareBean.getDescription();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        return req;
    }
}
