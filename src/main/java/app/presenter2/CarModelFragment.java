/*
 * Drives a two-pane car picker: brands with a letter index on one side, and the chosen brand's
 * models on the other. bindLists() sets up both adapters and listeners, then loadCarModels()
 * fetches every brand, sorts it, marks headers, flattens each brand's models into one list and
 * selects the first brand. A brand click swaps the model list and records selectedBrand. A model
 * click reports that brand with the model's type name, so it relies on selectedBrand matching the
 * shown list.
 */
package app.presenter2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.CarModelBean;
import com.velvarel.jinzhuang.bean.CarModelResponse;
import com.velvarel.jinzhuang.module.mine.adapter.CarModelChildAdapter;
import com.velvarel.jinzhuang.module.mine.adapter.CarModelParentAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.velvarel.jinzhuang.widget.view.LetterListView;

import app.api.CarNumberApi;
import app.common.util.RxUtils;
import app.presenter.IndexedListPresenter;
import app.presenter.IndexedListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarModelFragment extends IndexedListPresenter {

    /**
     * Name of the brand whose models are in modelAdapter; it is set to brand 0 after loading and
     * again on every brand click.
     */
    private String selectedBrand;
    private CarModelParentAdapter brandAdapter;
    private CarModelChildAdapter modelAdapter;

    public CarModelFragment(Context context) {
        super(context);
    }

    /* (3)车型点击功能，将字段填入车辆 */
    private void onModelClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the current brand's flattened model list, so the type name comes from
        // whatever list onBrandClick or loadCarModels put there last.
        getView().update(selectedBrand, modelAdapter.getData().get(position).getTypeName());
    }

    /*
     * 汽车品牌点击功能
     * （1）打开品牌
     * （2）选择品牌
     * （3）获取需要打开的汽车品牌
     * */
    private void onBrandClick(BaseQuickAdapter adapter, View view, int position) {
        // The model pane takes the list built for this brand in loadCarModels; selectedBrand is
        // updated too, so the next model click pairs the right brand.
        modelAdapter.setNewData(brandAdapter.getData().get(position).getList());
        modelAdapter.notifyDataSetChanged();
        brandAdapter.selectItem(position);
        selectedBrand = brandAdapter.getData().get(position).getBrandName();
        getView().showLoading();
    }

    /* 绑定车子列表 */
    @Override
    public void bindLists(RecyclerView brandList, RecyclerView typeList, LetterListView letterList) {
        brandAdapter = new CarModelParentAdapter(null); // 车子品牌
        brandList.setLayoutManager(new LinearLayoutManager(getContext()));
        brandList.setAdapter(brandAdapter);

        // （2）车子品牌点击功能
        brandAdapter.setOnItemClickListener((adapter, view, position) -> {
            onBrandClick(adapter, view, position);
        });


        // 触摸字母时滚动到该首字母的第一个品牌
        letterList.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Linear scan where the first brand whose letterSort equals the touched letter
                // wins; a letter with no brand leaves the list where it is.
                for (int i = 0; i < brandAdapter.getData().size(); i++) {
                    if (brandAdapter.getData().get(i).getLetterSort().equals(s)) {
                        brandList.smoothScrollToPosition(i);
                        return;
                    }
                }
            }
        });

        // On API 23 and later, the loading state is hidden whenever the brand list's scroll state
        // changes, after a null check on the view; on older versions showLoading is called once
        // instead.
        if (Build.VERSION.SDK_INT >= 23) { // 监听品牌列表滚动
            brandList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    IndexedListView carModelView = getView();
                    if (carModelView != null) {
                        carModelView.hideLoading();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            getView().showLoading();
        }

        modelAdapter = new CarModelChildAdapter(null);  // 车辆
        typeList.setLayoutManager(new LinearLayoutManager(getContext()));
        typeList.setAdapter(modelAdapter);

        // （3）汽车点击功能
        modelAdapter.setOnItemClickListener((adapter, view, position) -> {
            onModelClick(adapter, view, position);
        });

        // （1）加载车型列表
        loadCarModels();
    }

    /* （1）加载车辆模型将车子加载到列表 */
    public void loadCarModels() {
        CarNumberApi.getInstance().listBrandAndTypeForAll().compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<CarModelResponse>(getContext()) {
            @Override
            public void onSuccess(CarModelResponse carModelResponse) {
                super.onSuccess(carModelResponse);

                // A null response, null data or an empty list returns early, so the adapters keep
                // their previous contents.
                if (carModelResponse == null || carModelResponse.getData() == null || carModelResponse.getData().size() == 0) {
                    return;
                }
                List<CarModelBean> dataList = getResult().getData();
                Collections.sort(dataList);
                for (int i = 0; i < dataList.size(); i++) {

                    // （1）首字母与上一个品牌不同时显示字母标题
                    if (i > 0) {
                        // A brand shows a letter header only when its letterSort differs from the
                        // previous brand's; for letters A, A, B the second gets false and the
                        // third true. Index 0 is skipped, so its flag keeps whatever the bean
                        // already holds.
                        dataList.get(i).setShowFirst(!dataList.get(i).getLetterSort().equals(dataList.get(i - 1).getLetterSort()));
                    }

                    // （2）将品牌，车子列表设置成AdapterList
                    if (dataList.get(i).getPlatformCarManufactorList() != null) {
                        List<CarModelBean.TypeData> modelBeanList = new ArrayList<>();

                        for (int j = 0; j < dataList.get(i).getPlatformCarManufactorList().size(); j++) {
                            if (dataList.get(i).getPlatformCarManufactorList().get(j).getPlatformCarTypeList() != null &&
                                    dataList.get(i).getPlatformCarManufactorList().get(j).getPlatformCarTypeList().size() > 0) {
                                // The first type of each non-empty manufacturer list carries the
                                // manufacturer name and a header flag. For example, M1 with types
                                // t1, t2 and M2 with t3 become [t1 (M1 header), t2, t3 (M2
                                // header)].
                                dataList.get(i).getPlatformCarManufactorList().get(j).getPlatformCarTypeList().get(0).setManufactor(dataList.get(i).getPlatformCarManufactorList().get(j).getManufactor());
                                dataList.get(i).getPlatformCarManufactorList().get(j).getPlatformCarTypeList().get(0).setShowFirst(true);

                                modelBeanList.addAll(dataList.get(i).getPlatformCarManufactorList().get(j).getPlatformCarTypeList());
                            }
                        }
                        dataList.get(i).setList(modelBeanList);
                    }
                }

                brandAdapter.setNewData(dataList);
                // After the data is replaced, brand 0 becomes the selected brand and its models
                // fill the right pane.
                selectedBrand = brandAdapter.getData().get(0).getBrandName();
                modelAdapter.setNewData(dataList.get(0).getList());
                brandAdapter.notifyDataSetChanged();
                modelAdapter.notifyDataSetChanged();
            }
        });
    }
}
