/*
 * Callbacks that CarbonDataPresenter drives: showCarbonData renders a CarbonDataBean.DataBean, and
 * showEmpty covers the case with no data.
 */
package app.presenter;

import android.annotation.SuppressLint;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.CarbonDataBean;

/**
 * 碳数据视图
 */
public interface CarbonDataView extends MessageView {
    /**
     * 显示碳数据
     *
     * @param dataBean 数据
     */
    @SuppressLint("SetTextI18n")
    void showCarbonData(CarbonDataBean.DataBean dataBean);

    void showEmpty();
}
