/*
 * Abstract presenter for ParamsSubmitView that declares the same loadParams signature as
 * ParamsPresenter; only the bound view type differs.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import java.util.WeakHashMap;

public abstract class ParamsSubmitPresenter extends BasePresenter<ParamsSubmitView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ParamsSubmitPresenter(Context context) {
        super(context);
    }

    /**
     * 加载参数
     *
     * @param params 参数
     */
    public abstract void loadParams(WeakHashMap<String, Object> params);
}
