package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.io.File;

/**
 * uploadFile shares its first two parameters with FileUploadPresenter.uploadFile but adds api,
 * client and code strings; start has no arguments.
 */
public abstract class ProfileUploadPresenter extends BasePresenter<ProfileUploadView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ProfileUploadPresenter(Context context) {
        super(context);
    }

    /**
     * 上传文件
     *
     * @param file     文件
     * @param saveName 保存名称
     * @param api      API
     * @param client   客户端
     * @param code     代码
     */
    public abstract void uploadFile(File file, String saveName, String api, String client, String code);

    /**
     * 开始
     */
    public abstract void start();

}
