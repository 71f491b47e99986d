/*
 * Shows a three-page image guide, and when the guide's start button is pressed it opens
 * MainActivity and finishes itself. The SplashModel.Data extra this activity was started with is
 * passed on to MainActivity under the same key when present.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.SplashModel;
import com.velvarel.jinzhuang.ui.costomview.GuidView;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {

    @Bind(R.id.guid)
    GuidView guid;

    @Override
    protected int getLayoutId() {
        StatusBarUtil.setStatusBarStyle(this);
        return R.layout.activity_guid;
    }

    @Override
    protected void initData() {
        // Each page is an ImageView filling its parent with FIT_XY, which stretches the image to
        // the view size without keeping its aspect ratio; list order is page order.
        List<ImageView> image = new ArrayList();
        ImageView icon = new ImageView(this);
        icon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        icon.setImageResource(R.mipmap.guid_page_1);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        image.add(icon);
        ImageView icon1 = new ImageView(this);
        icon1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        icon1.setImageResource(R.mipmap.guid_page_2);
        icon1.setScaleType(ImageView.ScaleType.FIT_XY);
        image.add(icon1);
        ImageView icon2 = new ImageView(this);
        icon2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        icon2.setImageResource(R.mipmap.guid_page_3);
        icon2.setScaleType(ImageView.ScaleType.FIT_XY);
        image.add(icon2);
        guid.setImageList(image, GuidActivity.this);
        // Null when the starting intent has no "data" extra; declared final so the listener below
        // can capture it.
        final SplashModel.Data data = (SplashModel.Data) getIntent().getSerializableExtra("data");
        guid.setOnBtnClick(new GuidView.OnBtnClickListener() {
            @Override
            public void onStartClick() {
                if (data!=null){
                    startActivity(new Intent(GuidActivity.this,MainActivity.class).putExtra("data",data));
                }else{
                    startActivity(new Intent(GuidActivity.this,MainActivity.class));
                }
                // Finishing removes the guide from the back stack, so pressing back in
                // MainActivity does not return to it.
                GuidActivity.this.finish();

            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

}
