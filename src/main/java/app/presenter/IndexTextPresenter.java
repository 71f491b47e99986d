package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * saveSoc takes an int and getSocText returns a String; both are left to subclasses.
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
     * 保存SOC
     *
     * @param soc SOC
     */
    public abstract void saveSoc(int soc);

    /**
     * 得到SOC文本
     *
     * @return {@link String}
     */
    public abstract String getSocText();
}
