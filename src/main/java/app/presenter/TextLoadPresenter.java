package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds TextLoadView, whose only addition is showEmpty; applyOrCancelElecMany takes the reason.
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
     * 申请或取消
     *
     * @param reason 理由
     */
    public abstract void applyOrCancelElecMany(String reason);
}
