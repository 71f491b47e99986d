/*
 * Abstract presenter for SimpleView with a BaseModel that declares no methods beyond its
 * constructor.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class SimplePresenter extends BasePresenter<SimpleView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SimplePresenter(Context context) {
        super(context);
    }


}
