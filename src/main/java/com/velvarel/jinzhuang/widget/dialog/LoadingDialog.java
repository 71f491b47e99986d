/*
 * Static helpers that build loading dialogs with an AVLoadingIndicatorView and an optional
 * message, show them at once, and keep each one in a shared list. stopLoading cancels every listed
 * dialog that is still showing and then empties the list, so one call closes all loaders opened
 * since the last stop. The showLoading overloads differ in indicator style, message text,
 * cancelability and whether the message is visible.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratanix.study.latte.ui.loader.LoaderStyle;
import com.velvarel.jinzhuang.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class LoadingDialog {

    /**
     * Plain ArrayList without synchronization, shared by every caller; entries stay until
     * stopLoading clears them.
     */
    private static final ArrayList<Dialog> LOADERS = new ArrayList<>();//准备一个集合管理dialog，便于关闭加载
    private final static LoaderStyle DEFAULT_LOADER = LoaderStyle.BallBeatIndicator;

    /**
     * 创建一个对话框，但是不展示
     * @param type 加载类型字符串
     * @param message  加载消息文字
     */
    private static Dialog createDialog(Context context, String type, String message, boolean cancelable, boolean isMsgShow) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyleTrans);//获取自定义的dialog样式
        dialog.setContentView(R.layout.loading_layout);

        AVLoadingIndicatorView loadingIndicatorView = dialog.findViewById(R.id.avi);//加载图标
        TextView tvMsg = dialog.findViewById(R.id.message);//加载提示消息
        RelativeLayout loadingbg = dialog.findViewById(R.id.loadingbg);

        // Returns null when the layout has no message view, before the dialog is added to LOADERS.
        if (tvMsg == null) {//确保有消息文本
            return null;
        }

        if (!isMsgShow) {
            //设置显示模式取决于isMsgShow是否为true
            tvMsg.setVisibility(View.GONE);
        }

        // Receives the enum constant's name, for example "BallBeatIndicator" for the default
        // style.
        loadingIndicatorView.setIndicator(type);//设置加载的样式
        tvMsg.setText(message);//设置对话框的提示信息文字

        dialog.setCancelable(cancelable);  //设置对话框是否可以点击返回键退出

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);    //设置dialog窗口为透明
        }

        LOADERS.add(dialog);//管理dialog

        return dialog;

    }

    /**
     * 将对话框显示
     * @param type 加载类型
     * @param canCancel 是否可以点击返回键退出
     */
    public static void showLoading(Context context, Enum<LoaderStyle> type, boolean canCancel) {
        createDialog(context, type.name(), context.getString(R.string.logading), canCancel, false).show();
    }

    public static void showLoading(Context context, Enum<LoaderStyle> type) {
        createDialog(context,type.name(),context.getString(R.string.logading),true,false).show();
    }

    public static void showLoading(Context context, Enum<LoaderStyle> type, String message) {
        createDialog(context, type.name(), message, true, false).show();
    }

    public static void showLoading(Context context, String message) {
        createDialog(context, DEFAULT_LOADER.name(), message, true, false).show();
    }

    public static void showLoading(Context context, String message, boolean canCancel) {
        // The only overload that leaves the message visible; every other one passes false for
        // isMsgShow.
        createDialog(context, DEFAULT_LOADER.name(), message, canCancel, true).show();
    }

    public static void showLoading(Context context) {
        showLoading(context, DEFAULT_LOADER, true);
    }

    public static void showLoading(Context context, boolean canCancel) {
        showLoading(context, DEFAULT_LOADER, canCancel);
    }

    /**
     * Dialogs that are already closed are skipped here, but clear still drops them from the list.
     */
    public static void stopLoading() {
        for (Dialog dialog : LOADERS){
            if (dialog!= null && dialog.isShowing()){
                dialog.cancel();
            }
        }
        LOADERS.clear();
    }
}
