/*
 * Saves the user's chosen state of charge to the server and keeps the last confirmed value in
 * preferences for display.
 */
package app.presenter2;

import android.content.Context;

import com.velvarel.jinzhuang.net.DataObserver;

import http.HttpRequest;

import app.presenter.IndexTextPresenter;
import app.network.ApiResponse;
import app.common.util.RxUtils;
import app.common.util.ToastUtils;
import app.util.common.SpUtils;

public class SocPresenter extends IndexTextPresenter {

    public SocPresenter(Context context) {
        super(context);
    }

    /**
     * Sends soc. It is stored locally only when the server answers 200, so getSocText shows
     * the last confirmed value. Any other status shows the server message and reports failure.
     */
    @Override
    public void saveSoc(int soc) {
        HttpRequest.builder().url("member/updateSoc").params("soc", soc).build()
                .post()
                .compose(RxUtils.ioMainTransformer())
                .compose(RxUtils.getLifecycleProvider(getView()))
                .subscribe(new DataObserver<ApiResponse>(getContext()) {
                    @Override
                    public void onNext(String json) {
                        super.onNext(json);
                        // The status is read in onNext, after the parent has parsed the response,
                        // so a non-200 answer is handled here and not as an error.
                        if(getData().getStatus() == 200) {
                            getView().showLoading();
                            SpUtils.putInt("pre_soc", soc);
                        } else {
                            getView().hideLoading();
                            ToastUtils.showToastMessage(getData().getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any error that reaches onError only hides the loading state; pre_soc
                        // keeps its previous value.
                        getView().hideLoading();
                    }
                });
    }

    @Override
    public String getSocText() {
        // Falls back to 95 when nothing is stored, which gives "95%"; after a confirmed save of 80
        // it gives "80%".
        return SpUtils.getInt("pre_soc", 95) + "%";
    }
}
