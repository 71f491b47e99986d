/*
 * Abstract presenter for ParamsLoadView, whose callbacks show and hide loading. Subclasses
 * implement start and loadParams, which takes a WeakHashMap of String keys to Object values.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.util.WeakHashMap;

public abstract class ParamsLoadPresenter extends BasePresenter<ParamsLoadView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ParamsLoadPresenter(Context context) {
        super(context);
    }

    /**
     * 开始
     */
    public abstract void start();

    /**
     * 加载表单数据
     * @param param 参数
     */
    public abstract void loadParams(WeakHashMap<String, Object> param);

}
