/*
 * Wraps the WeChat open SDK in a process-wide singleton that builds sign-in, payment and share
 * requests and sends each through one IWXAPI, registered when the instance is created. Pay, share
 * and sign-in listeners are stored by chainable setters and read back through getters. share()
 * dispatches on the bean's type to one builder per message kind, then sets the target scene and
 * sends the request. The bitmaps held in the bean are recycled only after sending.
 */
package wechat;

import android.text.TextUtils;

import com.bratanix.study.latte.wx.bean.WeChatSendPayBean;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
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

import java.util.Objects;

import app.util.common.AppContext;

import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;

import com.bratanix.study.latte.wx.callback.IWeChatPayCallBack;

import com.bratanix.study.latte.wx.callback.IWeChatSignInCallBack;

public class WeChatManager {

    /**
     * Created and registered once in the constructor; every request sent by this class goes
     * through it.
     */
    private final IWXAPI api;

    /**
     * The listener fields start null and are only changed by the setters below; this class itself
     * never invokes them.
     */
    private IWeChatSignInCallBack authListener;
    private IWeChatShareCallBack shareListener;
    private IWeChatPayCallBack payListener;

    /**
     * Private, so the only instance is the one built by SingletonHolder. It uses the context from
     * AppContext and registers the same app id string that was passed to createWXAPI.
     */
    private WeChatManager() {
        this.api = WXAPIFactory.createWXAPI(AppContext.getContext(), "YOUR_WECHAT_APP_ID", true);
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * guarantees the instance is created exactly once, even across threads.
     */
    private static final class SingletonHolder {
        private static final WeChatManager instance = new WeChatManager();
    }

    public static WeChatManager getInstance() {
        return SingletonHolder.instance;
    }

    public final IWXAPI getApi() {
        return api;
    }

    public IWeChatPayCallBack getPayListener() {
        return payListener;
    }

    public IWeChatShareCallBack getShareListener() {
        return shareListener;
    }

    public IWeChatSignInCallBack getAuthListener() {
        return authListener;
    }

    /**
     * The setters return this so calls can be chained, e.g.
     * getInstance().setPayListener(p).setShareListener(s).
     */
    public WeChatManager setPayListener(IWeChatPayCallBack payListener) {
        this.payListener = payListener;
        return this;
    }

    public WeChatManager setShareListener(IWeChatShareCallBack shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    public WeChatManager setAuthListener(IWeChatSignInCallBack authListener) {
        this.authListener = authListener;
        return this;
    }

    /**
     * Requests authorisation with user-info scope, and the state value is the same fixed string on
     * every call.
     */
    public void login() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "random_state";
        api.sendReq(req);
    }

    /**
     * Parses the JSON with Gson and copies seven fields from its nested data object into a PayReq.
     * The data string must parse to a bean whose getData() is non-null, or a NullPointerException
     * is thrown before anything is sent.
     */
    public void pay(String data) {
        WeChatSendPayBean bean = new Gson().fromJson(data, WeChatSendPayBean.class);
        PayReq request = new PayReq();
        request.appId = bean.getData().getAppid();
        request.packageValue = bean.getData().getPackageX();
        request.sign = bean.getData().getSign();
        request.partnerId = bean.getData().getPartnerid();
        request.prepayId = bean.getData().getPrepayid();
        request.nonceStr = bean.getData().getNoncestr();
        request.timeStamp = bean.getData().getTimestamp();
        api.sendReq(request);
    }

    public void share(WeChatShareBean bean) {
        // A null type fails here, before any builder runs.
        Objects.requireNonNull(bean.getType(), "share type must not be null");

        SendMessageToWX.Req req;
        // Each builder validates its own required fields and may throw. Any type not listed
        // produces a request that carries no message.
        switch (bean.getType()) {
            case TEXT:
                req = buildTextMessage(bean);
                break;
            case IMAGE:
                req = buildImageMessage(bean);
                break;
            case MUSIC:
                req = buildMusicMessage(bean);
                break;
            case VIDEO:
                req = buildVideoMessage(bean);
                break;
            case URL:
                req = buildWebpageMessage(bean);
                break;
            case MINI_PROGRAM:
                req = buildMiniProgramMessage(bean);
                break;
            case FILE:
                req = buildFileMessage(bean);
                break;
            default:
                req = new SendMessageToWX.Req();
                break;
        }

        Objects.requireNonNull(req, "SendMessageToWX.Req must not be null");

        // scene: 0 = chat session, 1 = timeline, 2 = favorites
        if (bean.getAimType() == null) {
            // With no aim type, the request falls back to the chat session.
            req.scene = 0;
        } else {
            // The three aim types map to scenes 0, 1 and 2. Any other aim value keeps whatever
            // scene the builder set.
            switch (bean.getAimType()) {
                case DIALOG:
                    req.scene = 0;
                    break;
                case FRIEND_CIRCLE:
                    req.scene = 1;
                    break;
                case COLLECT:
                    req.scene = 2;
                    break;
            }
        }


        // Runs after the aim mapping, so a mini program always goes to the chat session. For
        // example, with aim FRIEND_CIRCLE the scene first becomes 1 and is then reset to 0.
        if (bean.getType() == WeChatShareType.MINI_PROGRAM) {
            req.scene = 0;
        }

        // Every share request carries this same fixed transaction string.
        req.transaction = "wx_trancation_share";

        api.sendReq(req);

        // Recycling happens only after sendReq, because the builders have already passed these
        // bitmaps into the message. The caller must not use them afterwards.
        if (bean.getThumb() != null) {
            bean.getThumb().recycle();
        }

        if (bean.getShareImage() != null) {
            bean.getShareImage().recycle();
        }
    }

    private SendMessageToWX.Req buildTextMessage(WeChatShareBean bean) {
        WXTextObject object = new WXTextObject();

        // TextUtils.isEmpty rejects both null and empty text, reported as a NullPointerException.
        if (TextUtils.isEmpty(bean.getShareText())) {
            throw new NullPointerException("share text must not be null");
        }

        object.text = bean.getShareText();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = object;
        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        // share() replaces this value whenever the aim type is null or one of the three mapped
        // values.
        req.scene = 0;

        return req;
    }

    private SendMessageToWX.Req buildImageMessage(WeChatShareBean bean) {
        // The share image is not checked here and goes straight into WXImageObject; the thumbnail
        // is optional.
        WXImageObject imageObject = new WXImageObject(bean.getShareImage());

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        if (bean.getThumb() != null) {
            msg.setThumbImage(bean.getThumb());
        }


        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = 0;

        return req;
    }

    private SendMessageToWX.Req buildMusicMessage(WeChatShareBean bean) {
        WXMusicObject musicObject = new WXMusicObject();

        // Music, video and web page shares all require a non-empty url. Title, description and
        // thumbnail are copied only when present.
        if (TextUtils.isEmpty(bean.getUrl())) {
            throw new NullPointerException("music url must not be null");
        }

        musicObject.musicUrl = bean.getUrl();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = musicObject;
        if (!TextUtils.isEmpty(bean.getTitle())) {
            msg.title = bean.getTitle();
        }
        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }

        if (bean.getThumb() != null) {
            msg.setThumbImage(bean.getThumb());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;

        return req;
    }

    private SendMessageToWX.Req buildVideoMessage(WeChatShareBean bean) {
        WXVideoObject videoObject = new WXVideoObject();

        if (TextUtils.isEmpty(bean.getUrl())) {
            throw new NullPointerException("video url must not be null");
        }

        videoObject.videoUrl = bean.getUrl();

        WXMediaMessage msg = new WXMediaMessage(videoObject);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            msg.title = bean.getTitle();
        }

        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }

