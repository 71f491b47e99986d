package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.dialog.CarbonInfoDialog;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds CarbonDataView with BaseModel; createRequest hands back a CarbonInfoDialog for the caller
 * to use.
 */
public abstract class CarbonDataPresenter extends BasePresenter<CarbonDataView, BaseModel> {

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public CarbonDataPresenter(Context context) {
        super(context);
    }

    /**
     * 设置选中
     *
     * @param checked 已选中
     */
    public abstract void setChecked(boolean checked);

    /**
     * 创建对话框
     */
    public abstract CarbonInfoDialog createRequest();
}
