// Stand-in for JsBridge (com.github.lzyzsd:jsbridge, not served here): a WebView whose page and app call
// each other's named handlers. The page sends through window.WebViewJavascriptBridgeAndroid.send(name, data,
// callbackId) and answers app calls through .response(callbackId, data); the app calls the page's
// WebViewJavascriptBridge._handleMessageFromNative(message).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * registerHandler fills messageHandlers, which JsReceiver.send consults on the main thread,
 * falling back to defaultHandler when the name is null or unknown. callHandler keeps each callback
 * under a fresh id in responseCallbacks until JsReceiver.response removes it and runs it once.
 * Both directions reach the page only by loading a javascript: URL.
 */
public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsReceiver(), "WebViewJavascriptBridgeAndroid");
    }

    /** The page's address: a javascript: URL runs in the page and leaves it, as on a device. */
    private String pageUrl;

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            pageUrl = url;
        }
        super.loadUrl(url);
    }

    @Override
    public String getUrl() {
        String url = super.getUrl();
        return url != null && url.startsWith("javascript:") ? pageUrl : url;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject message = new JSONObject();
            message.put("handlerName", handlerName);
            if (data != null) {
                message.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
            // If the page has not yet set up WebViewJavascriptBridge, this guard drops the call
            // here. The JsBridge library instead holds messages sent before the page finishes
            // loading.
            final String script = "javascript:window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
                    + JSONObject.quote(message.toString()) + ");";
            mainHandler.post(() -> loadUrl(script));
        } catch (Exception ignored) {
        }
    }

    private class JsReceiver {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> {
                BridgeHandler handler = handlerName != null && messageHandlers.containsKey(handlerName)
                        ? messageHandlers.get(handlerName) : defaultHandler;
                if (handler == null) {
                    return;
                }
                handler.handler(data, responseData -> {
                    if (callbackId == null) {
                        return;
                    }
                    try {
                        JSONObject message = new JSONObject();
                        message.put("responseId", callbackId);
                        message.put("responseData", responseData);
                        loadUrl("javascript:window.WebViewJavascriptBridge && WebViewJavascriptBridge._handleMessageFromNative("
                                + JSONObject.quote(message.toString()) + ");");
                    } catch (Exception ignored) {
                    }
                });
            });
        }

        @JavascriptInterface
        public void response(final String callbackId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction function = responseCallbacks.remove(callbackId);
                if (function != null) {
                    function.onCallBack(data);
                }
            });
        }
    }
}