        if (bean.getThumb() != null) {
            msg.setThumbImage(bean.getThumb());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;

        return req;
    }

    private SendMessageToWX.Req buildWebpageMessage(WeChatShareBean bean) {
        WXWebpageObject webPage = new WXWebpageObject();

        if (TextUtils.isEmpty(bean.getUrl())) {
            throw new NullPointerException("web url must not be null");
        }

        webPage.webpageUrl = bean.getUrl();

        WXMediaMessage msg = new WXMediaMessage(webPage);

        if (!TextUtils.isEmpty(bean.getTitle())) {
            msg.title = bean.getTitle();
        }

        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }

        if (bean.getThumb() != null) {
            msg.setThumbImage(bean.getThumb());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;

        return req;
    }


    private SendMessageToWX.Req buildFileMessage(WeChatShareBean bean) {
        WXFileObject fileObject = new WXFileObject();

        // File shares require a non-empty path. Unlike the music, video, web page and mini program
        // builders, this one never attaches a thumbnail.
        if (TextUtils.isEmpty(bean.getFilePath())) {
            throw new NullPointerException("share file must not be null");
        }
        fileObject.setFilePath(bean.getFilePath());

        WXMediaMessage msg = new WXMediaMessage(fileObject);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            msg.title = bean.getTitle();
        }

        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;
        req.scene = 0;

        return req;
    }

    private SendMessageToWX.Req buildMiniProgramMessage(WeChatShareBean bean) {
        WXMiniProgramObject miniProgram = new WXMiniProgramObject();

        // Mini program fields use requireNonNull, so an empty url, user name or path passes while
        // null throws. miniprogramType is copied without any check.
        Objects.requireNonNull(bean.getUrl(), "mimiProgram web url must not be null");
        miniProgram.webpageUrl = bean.getUrl();


        Objects.requireNonNull(bean.getMiniUserName(), "mimiProgram userName must not be null");
        miniProgram.userName = bean.getMiniUserName();

        miniProgram.miniprogramType = bean.getMiniprogramType();

        Objects.requireNonNull(bean.getMiniPath(), "mimiProgram path must not be null");
        miniProgram.path = bean.getMiniPath();

        WXMediaMessage msg = new WXMediaMessage(miniProgram);

        if (!TextUtils.isEmpty(bean.getTitle())) {
            msg.title = bean.getTitle();
        }

        if (!TextUtils.isEmpty(bean.getDescription())) {
            msg.description = bean.getDescription();
        }

        if (bean.getThumb() != null) {
            msg.setThumbImage(bean.getThumb());
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = msg;

        return req;
    }


}
