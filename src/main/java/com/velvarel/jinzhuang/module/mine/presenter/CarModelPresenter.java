/*
 * Fills a two-pane car model picker, with brands on the left and the models of the selected brand
 * on the right. getData loads all brands, marks the first one chosen and shows its models. Tapping
 * a brand swaps the right-hand list and records nowBrand, and tapping a model returns nowBrand
 * together with that model's type name to the view through backActivity.
 */
package com.velvarel.jinzhuang.module.mine.presenter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvarel.jinzhuang.api.CarNumApi;
import com.velvarel.jinzhuang.bean.CarModelBean;
import com.velvarel.jinzhuang.bean.CarModelResponse;
import com.velvarel.jinzhuang.module.mine.adapter.CarModelChildAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.CarModelParentAdapter;
import com.velvarel.jinzhuang.module.mine.contract.CarModelContract;
import com.velvarel.jinzhuang.net.RxNetCallback;
import com.velvarel.jinzhuang.utils.RxUtils;

import java.util.List;

public class CarModelPresenter
        extends CarModelContract.Presenter {

    private CarModelParentAdapter brandAdapter;
    private CarModelChildAdapter modelAdapter;
    /**
     * Name of the brand whose models are on the right. It is set by getData and by brand taps, and
     * read when a model is tapped.
     */
    private String nowBrand;

    public CarModelPresenter(Context context) {
        super(context);
    }

    @Override
    public void init(RecyclerView leftRv, RecyclerView rightRv) {

        brandAdapter = new CarModelParentAdapter(null);
        leftRv.setLayoutManager(new LinearLayoutManager(getContext()));
        leftRv.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Shows the tapped brand's models, then choosePos marks that brand in the left list.
            modelAdapter.setNewData(brandAdapter.getData().get(position).getList());
            modelAdapter.notifyDataSetChanged();
            brandAdapter.choosePos(position);
            nowBrand = brandAdapter.getData().get(position).getBrandName();
        });

        // The brand listener above refers to modelAdapter but only runs on a tap, and modelAdapter
        // is assigned here before any tap can happen.
        modelAdapter = new CarModelChildAdapter(null);
        rightRv.setLayoutManager(new LinearLayoutManager(getContext()));
        rightRv.setAdapter(modelAdapter);
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            getmView().backActivity(nowBrand, modelAdapter.getData().get(position).getTypeName());
        });

        // Loading comes last because onSuccess fills both adapters.
        getData();
    }

    public void getData() {
        CarNumApi.getInstance()
                .getCarModel()
                .compose(RxUtils.bindToLifecycle(getmView()))
                .subscribe(new RxNetCallback<CarModelResponse>(getContext()) {
                    @Override
                    public void onSuccess(CarModelResponse response) {
                        super.onSuccess(response);
                        List<CarModelBean> carModelBeans = ((CarModelResponse) getResponseData()).getData();
                        // The response must contain at least one brand, because the first one is
                        // marked chosen and its models are shown by default.
                        carModelBeans.get(0).setChoose(true);

                        brandAdapter.setNewData(carModelBeans);
                        nowBrand = brandAdapter.getData().get(0).getBrandName();

                        modelAdapter.setNewData(carModelBeans.get(0).getList());

                        brandAdapter.notifyDataSetChanged();
                        modelAdapter.notifyDataSetChanged();
                    }
                });
    }


}
