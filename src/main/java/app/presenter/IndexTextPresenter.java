package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * setIndex takes an int and getText returns a String; both are left to subclasses.
 */
public abstract class IndexTextPresenter extends BasePresenter<IndexTextView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public IndexTextPresenter(Context context) {
        super(context);
    }

    /**
     * 设置索引
     *
     * @param index 索引
     */
    public abstract void setIndex(int index);

    /**
     * 得到文本
     *
     * @return {@link String}
     */
    public abstract String getText();
}
