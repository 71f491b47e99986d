/*
 * Shows a tabbed dialog of time-segmented price tables for one station record. initView collects
 * each non-null price list from the bean, in a fixed order, together with its tab title. It
 * inflates one RecyclerView page per list, then selects the page whose price for the current time
 * of day is cheapest. MyPagerAdapter holds the pages, and the TabLayout is rebuilt from the
 * adapter's titles. The bean must be given to the constructor, because initView reads it there.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blankj.utilcode.util.TimeUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.DiscountPriceBean;
import com.velvarel.jinzhuang.bean.StakeSubsectionPriceBean;
import com.velvarel.jinzhuang.module.stake.adapter.TimeParagraphAdapter;

import java.util.ArrayList;
import java.util.List;

public class TimeParagraphDialog extends Dialog {

    private StakeSubsectionPriceBean.DataBean priceBean;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button btnKnow;

    public StakeSubsectionPriceBean.DataBean getPriceBean() {
        return priceBean;
    }

    /**
     * Only replaces the stored bean; the pages built in the constructor keep the old data.
     */
    public void setPriceBean(StakeSubsectionPriceBean.DataBean priceBean) {
        this.priceBean = priceBean;
    }

    public TimeParagraphDialog(@NonNull Context context, StakeSubsectionPriceBean.DataBean priceBean) {
        super(context, R.style.DefDialog);
        this.priceBean = priceBean;
        setContentView(R.layout.dialog_time_paragraph);
        if (getWindow() != null)
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView();
    }

    private void initView() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_page);
        btnKnow = findViewById(R.id.btn_know);
        btnKnow.setOnClickListener(view -> dismiss());
        // priceBeanList, titles and viewList grow together, so index k in each of them refers to
        // the same price type.
        List<List<DiscountPriceBean>> priceBeanList = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        List<View> viewList = new ArrayList<>();
        if (priceBean.getCostPrice() != null) {
            priceBeanList.add(priceBean.getCostPrice());
            titles.add("原价");
        }
        if (priceBean.getStationTimePrice() != null) {
            priceBeanList.add(priceBean.getStationTimePrice());
            titles.add("活动优惠价");
        }
        if (priceBean.getSuperLeveTimePrice() != null) {
            priceBeanList.add(priceBean.getSuperLeveTimePrice());
            titles.add("超级会员价");
        }
        if (priceBean.getEnterpriseTimePrice() != null) {
            priceBeanList.add(priceBean.getEnterpriseTimePrice());
            titles.add("企业折扣");
        }

        if (priceBean.getLeveTimePrice() != null) {
            priceBeanList.add(priceBean.getLeveTimePrice());
            titles.add("会员价");
        }
        for (String title :titles){
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        //默认选中的页
        int mostPower = 0;
        LayoutInflater layoutInflater = getLayoutInflater();
        // Each page gets its own inflated view and adapter. The null parent means the page is not
        // attached to any container yet.
        for (List<DiscountPriceBean> list : priceBeanList) {
            //为每个tab设置不同页面
            View view = layoutInflater.inflate(R.layout.layout_time_paragraph, null);
            RecyclerView recyclerView = view.findViewById(R.id.rv_time);
            TimeParagraphAdapter timeParagraphAdapter = new TimeParagraphAdapter(list);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(timeParagraphAdapter);
            viewList.add(view);
        }


        //比较各项当前时间段的价格，选出最便宜的一项
        //3张以上用可变宽度 3张以下就是平分并且满屏
        for (int i = 0; i < priceBeanList.size(); i++) {
            for (int j = 1; j < priceBeanList.size() - i; j++) {
                if (priceBeanList.get(j).size()>0) { //数据为空 直接不处理
                    // The size check comes first, so getNowTimePriceBean is never called on an
                    // empty candidate list.
                    if (priceBeanList.get(mostPower).size() == 0 || getNowTimePriceBean(priceBeanList.get(mostPower)).getDiscountServicePrice() >= getNowTimePriceBean(priceBeanList.get(j)).getDiscountServicePrice()) {
                        mostPower = j;
                    }
                }
            }
        }

        MyPagerAdapter adapter = new MyPagerAdapter(viewList,titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(mostPower);
        // Up to three tabs share the full width; more than three switch to scrolling.
        if (viewList.size()<=3){
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // setupWithViewPager clears the tabs added above and recreates them from getPageTitle, so
        // titles must stay in the same order as viewList.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * Finds the entry whose window contains the current time of day. Both sides are parsed with
     * the HH:mm pattern, so only hours and minutes are compared. Bounds are inclusive: 08:00 to
     * 12:00 matches 12:00. The first match wins. With no match, including a window like 22:00 to
     * 06:00, the first entry is returned, so the list must not be empty.
     */
    private DiscountPriceBean getNowTimePriceBean(List<DiscountPriceBean> list) {
        long times = TimeUtils.string2Millis(TimeUtils.getNowDate().getHours() + ":" + TimeUtils.getNowDate().getMinutes(), "HH:mm");
        for (DiscountPriceBean bean : list) {
            if (times >= TimeUtils.string2Millis(bean.getBeginTime(), "HH:mm") && TimeUtils.string2Millis(bean.getEndTime(), "HH:mm") >= times) {
                return bean;
            }
        }
        return list.get(0);
    }

    /**
     * Pager over views inflated in advance; each position always maps to the same View instance.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private List<View> viewList;
        private List<String> titles;

        public MyPagerAdapter(List<View> viewList, List<String> titles) {
            this.viewList = viewList;
            this.titles = titles;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return viewList.size();
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. It stays in viewList and is added back when the page
            // returns.
            container.removeView(viewList.get(position));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The returned key is the page view itself, which is why isViewFromObject can compare
            // by identity.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }


}
