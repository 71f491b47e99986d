/*
 * View callbacks for showing bind data and for the loading, success and error states of unbinding.
 */
package app.presenter;

import com.velvarel.jinzhuang.bean.BindIDBean;

import app.network.MessageView;

public interface BindIdView extends MessageView {

    void showBindInfo(BindIDBean.DataBean data);

    void showUnbindSuccess();

    void showUnbindLoading();

    void showUnbindError();
}
