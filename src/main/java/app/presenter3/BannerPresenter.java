package app.presenter3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import app.scan.ScanFragment;

/**
 * Bound to CouponView. The light icon and input panel are passed in directly, and
 * getScanFragment returns a ScanFragment.
 */
public abstract class BannerPresenter extends BasePresenter<CouponView, BaseModel> {
    public BannerPresenter(Context context) {
        super(context);
    }

    public abstract void toggleTorch(ImageView lightIcon);
    public abstract void toggleInputMode(ViewGroup inputPanel);
    public abstract ScanFragment getScanFragment();

    public abstract void onNumberEntered(String number);
}
