/*
 * Offers sharing a web page to WeChat chat or Moments from a bottom sheet, with a Weibo button and
 * a cancel button. Title, content and url come from chainable setters. show() binds the buttons
 * through refView, so the setters must be called before show(). Each share button closes the sheet
 * and then builds a URL-type share request for WeChatAPI.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.widget.Button;

import com.bratanix.study.latte.wx.WeChatAPI;
import com.bratanix.study.latte.wx.bean.WeChatShareAimType;
import com.bratanix.study.latte.wx.bean.WeChatShareBean;
import com.bratanix.study.latte.wx.bean.WeChatShareType;
import com.bratanix.study.latte.wx.callback.IWeChatShareCallBack;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.utils.ToastUtil;

@Deprecated
public class WebShareDialog extends BottomSheetDialog {
    private Button btnCancel;
    private Button btnWeChatFirend;
    private Button btnWeChatCircle;
    private Button btnWeibo;

    private String title;
    private String url;
    private String content;

    public WebShareDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_web_share);
        btnCancel = findViewById(R.id.btn_cancle);
        btnWeChatFirend = findViewById(R.id.tv_weChat);
        btnWeChatCircle = findViewById(R.id.btn_wx_circle);
        btnWeibo = findViewById(R.id.btn_weibo);
        // design_bottom_sheet is the container BottomSheetDialog wraps around the content.
        // Clearing its background lets the layout's own shape show through.
        if (getWindow() != null) {
            getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        }
    }

    public WebShareDialog title(String title) {
        this.title = title;
        return this;
    }

    public WebShareDialog content(String content) {
        this.content = content;
        return this;
    }

    public WebShareDialog url(String url) {
        this.url = url;
        return this;
    }

    /**
     * Handlers are bound on every show() and read title, content and url when a button is clicked.
     */
    private void refView() {
        btnCancel.setOnClickListener((view) -> dismiss());
        btnWeChatFirend.setOnClickListener((view) -> {
            dismiss();
            shareWechat(WeChatShareAimType.DIALOG);
        });
        btnWeChatCircle.setOnClickListener((view) -> {
            dismiss();
            shareWechat(WeChatShareAimType.FRIEND_CIRCLE);
        });
        btnWeibo.setOnClickListener(view -> {
            dismiss();
            shareWeibo();
        });
    }

    /**
     * Title and text are optional and left unset when empty. The url is required: an empty or null
     * url throws before anything is sent.
     */
    private void shareWechat(WeChatShareAimType type) {
        WeChatShareBean shareBean = new WeChatShareBean();
        shareBean.setType(WeChatShareType.URL);
        shareBean.setAimType(type);
        if (!TextUtils.isEmpty(title)) {
            shareBean.setTitle(title);
        }
        if (!TextUtils.isEmpty(content)) {
            shareBean.setShareText(content);
        }
        if (!TextUtils.isEmpty(url)) {
            shareBean.setUrl(url);
        } else {
            throw new NullPointerException("url is Null");
        }
        // The callback is registered on the shared WeChatAPI instance before doShare. Success
        // shows a toast, and failure gives no feedback.
        WeChatAPI.getInstance()
                .setShareCallBack(new IWeChatShareCallBack() {
                    @Override
                    public void shareSuccess() {
                        ToastUtil.initToast("分享成功");
                    }

                    @Override
                    public void shareFailed() {
                    }
                })
                .doShare(shareBean);
    }

    private void shareWeibo() {
    }

    @Override
    public void show() {
        super.show();
        refView();
    }
}
