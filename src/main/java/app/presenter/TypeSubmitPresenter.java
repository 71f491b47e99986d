package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * submit takes the type with a JSON string; select takes the same type string alone.
 */
public abstract class TypeSubmitPresenter extends BasePresenter<TypeSubmitView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TypeSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * 提交数据
     *
     * @param type 类型
     * @param json json
     */
    public abstract void submit(String type, String json);

    /**
     * 选择
     *
     * @param type 类型
     */
    public abstract void select(String type);
}
