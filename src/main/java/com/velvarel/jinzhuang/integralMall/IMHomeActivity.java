/*
 * Runs a points mall home screen: a two-column grid of goods whose header holds a banner, a points
 * button and three recommended goods, with paging driven by a footer holder. A full reload goes
 * through initView, which the swipe refresh and the "personal_centor_refresh" broadcast call after
 * resetting pageNum to 1. initView requests the recommend data, and that request's completion
 * always chains loadGoodsList for page pageNum. Further pages come from the scroll listener while
 * lastPage is false. The network callbacks, the adapter and the scroll listener share goodsList,
 * pageNum, lastPage and the header views bound in onHeadAttached.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Call;
import okhttp3.Response;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import app.common.util.ImageLoader;
import com.blankj.utilcode.util.GsonUtils;
import app.common.util.ToastUtils;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.integralMall.adapter.DividerGridItemDecoration;
import com.velvarel.jinzhuang.integralMall.adapter.FoundAdapter;
import com.velvarel.jinzhuang.model.IMgoodsModel;
import com.velvarel.jinzhuang.model.RecommenGoodsModel;
import com.velvarel.jinzhuang.ui.costomview.MyBanner;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城
 */
public class IMHomeActivity extends BaseActivity {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSwipRefresh)
    SwipeRefreshLayout mSwipRefresh;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, never replaced, so
     * the adapter and the span lookup keep seeing the same instance.
     */
    private List<IMgoodsModel.GoodsList> goodsList;
    private FoundAdapter adapter;
    /**
     * Next page to request. It starts at 1, is incremented only after a page is accepted, and is
     * reset to 1 by a refresh or the broadcast.
     */
    private int pageNum = 1;
    /**
     * Copied from the last accepted goods response; when true the scroll listener stops asking for
     * more pages.
     */
    private boolean lastPage;
    private RefreshReceiver receiver;

    /**
     * These header views stay null until onHeadAttached binds them, so loadRecommendGoods must not
     * run before the header has been attached.
     */
    private Button pointButton;
    private LinearLayout recommendLinearLayout;
    private RelativeLayout recommendRelativeLayout;

    private LinearLayout divider1, divider2;
    private ConstraintLayout recommend1Layout;
    private RelativeLayout recommend2Layout, recommend3Layout;
    private ImageView recommendImage1, recommendImage2, recommendImage3;
    private TextView recommendName1, recommendName2, recommendName3;
    private TextView recommendPrice1, recommendPrice2, recommendPrice3;
    private MyBanner banner;

    /**
     * Fires when the list is scrolled to its end; nothing happens until the adapter has created
     * its footer holder.
     */
    EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View currentView) {
            if (adapter.footerHolder != null) {
                // state 2 is set while a page is being loaded
                if (adapter.footerHolder.getState() == 2) {
                    // Returning here keeps a second page request from starting while one is
                    // already in flight.
                    return;
                }
                // On the last page no request is made; the footer is only switched to state 4.
                if (lastPage) {
                    adapter.footerHolder.setState(4);
                } else {
                    adapter.footerHolder.setState(2);
                    loadGoodsList();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_imhome;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; the receiver resets paging and reloads
        // both requests whenever the "personal_centor_refresh" broadcast arrives.
        receiver = new RefreshReceiver();
        registerReceiver(receiver, new IntentFilter("personal_centor_refresh"));

        titleBar.setTitle("积分商城");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBar.setTitleColor(getResources().getColor(R.color.white));
        titleBar.setLeftDrawable(R.mipmap.back_white);
        // The right icon opens ReceivingAddressActivity.
        titleBar.setRightDrawable(R.mipmap.icon_white_loc, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(IMHomeActivity.this, ReceivingAddressActivity.class));
            }
        });

        //创建适配器
        goodsList = new ArrayList<IMgoodsModel.GoodsList>();
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 and the position just past the last goods item take both columns;
                // goods items take one. With 3 goods, positions 0 and 4 span 2, and positions 1 to
                // 3 span 1.
                if (position == 0 || position == goodsList.size() + 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        // The head layout given here is what onHeadAttached receives, so every header view used by
        // loadRecommendGoods comes from R.layout.view_imhome_head.
        adapter = new FoundAdapter(this, R.layout.item_recommend, goodsList,-1, R.layout.view_imhome_head);
        adapter.setHeadEvent(new BaseRecyclerAdapter.OnHeadAttachedListener() {
            @Override
            public void onHeadAttached(View view) {

                // Field assignments from the attached header view; the recommend callback writes
                // into these later, so they must be set before it completes.
                banner =  (MyBanner) view.findViewById(R.id.mybanner);
                ((Button) view.findViewById(R.id.btn_exchange_record)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(IMHomeActivity.this, ExchangeRecordActivity.class));
                    }
                });

                recommendRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_recommend);
                recommendLinearLayout = (LinearLayout) view.findViewById(R.id.ll_recommend);
                divider1 = (LinearLayout) view.findViewById(R.id.divider_1);
                divider2 = (LinearLayout) view.findViewById(R.id.divider_2);
                recommendImage1 = (ImageView) view.findViewById(R.id.iv_recommend1);
                recommendImage2 = (ImageView) view.findViewById(R.id.iv_recommend2);
                recommendImage3 = (ImageView) view.findViewById(R.id.iv_recommend3);
                recommendName1 = (TextView) view.findViewById(R.id.tv_recommend_name1);
                recommendName2 = (TextView) view.findViewById(R.id.tv_recommend_name2);
                recommendName3 = (TextView) view.findViewById(R.id.tv_recommend_name3);
                recommendPrice1 = (TextView) view.findViewById(R.id.tv_recommend_price1);
                recommendPrice2 = (TextView) view.findViewById(R.id.tv_recommend_price2);
                recommendPrice3 = (TextView) view.findViewById(R.id.tv_recommend_price3);
                recommend1Layout = (ConstraintLayout) view.findViewById(R.id.recommend1);
                recommend2Layout = (RelativeLayout) view.findViewById(R.id.recommend2);
                recommend3Layout = (RelativeLayout) view.findViewById(R.id.recommend3);

                pointButton = (Button) view.findViewById(R.id.btn_point);
                pointButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(IMHomeActivity.this, IMDetailActivity.class));
                    }
                });
            }
        });
        // The layout manager carrying the span lookup above is set right after the adapter; the
        // lookup reads goodsList, so it must exist before the grid lays out.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    protected void initView() {

        // Only the recommend request starts here, once the list has laid out the header it fills.
        // The goods list is requested from that request's completion callback, so each refresh
        // loads both in that order.
        mRecyclerView.post(this::loadRecommendGoods);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // The clicked goods is taken from goodsList at pos, and its goodsId is passed to
                // IMGoodsDetailActivity under the "goodsId" key.
                String goodsId = goodsList.get(pos).getGoodsId();
                startActivity(new Intent(IMHomeActivity.this, IMGoodsDetailActivity.class).putExtra("goodsId", goodsId));
            }
        });

        mSwipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the chained goods load clear the list instead of
                // appending.
                pageNum = 1;
                initView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(receiver);
    }

    private void loadGoodsList() {
        // Captures the page this request asks for, so a response can be matched against pageNum
        // when it arrives.
        final int requestedPage = pageNum;
        ((PostRequest) OkGo.post(ApiUrls.goodsList)
                .tag(this)
                .params("pageNum", pageNum, new boolean[0])
                .params("pageSize", 20, new boolean[0]))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String res, Call call, Response response) {
                        super.onSuccess(res, call, response);
                        IMgoodsModel data = GsonUtils.fromJson(res, IMgoodsModel.class);
                        // Responses for a page that is no longer the next one are dropped. Two
                        // page-1 requests from a double refresh: the first clears, fills and moves
                        // pageNum to 2; the second finds requestedPage 1 != 2 and is ignored. A
                        // page-3 response arriving after a refresh is dropped the same way.
                        if (data.getStatus() == 200 && requestedPage == pageNum) {
                            // Page 1 replaces the list instead of appending, which is what makes a
                            // refresh show fresh results.
                            if (pageNum == 1) {
                                goodsList.clear();
                            }
                            lastPage = data.getData().isLastPage();
                            goodsList.addAll(data.getData().getList());
                            adapter.notifyDataSetChanged();
                            // The increment follows a successful apply only, so a failed or
                            // rejected page is requested again with the same number on the next
                            // load.
                            pageNum++;
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String res, @Nullable Exception e) {
                        super.onAfter(res, e);
                        // Runs whether or not the response was applied: it stops the refresh
                        // spinner and sets the footer back to state 1, which lets the scroll
                        // listener start the next page.
                        mSwipRefresh.setRefreshing(false);
                        if (adapter.footerHolder != null)
                            adapter.footerHolder.setState(1);
                    }
                });
    }

    /**
     * 推荐商品
     */
    private void loadRecommendGoods() {
        ((PostRequest) OkGo.post(ApiUrls.recommendGoods)
                .tag(this))
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String res, Call call, Response response) {
                        final RecommenGoodsModel data = GsonUtils.fromJson(res, RecommenGoodsModel.class);
                        if (data.getStatus() == 200) {
                            // The user's points come from this response and are shown on the
                            // header button with the suffix "积分".
                            pointButton.setText(data.getData().getPoint()+"积分");
                            // images and urls are filled in the same order from the same banner
                            // entries, so index i in one matches index i in the other.
                            List<String> images=new ArrayList<String>();
                            List<String> urls=new ArrayList<String>();
                            if(data.getData().getBanner()!=null){
                                for(RecommenGoodsModel.Banner banner:data.getData().getBanner()){
                                    images.add(banner.getImgUrl());
                                    urls.add(banner.getAccessUrl());
                                }
                                // The loop variable named banner shadows the field only inside the
                                // loop; here banner is the MyBanner field again. With a null
                                // banner list the banner keeps its previous data.
                                banner.setData(images,urls);
                            }
                            // The section needs at least three goods and shows exactly the first
                            // three; null or fewer than three hides the title, the row and both
                            // dividers.
                            if (data.getData().getRecommandGoods() != null && data.getData().getRecommandGoods().size() >= 3) {
                                recommendRelativeLayout.setVisibility(View.VISIBLE);
                                recommendLinearLayout.setVisibility(View.VISIBLE);
                                divider1.setVisibility(View.VISIBLE);
                                divider2.setVisibility(View.VISIBLE);
                                ImageLoader.loadUrl(IMHomeActivity.this, data.getData().getRecommandGoods().get(0).getGoodsImage(), recommendImage1);
                                recommendName1.setText(data.getData().getRecommandGoods().get(0).getGoodsName());
                                recommendPrice1.setText(data.getData().getRecommandGoods().get(0).getGoodsPoint());
                                // Each click listener reads from the final data captured above, so
                                // it opens the goods shown at the time of this response.
                                recommend1Layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(IMHomeActivity.this, IMGoodsDetailActivity.class).
                                                putExtra("goodsId", data.getData().getRecommandGoods().get(0).getGoodsId()));
                                    }
                                });

                                ImageLoader.loadUrl(IMHomeActivity.this, data.getData().getRecommandGoods().get(1).getGoodsImage(), recommendImage2);
                                recommendName2.setText(data.getData().getRecommandGoods().get(1).getGoodsName());
                                recommendPrice2.setText(data.getData().getRecommandGoods().get(1).getGoodsPoint());
                                recommend2Layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(IMHomeActivity.this, IMGoodsDetailActivity.class).
                                                putExtra("goodsId", data.getData().getRecommandGoods().get(1).getGoodsId()));
                                    }
                                });

                                ImageLoader.loadUrl(IMHomeActivity.this, data.getData().getRecommandGoods().get(2).getGoodsImage(), recommendImage3);
                                recommendName3.setText(data.getData().getRecommandGoods().get(2).getGoodsName());
                                recommendPrice3.setText(data.getData().getRecommandGoods().get(2).getGoodsPoint());
                                recommend3Layout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(IMHomeActivity.this, IMGoodsDetailActivity.class).
                                                putExtra("goodsId", data.getData().getRecommandGoods().get(2).getGoodsId()));
                                    }
                                });


                            } else {
                                // Hiding these on a later refresh also clears a section that an
                                // earlier response had shown.
                                recommendRelativeLayout.setVisibility(View.GONE);
                                recommendLinearLayout.setVisibility(View.GONE);
                                divider1.setVisibility(View.GONE);
                                divider2.setVisibility(View.GONE);
                            }
                        } else {

                            // A non-200 status shows the server message and leaves the header as
                            // it was.
                            ToastUtils.showToastMessage(data.getMessage());

                        }
                    }

                    @Override
                    public void onAfter(@Nullable String res, @Nullable Exception e) {
                        super.onAfter(res, e);
                        // The goods list is loaded from onAfter so that it follows the recommend
                        // request on every reload, whether the recommend data was applied or not.
                        loadGoodsList();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                    }
                });
    }

    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast reloads from page 1 exactly like a swipe refresh.
            pageNum = 1;
            initView();
        }
    }
}
