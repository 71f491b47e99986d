package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import app.dialog.CarbonInfoDialog;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Binds CarbonDataView with BaseModel; getShareDialog hands back a CarbonInfoDialog for the caller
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
     * 加载碳数据
     *
     * @param closeAfterShare 分享成功后是否关闭页面
     */
    public abstract void loadCarbonData(boolean closeAfterShare);

    /**
     * 创建对话框
     */
    public abstract CarbonInfoDialog getShareDialog();
}
