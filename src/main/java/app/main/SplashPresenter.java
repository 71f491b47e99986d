/*
 * Decides where the app goes after launch, based on the startup image data from the server.
 * loadContent requests the start image. If at least one entry comes back, it opens SplashActivity
 * with that entry's image and jump URLs. An empty list, an error response or a failed request
 * falls through to refreshContent, which opens MainActivity instead. Both paths end by telling the
 * view to show its content.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import app.api.MessageApi;
import app.common.util.RxUtils;
import app.mvp.ContentPresenter;
import app.util.common.ActivityNavigator;

import com.blankj.utilcode.util.ActivityUtils;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.activity.SplashActivity;
import com.velvarel.jinzhuang.net.JsonObserver;

public class SplashPresenter extends ContentPresenter {
    public SplashPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadContent() {
        MessageApi.getInstance().selectStartImg().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<BannerBean>(getContext(), false) {
            @Override
            public void showError(BannerBean data) {
                super.showError(data);
                refreshContent();
            }

            @Override
            public void onSuccess(BannerBean bean) {
                super.onSuccess(bean);
                // A null or empty data list counts the same as a failure, so the user still
                // reaches the home screen.
                if (bean.getData() != null && bean.getData().size() >= 1) {
                    Intent intent = new Intent(SplashPresenter.this.getContext(), SplashActivity.class);
                    // Only the first entry is used; the extras keys are the literal strings
                    // SplashActivity must read them by.
                    intent.putExtra("广告图url", bean.getData().get(0).getAppStartImg());
                    intent.putExtra("广告跳转url", bean.getData().get(0).getAccessUrl());
                    ActivityUtils.startActivity(intent);
                    SplashPresenter.this.getView().showContent();
                } else {
                    refreshContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                refreshContent();
            }
        });
    }


    @Override
    public void refreshContent() {
        //跳转到首页
        ActivityNavigator.startActivity(MainActivity.class);
        // Runs after the navigation call on every fallback path (error response, request failure,
        // empty data).
        getView().showContent();
    }
}
