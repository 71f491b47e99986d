/*
 * Shows an order-success screen with a header and a two-column grid of recommended goods loaded
 * page by page from RECOMMEND_GOODS_LIST. The header links to the exchange record list and shows a
 * message. initData builds the list, grid and adapter that initView relies on, so initView must
 * not run before it. initView fetches one page and appends it, and the scroll listener calls
 * initView again for each further page. pageNum, isLastPage and the adapter's footer state are
 * shared between the request callbacks and the scroll listener to advance pages and to block
 * overlapping loads.
 */
package com.velvarel.jinzhuang.integralMall;

import com.lzy.okgo.OkGo;
import okhttp3.Response;
import okhttp3.Call;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.blankj.utilcode.util.GsonUtils;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.base.BaseRecyclerAdapter;
import com.velvarel.jinzhuang.base.EndlessRecyclerOnScrollListener;
import com.velvarel.jinzhuang.integralMall.adapter.FoundAdapter;
import com.velvarel.jinzhuang.model.IMgoodsModel;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.lzy.okgo.request.PostRequest;
import com.velvarel.jinzhuang.network.ApiUrls;

import java.util.ArrayList;
import java.util.List;

public class MakeOrderSucActivity extends BaseActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private List<IMgoodsModel.GoodsList> goodsList;
    private FoundAdapter adapter;

    /**
     * pageNum is the next page to request, starting at 1; type comes from the Intent and only
     * changes the header text.
     */
    private int pageNum = 1, type;
    /**
     * Set from each successful response and checked by onLoadMore before it starts another
     * request.
     */
    private boolean isLastPage;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_make_order_suc;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("订单成功");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        goodsList = new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        final GridLayoutManager manager = new GridLayoutManager(this, 2);
        // With 15 goods, position 0 is the header, positions 1 to 15 take one column each, and
        // position 16 (goodsList.size() + 1) is the footer taking the full row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // header and footer span the whole row
                return (position == 0 || position == goodsList.size() + 1) ? 2 : 1;
            }
        });
        // The adapter holds the same goodsList reference, so appending to the list and calling
        // notifyDataSetChanged is how new pages reach the grid.
        adapter = new FoundAdapter(this, R.layout.item_recommend, goodsList, -1, R.layout.view_order_suc_head);
        adapter.setHeadEvent(new BaseRecyclerAdapter.OnHeadAttachedListener() {
            @Override
            public void onHeadAttached(View headView) {
                TextView tv_goto_order = (TextView) headView.findViewById(R.id.tv_goto_order);
                tv_goto_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(MakeOrderSucActivity.this, ExchangeRecordActivity.class));
                    }
                });
                TextView tv_type = (TextView) headView.findViewById(R.id.tv_type);
                // For type 1 the header shows a purchase message saying the item will ship soon;
                // other types keep the layout's text.
                if (type == 1) {
                    tv_type.setText("购买成功，尽快为你发货~");
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListner(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String id = goodsList.get(position).getGoodsId();
                startActivity(new Intent(MakeOrderSucActivity.this, IMGoodsDetailActivity.class).putExtra("goodsId", id));
            }
        });
    }

    @Override
    protected void initView() {
        PostRequest post = (PostRequest) OkGo.post(ApiUrls.RECOMMEND_GOODS_LIST).tag(this);
        post.params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        super.onSuccess(s, call, response);
                        IMgoodsModel bean = GsonUtils.fromJson(s, IMgoodsModel.class);
                        // pageNum only advances on status 200, so after a failed or rejected
                        // response the next scroll retries the same page. Pages are requested with
                        // size 15 and appended, never replacing earlier items.
                        if (bean.getStatus() == 200) {
                            isLastPage = bean.getData().isLastPage();
                            goodsList.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            pageNum++;
                        }
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        if (adapter.footerHolder != null) {
                            adapter.footerHolder.setState(1);
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    EndlessRecyclerOnScrollListener scrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadMore(View view) {
            // State 2 is set just before a request and cleared in onAfter, so this guard stops a
            // second load while one is pending. Once the last page has arrived, the footer goes to
            // state 4 and no request is made.
            if (adapter.footerHolder != null && adapter.footerHolder.getState() != 2) {
                if (isLastPage) {
                    adapter.footerHolder.setState(4);
                } else {
                    adapter.footerHolder.setState(2);
                    initView();
                }
            }
        }
    };
}
