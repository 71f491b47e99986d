package app.presenter;

import android.os.Bundle;

import app.network.MessageView;

/**
 * 金额列表视图（带选项卡）
 */
public interface AmountTabListView extends MessageView {
    /**
     * 显示金额
     *
     * @param amount 数量
     */
    void showAmount(double amount);

    /**
     * 显示标题
     *
     * @param text 文本
     */
    void showTitle(String text);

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
     * Same signature as AmountListView.setVisible.
     */
    void setVisible(boolean visible);

    /**
     * Same signature as SearchListView.setEnabledState; the flag's meaning is left to
     * implementers.
     */
    void setEnabledState(boolean data);
}
