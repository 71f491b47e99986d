package app.presenter;

import android.os.Bundle;

import app.network.MessageView;

/**
 * 金额列表视图
 */
public interface AmountListView extends MessageView {
    /**
     * 显示金额
     *
     * @param amount 数量
     */
    void showAmount(double amount);


    /**
     * 设置是否已选中
     *
     * @param selected 是否选中
     */
    void setChecked(boolean selected);

    /**
     * 恢复状态
     *
     * @param savedState 保存的状态
     */
    void restoreState(Bundle savedState);


    /**
     * Same signature as AmountTabListView.setVisible; this view has no showTitle or
     * setEnabledState.
     */
    void setVisible(boolean visible);
}
