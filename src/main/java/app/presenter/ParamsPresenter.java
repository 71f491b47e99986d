/*
 * Abstract presenter for ParamsView, whose one callback is onClick. Subclasses implement
 * loadParams with a WeakHashMap of String keys to Object values.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.util.WeakHashMap;

public abstract class ParamsPresenter extends BasePresenter<ParamsView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ParamsPresenter(Context context) {
        super(context);
    }

    /**
     * 加载参数
     *
     * @param params 参数
     */
    public abstract void loadParams(WeakHashMap<String, Object> params);
}
