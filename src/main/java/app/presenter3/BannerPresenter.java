package app.presenter3;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BasePresenter;
import com.velvarel.jinzhuang.base.BaseModel;
import app.scan.ScanFragment;

/**
 * Bound to CouponView. The image and indicator containers are passed in directly, and
 * createAdapter returns a ScanFragment.
 */
public abstract class BannerPresenter extends BasePresenter<CouponView, BaseModel> {
    public BannerPresenter(Context context) {
        super(context);
    }

    public abstract void loadBanner(ImageView imageView);
    public abstract void bindIndicator(ViewGroup indicator);
    public abstract ScanFragment createAdapter();

    public abstract void onBannerClick(String url);
}
