package app.presenter;

import android.content.Context;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;

/**
 * Abstract presenter bound to BindIdView; subclasses load scan data and submit scans.
 */
public abstract class ScanPresenter extends BasePresenter<BindIdView, BaseModel> {
    public ScanPresenter(Context context) {
        super(context);
    }

    public abstract void loadScanData();

    public abstract void submitScan(String content, String type, String number, String name);
}
