package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds TextLoadView, whose only addition is showEmpty; load takes one string.
 */
public abstract class TextLoadPresenter extends BasePresenter<TextLoadView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public TextLoadPresenter(Context context) {
        super(context);
    }

    /**
     * 加载
     *
     * @param data 数据
     */
    public abstract void load(String data);
}
