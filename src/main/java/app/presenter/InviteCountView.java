/*
 * InviteCountPresenter and InviteRecordPresenter both bind this view; showCount receives an
 * InviteCountBean.DataBean.
 */
package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.InviteCountBean;

/**
 * 邀请统计视图
 */
public interface InviteCountView extends MessageView {
    void showCount(InviteCountBean.DataBean data);
}
