/*
 * Abstract presenter bound to WebPageView, the same view WebPagePresenter uses, but declaring no
 * methods of its own.
 */
package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

public abstract class SimpleWebPresenter extends BasePresenter<WebPageView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SimpleWebPresenter(Context context) {
        super(context);
    }

}
