/*
 * Four-page intro pager shown before the main screen. The screen width decides whether each page
 * uses its large or normal image. The use button appears once the last page is selected, and
 * tapping it opens MainActivity and closes the guide. No presenter or MVP view is created for this
 * screen.
 */
package com.velvarel.jinzhuang.module.main.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import app.network.MessageView;
import app.util.common.ActivityNavigator;
import app.base.BasePresenter;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;

    @BindView(R.id.btn_use)
    Button btnUse;


    /**
     * Set only by checkLargeScreen and never reset to false; when true, every page uses its _large
     * image.
     */
    private boolean largeScreen;

    @Override
    public void initView() {
        checkLargeScreen();
        List<View> pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();

        // Four pages are built. The switch in instantiateItem and the indicator count of 4 both
        // assume this number.
        for (int i = 0; i < 4; i++) {
            // With a null root and attachToRoot false, inflate returns a detached view that
            // instantiateItem can later add to the pager's container.
            View view = inflater.inflate(R.layout.view_page, null, false);
            pageViews.add(view);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Image and text are set every time a page is instantiated, so a page that was
                // destroyed and rebuilt shows the same content again. For example, position 2 gets
                // guide_3, or guide_3_large on a wide screen, along with its title and text.
                ImageView iv = (ImageView) pageViews.get(position).findViewById(R.id.iv_bg);
                TextView tv_title = (TextView) pageViews.get(position).findViewById(R.id.tv_title);
                TextView tv_content = (TextView) pageViews.get(position).findViewById(R.id.tv_content);
                switch (position) {

                    case 0:
                        if (largeScreen) {
                            iv.setImageResource(R.mipmap.guide_1_large);
                        } else {
                            iv.setImageResource(R.mipmap.guide_1);
                        }
                        tv_title.setText("丰富电桩覆盖");
                        tv_content.setText("不管开到哪里，电桩都在您的身边");
                        break;
                    case 1:
                        if (largeScreen) {
                            iv.setImageResource(R.mipmap.guide_2_large);
                        } else {
                            iv.setImageResource(R.mipmap.guide_2);
                        }
                        tv_title.setText("快速便捷充电");
                        tv_content.setText("智能站点推荐，一键扫码轻松充电");
                        break;
                    case 2:
                        if (largeScreen) {
                            iv.setImageResource(R.mipmap.guide_3_large);
                        } else {
                            iv.setImageResource(R.mipmap.guide_3);
                        }

                        tv_title.setText("无忧停车休息");
                        tv_content.setText("舒适休息区域，打印小票免费出场");
                        break;
                    case 3:
                        if (largeScreen) {
                            iv.setImageResource(R.mipmap.guide_4_large);
                        } else {
                            iv.setImageResource(R.mipmap.guide_4);
                        }
                        tv_title.setText("劲享活动优惠");
                        tv_content.setText("多重折扣减免，注册立享优惠充电");
                        break;

                }

                container.addView(pageViews.get(position));
                return pageViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // instantiateItem returns the page view as the key, so the object removed here is
                // the same view that was added.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {


            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // With four pages this fires at position 3. Nothing hides the button again, so it
                // stays visible after swiping back.
                if (position == pageViews.size() - 1) {
                    btnUse.setVisibility(View.VISIBLE);
                }
            }
        });
        indicator.setViewPager(viewPager);//CircleIndicator和ViewPager绑定
        // Sets up four dots with the first one selected, matching the page count and the pager's
        // starting page.
        indicator.createIndicators(4, 0);
        indicator.animatePageSelected(0);
    }

    private void checkLargeScreen() {
        int width = ActivityNavigator.getScreenWidth(this);
        // Only widths above 1920 switch to the large images; 1920 itself keeps the normal ones.
        if (width > 1920) {
            largeScreen = true;
        }
    }

    @OnClick(R.id.btn_use)
    public void onViewClicked(View view) {
        // finish closes the guide after MainActivity is started, so the back stack does not return
        // to it.
        ActivityNavigator.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        // The guide uses no presenter, so both factory methods return null.
        return null;
    }

    @Override
    public MessageView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

}
