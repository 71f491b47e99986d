package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.io.File;

/**
 * uploadFile takes the head image File, or null, plus the nickname, sex, birthday and job
 * strings; start has no arguments.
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
     * @param nickname 昵称
     * @param sex      性别
     * @param birthday 生日
     * @param job      职业
     */
    public abstract void uploadFile(File file, String nickname, String sex, String birthday, String job);

    /**
     * 开始
     */
    public abstract void start();

}
