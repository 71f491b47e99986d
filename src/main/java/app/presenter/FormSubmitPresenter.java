package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds FormSubmitView with BaseModel. submitForm takes category as an int but type as a String,
 * while loadType takes an int type.
 */
public abstract class FormSubmitPresenter extends BasePresenter<FormSubmitView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FormSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * 提交表单
     *
     * @param category   类别
     * @param name       名字
     * @param type       类型
     * @param expiryDate 有效期
     * @param code       代码
     * @param dmgDate    开关
     */
    public abstract void submitForm(int category, String name, String type, String expiryDate, String code, boolean dmgDate);

    /**
     * 加载类型
     *
     * @param type 类型
     */
    public abstract void loadType(int type);


}
