package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * bindWebView takes the jsbridge BridgeWebView together with its url; start and stop are declared
 * apart from that binding.
 */
public abstract class WebPagePresenter extends BasePresenter<WebPageView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public WebPagePresenter(Context context) {
        super(context);
    }

    /**
     * 绑定web视图
     *
     * @param web 网页视图
     * @param url 网址
     */
    public abstract void bindWebView(BridgeWebView web, String url);

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 停止
     */
    public abstract void stop();


}
