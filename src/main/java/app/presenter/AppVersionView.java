package app.presenter;

import app.network.MessageView;
import com.velvarel.jinzhuang.bean.AppVersionBean;

/**
 * 版本视图
 */
public interface AppVersionView extends MessageView {
    /**
     * 显示版本
     *
     * @param versionName 版本名称
     */
    void showVersion(String versionName);

    /**
     * 显示更新
     *
     * @param data 数据
     */
    void showUpdate(AppVersionBean.Data data);

    /**
     * 隐藏更新
     */
    void hideUpdate();

    /**
     * 最新版本
     */
    void showLatest();
}
