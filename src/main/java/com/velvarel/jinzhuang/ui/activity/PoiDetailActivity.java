/*
 * Shows one PoiItem received as the "data" extra: its text values, an auto-playing photo carousel,
 * a dial action and a navigation dialog. Opening the screen also records the item in the
 * "poiItems" history that PoiActivity lists. A repeat visit is moved to the end of that history
 * instead of being added a second time.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.ui.dialog.NavigationDialog;
import com.velvarel.jinzhuang.ui.costomview.ImageCycleView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailActivity extends BaseActivity {
    @Bind(R.id.title)
    TitleBar title;
    @Bind(R.id.imageCycleView)
    ImageCycleView imageCycleView;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_call)
    TextView tv_call;
    @Bind(R.id.tv_map)
    TextView tv_map;
    @Bind(R.id.btn_navi)
    TextView btn_navi;
    /**
     * Assigned from the intent in initView and read later by the navigation and call listeners, so
     * those listeners rely on initView having set it.
     */
    private PoiItem poiItem;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setTranslucentStatus(this);
        return R.layout.activity_poi_detail;
    }

    @Override
    protected void initData() {
        title.setTitle("详情");
        title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        poiItem = getIntent().getParcelableExtra("data");
        tv_name.setText(poiItem.f());
        // The value is shown with a metre suffix appended as-is, with no unit conversion or
        // rounding.
        tv_distance.setText(poiItem.e() + "米");
        tv_address.setText(poiItem.g());
        tv_phone.setText("电话：" + poiItem.c());
        List<Photo> photos = poiItem.getPhotos();
        ArrayList<String> images = new ArrayList<>();
        // Each photo adds one string to the carousel list, in the same order as getPhotos returns
        // them.
        for (Photo photo : photos) {
            images.add(photo.a());
        }
        // The item click callback is empty, so tapping a carousel image does nothing.
        imageCycleView.setImages(this, images, new ImageCycleView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });
        imageCycleView.resumeAutoPlay();
        // keep at most ten recent items, the newest at the end
        List<PoiItem> poiItems=SpUtil.getList(this,"poiItems",PoiItem.class);
        // Entries are matched by comparing their d() values. The first match is removed and the
        // loop stops at once, so iteration never continues over the list it has just changed.
        for(PoiItem item:poiItems){
            if(item.d().equals(poiItem.d())){
                poiItems.remove(item);
                break;
            }
        }
        // Trace: 10 stored items with no match drops the oldest at index 0, and the add brings the
        // count back to 10. 10 stored with a match leaves 9 after removal, so nothing else is
        // dropped.
        if(poiItems.size()>9){
            poiItems.remove(0);
        }
        poiItems.add(poiItem);
        // The whole list is written back, newest last, which is the order PoiActivity reverses for
        // display.
        SpUtil.putList(this, "poiItems", poiItems);

    }

    @Override
    protected void initListener() {
        tv_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map control only closes this screen, returning to whatever activity started
                // it.
                finish();
            }
        });
        btn_navi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationDialog dialog = new NavigationDialog();
                // The dialog receives two values from h() and the same g() value that is shown as
                // the address, and is shown without a fragment tag.
                dialog.setDestination(poiItem.h().b(), poiItem.h().a(), poiItem.g());
                dialog.show(getFragmentManager(), null);
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null c() value does nothing. When it holds several entries separated
                // by semicolons, only the first is used, so "x;y" dials "x". ACTION_DIAL only
                // opens the dialer with the number filled in; it does not place the call.
                if (!TextUtils.isEmpty(poiItem.c())) {
                    String[] phones=poiItem.c().split(";");
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // 传递一个tel的Url过去，手机就能知道他要打电话
                    intent.setData(Uri.parse("tel:"+phones[0]));
                    // 发送intent
                    startActivity(intent);
                }
            }
        });
    }
}
