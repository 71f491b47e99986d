package app.presenter;

import app.network.MessageView;

/**
 * 资料上传视图
 */
public interface ProfileUploadView extends MessageView {

    /**
     * 显示电子邮件
     *
     * @param data 数据
     */
    void showEmail(String data);

    /**
     * 显示名字
     *
     * @param data 数据
     */
    void showName(String data);

    /**
     * 显示地址
     *
     * @param data 数据
     */
    void showAddress(String data);

    /**
     * 显示电话
     *
     * @param data 数据
     */
    void showPhone(String data);

}
