/*
 * Decides where the app goes after launch. getSplashImage asks the server for a start image. If at
 * least one entry comes back, it opens SplashActivity with that entry's image and link as extras;
 * otherwise it opens MainActivity. Failed responses and errors also fall back to MainActivity, so
 * every outcome of the request opens one of the two screens and then calls finishLunch on the
 * view.
 */
package com.velvarel.jinzhuang.module.main.presenter;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.bratanix.study.latte.utils.ComUtil;
import com.velvarel.jinzhuang.api.MainApi;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.module.main.activity.MainActivity;
import com.velvarel.jinzhuang.module.main.activity.SplashActivity;
import com.velvarel.jinzhuang.module.main.contract.LaunchContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

public class LaunchPresenter extends LaunchContract.Presenter {
    public LaunchPresenter(Context context) {
        super(context);
    }

    @Override
    public void getSplashImage() {
        MainApi.getInstance().getSplashImage().compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<BannerBean>(getContext(),false) {
                    @Override
                    public void onSuccess(BannerBean data) {
                        super.onSuccess(data);
                        // Only the first entry is used. A null or empty list counts as having no
                        // splash and goes straight to the main screen.
                        if (data.getData()!=null&&data.getData().size()>=1){
                            Intent intent = new Intent(getContext(), SplashActivity.class);
                            // The two extras are keyed by these literal strings, so whatever reads
                            // them from the intent must use exactly the same keys.
                            intent.putExtra("广告图url",data.getData().get(0).getAppStartImg());
                            intent.putExtra("广告跳转url",data.getData().get(0).getAccessUrl());
                            ActivityUtils.startActivity(intent);
                            getmView().finishLunch();
                        }else {
                            toMainActivity();
                        }
                    }

                    @Override
                    public void onFailed(BannerBean data) {
                        // Failure and error both take the same path as "no splash", so a broken
                        // request still leaves the launch screen.
                        super.onFailed(data);
                        toMainActivity();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        toMainActivity();
                    }
                });
    }

    @Override
    public void toMainActivity() {
        // The main screen is started first and the launch view is finished second, which leaves
        // MainActivity as the visible screen.
        ComUtil.startActivity(MainActivity.class);
        getmView().finishLunch();
    }
}
