package app.presenter;

import app.network.MessageView;

/**
 * 文件上传视图
 */
public interface FileUploadView extends MessageView {
    /**
     * 显示对话框
     */
    void showDialog();
}
