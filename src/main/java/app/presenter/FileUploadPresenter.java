package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.io.File;

/**
 * uploadFile takes the File plus a save name and type string; ProfileUploadPresenter's takes
 * profile fields instead.
 */
public abstract class FileUploadPresenter extends BasePresenter<FileUploadView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FileUploadPresenter(Context context) {
        super(context);
    }

    /**
     * 上传文件
     *
     * @param file     文件
     * @param saveName 保存名称
     * @param type     类型
     */
    public abstract void uploadFile(File file, String saveName, String type);


}
