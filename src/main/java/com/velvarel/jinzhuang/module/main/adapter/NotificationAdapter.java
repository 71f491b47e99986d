/*
 * Shows notice items as expandable rows: each bind fills title, publish time and content, shows or
 * hides a content group according to the item's isShowContent flag, and colours a side strip and
 * tag text by the notice's type. toggleContent flips that flag and requests a rebind, so convert
 * redraws the row in its new state. The title's text size is reset on every bind, and uniform
 * auto-size is switched back on later through a posted call to applyTextAutoSize.
 */
package com.velvarel.jinzhuang.module.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.NoticeBean;

import java.util.List;

import app.permission.ColorResolver;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.constant.MessageType;

import app.common.util.RotateAnimUtils;

public class NotificationAdapter extends BaseQuickAdapter<NoticeBean.DataBean.TenantNoticeListBean, BaseViewHolder> {

    public NotificationAdapter(List<NoticeBean.DataBean.TenantNoticeListBean> list) {
        super(R.layout.item_game_notification,list);

    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeBean.DataBean.TenantNoticeListBean item) {

        Group group = helper.getView(R.id.group);
        ConstraintLayout clLeft = helper.getView(R.id.cl_left);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Concatenating with "" means a null title, time or content is shown as the text "null"
        // instead of throwing.
        helper.setText(R.id.tv_title,""+item.getTitle())
                .setText(R.id.tv_push_time,""+item.getPublishTime())
                .setText(R.id.tv_notification,""+item.getContent());

        // The expanded state shows the group, rotates the arrow icon by 90 degrees and selects the
        // title; the collapsed state clears any running animation and sets the rotation back to 0,
        // so a recycled row does not keep the expanded angle.
        if (item.isShowContent()){
            group.setVisibility(View.VISIBLE);
            ivIcon.setImageDrawable(ColorResolver.getDrawable(getContext(), R.drawable.common_icon_packup));
            RotateAnimUtils.rotateForward(ivIcon, 90f);
            helper.getView(R.id.tv_title).setSelected(true);
        }else {
            group.setVisibility(View.GONE);
            ivIcon.setImageDrawable(ColorResolver.getDrawable(getContext(), R.drawable.common_icon_packup));
            ivIcon.clearAnimation();
            ivIcon.setRotation(0f);
            helper.getView(R.id.tv_title).setSelected(false);
        }

        // Every switch branch, default included, assigns both tag and res, so this starting colour
        // is always overwritten.
        int res = R.color.modulebase_theme_pink;
        String tag;
        // getByType maps the raw inform type to a MessageType constant; any constant other than
        // the six listed cases goes to default and gets the last label with the dark colour.
        switch (MessageType.getByType(item.getInformType())) {
            case DAILY:     tag = "日常通知";  res = R.color.modulebase_jade_green; break;
            case IMPORTANCE: tag = "重要通知"; res = R.color.modulebase_theme;      break;
            case FESTIVAL:  tag = "节日公告";  res = R.color.modulebase_theme_pink; break;
            case UPDATE:    tag = "系统升级";  res = R.color.modulebase_theme;      break;
            case FUNCTION_ONLINE: tag = "功能上线"; res = R.color.modulebase_theme_pink; break;
            case OUT_OF_SERVICE: tag = "暂停服务";  res = R.color.modulebase_theme_gray; break;
            default:  tag = "其他";           res = R.color.modulebase_theme_dark;  break;
        }
        clLeft.setBackgroundColor(ColorResolver.getColor(getContext(),res));
        helper.setText(R.id.tv_gong_x,tag);

        TextView tvHead = helper.getView(R.id.tv_title);
        // Turn auto-size off, reset to the full size, then re-enable it once laid out
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvHead, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        tvHead.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(),32));

        // The posted runnable runs after the current pass on the view's message queue, so
        // auto-size is re-enabled only after the title has been reset to its full size.
        tvHead.post(() -> applyTextAutoSize(tvHead));
    }


    /**
     * Turns on uniform auto-sizing from 10 to 32 design units (converted to pixels by mm2px) in 1
     * px steps, so a long title shrinks to fit instead of staying at full size.
     */
    private void applyTextAutoSize(TextView tvHead) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvHead,
                AutoSizeUtils.mm2px(getContext(),10),
                AutoSizeUtils.mm2px(getContext(),32),
                1,
                android.util.TypedValue.COMPLEX_UNIT_PX);
    }
    /**
     * Flips the expanded flag of the item at position and calls notifyItemChanged so convert runs
     * again for that row; position must be a valid index into getData().
     */
    public void toggleContent(int position) {
        getData().get(position).setShowContent(!(getData().get(position).isShowContent()));
        notifyItemChanged(position);
    }

}
