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
     * @param serialData 是否选中
     */
    void setChecked(boolean serialData);

    /**
     * 恢复状态
     *
     * @param permissions 保存的状态
     */
    void restoreState(Bundle permissions);


    /**
     * Same signature as AmountTabListView.setVisible; this view has no showTitle or
     * setEnabledState.
     */
    void setVisible(boolean visible);
}
