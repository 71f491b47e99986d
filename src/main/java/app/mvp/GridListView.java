/*
 * View contract receiving grid item strings together with a list of boolean states, and a list of
 * banner data.
 */
package app.mvp;

import com.velvarel.jinzhuang.bean.BannerBean;

import java.util.List;

import app.network.MessageView;

public interface GridListView extends MessageView {

    void showGridItems(List<String> items, List<Boolean> states);

    void showBanners(List<BannerBean.DataBean> data);
}
