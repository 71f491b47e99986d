/*
 * Declares, without implementing, the operations a main-screen presenter offers. It builds on
 * BasePresenter's context, view and model handling, typed to MainView and BaseModel. Subclasses
 * must supply every method.
 */
package app.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.velvarel.jinzhuang.base.BaseModel;

import app.base.BasePresenter;
import me.jessyan.progressmanager.ProgressListener;

/**
 * Presenter of the main screen: the four tabs, the charge and scan buttons, the start-up calls and
 * the APK download.
 */
public abstract class BaseMainPresenter extends BasePresenter<MainView, BaseModel> {

    public BaseMainPresenter(Context context) {
        super(context);
    }

    public abstract void bindFragments(FragmentManager fragmentManager, int containerId);

    public abstract void showHomeTab();

    public abstract void showHistoryTab();

    public abstract void showMapTab();

    public abstract void showMineTab();

    public abstract void onScanClick();

    public abstract void onChargingClick();

    public abstract void initData();

    public abstract void loadChargeOrders();

    public abstract void loadRegisterTicket();

    public abstract void setMapMode(int mode);

    /**
     * Takes the url and a listener from the progress library, which the implementation is given
     * for reporting progress.
     */
    public abstract void downloadApk(String url, ProgressListener listener);
}
