/*
 * Drives a search screen where one keyword and filter feed two queries. One is an AMap POI search
 * in the saved city that fills a related-address list sorted by distance. The other is a paged
 * server request for charging stations that fills the stake list with load-more. updateFilter
 * starts both, so setupList and setupRefreshing must run first, since it uses both adapters and
 * the pager. Tags come from the model's saved search history, and tapping one reruns updateFilter
 * with that tag's key. keyword, filter and pager are shared between updateFilter, the load-more
 * handler and the request callbacks.
 */
package app.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiManager;
import app.common.util.RxUtils;
import app.common.util.StakeUiHelper;
import app.map.cluster.MapHelper;
import com.amap.api.services.core.AMapException;
import app.stake.StakeFilterModel;
import app.stake.StakeSearchModel;
import app.stake.StakeFilterPresenter;
import app.stake.StakeFilterView;
import app.util.common.SpUtils;

import paging.PageCounter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.bean.RelatedAddressBean;
import com.velvarel.jinzhuang.bean.StakeFiltrateBean;
import com.velvarel.jinzhuang.bean.StakeListBean;
import com.velvarel.jinzhuang.module.mine.adapter.SearchRelatedAddressAdapter;
import com.velvarel.jinzhuang.module.stake.activity.MapStakeActivity;
import com.velvarel.jinzhuang.module.stake.activity.StakeDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.SearchStakeAdapter;
import com.velvarel.jinzhuang.net.JsonObserver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

import com.velvarel.jinzhuang.room.entity.SearchKeyHistory;

import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StakeSearchPresenter extends StakeFilterPresenter implements PoiSearch.OnPoiSearchListener
{
  private SearchRelatedAddressAdapter relatedAddressAdapter;
  private SearchStakeAdapter stakeAdapter;
  /**
   * Created in setupRefreshing; updateFilter resets it to the first page and each load-more steps
   * it forward.
   */
  private PageCounter pager;
  private String keyword;
  private SmartRefreshLayout refreshLayout;
  /**
   * Filter from the last updateFilter; null means no busy-status or pile-type parameter is sent.
   */
  private StakeFiltrateBean filter;

  public StakeSearchPresenter(Context context)
  {
    super(context);
    setModel(new StakeSearchModel());
  }

  private void navigateToStake(BaseQuickAdapter adapter, View view, int position)
  {
    StakeUiHelper.openNavigationChooser(getContext(), ((StakeListBean.DataBean.ElecStationFindVosBean)this.stakeAdapter.getData().get(position)).getLatitude(), ((StakeListBean.DataBean.ElecStationFindVosBean)this.stakeAdapter.getData().get(position)).getLongitude());
  }

  private void startPoiSearch()
  {
    try
    {
      // City comes from the saved "city" value, empty when none is stored; only the first page of
      // three POIs is asked for.
      PoiSearch.Query query = new PoiSearch.Query(this.keyword, "", SpUtils.getString("city", ""));
      query.setPageSize(3);
      query.setPageNum(1);
      PoiSearch poiSearch = new PoiSearch(getContext(), query);
      poiSearch.setOnPoiSearchListener(this);
      // Results arrive asynchronously in onPoiSearched; an AMapException here is only printed, so
      // the related list stays as updateFilter cleared it.
      poiSearch.searchPOIAsyn();
    } catch (AMapException e) {
      e.printStackTrace();
    }
  }

  private void loadStakes(boolean refresh)
  {
    WeakHashMap<String, Object> map = new WeakHashMap<>();
    map.put("keyWord", this.keyword);
    // pageNum follows the pager, so a load-more sends the page that onRefresh has already
    // advanced.
    map.put("pageNum", this.pager.getPage());
    map.put("pageSize", 20);
    // The saved position falls back to 0,0 when nothing is stored.
    map.put("latitude", SpUtils.getFloat("lat", 0.0F));
    map.put("longitude", SpUtils.getFloat("lon", 0.0F));
    if (this.filter != null) {
      if (this.filter.isOnlyShowFreeStake()) {
        // Only the free-only flag adds the busy-status parameter; otherwise it is left out.
        map.put("stationBusyStatus", 1);
      }
      // with both gun types selected no pile type is sent
      if (!this.filter.isFastGun() || !this.filter.isSlowGun()) {
        // At most one of these two branches can run here: fast only sends 0, slow only sends 1,
        // and neither selected also sends no pile type.
        if (this.filter.isFastGun()) {
          map.put("pileType", 0);
        }
        if (this.filter.isSlowGun()) {
          map.put("pileType", 1);
        }
      }
    }
    ApiManager.getInstance().getElecStationList(map).compose(RxUtils.getLifecycleProvider(getView())).subscribe(new JsonObserver<StakeListBean>(getContext(), refresh)
    {
      @Override
      public void showError(StakeListBean error)
      {
        super.showError(error);
        if (!refresh)
        {
          // A failed load-more steps the pager back so the next attempt asks for the same page
          // again, and finishLoadMore(false) reports the failure; a failed refresh changes
          // neither.
          StakeSearchPresenter.this.pager.decrement();
          StakeSearchPresenter.this.refreshLayout.finishLoadMore(false);
        }
      }

      @Override
      public void onSuccess(StakeListBean stakeListBean)
      {
        super.onSuccess(stakeListBean);
        // finishLoadMore runs for refreshes too, before the data is checked.
        StakeSearchPresenter.this.refreshLayout.finishLoadMore();
        if (stakeListBean.getData() != null) {
          // Load-more stays on while the server reports more pages than the current one: 3 pages
          // with page 2 loaded keeps it on, and page 3 turns it off.
          StakeSearchPresenter.this.refreshLayout.setEnableLoadMore(stakeListBean.getData().getPages() > StakeSearchPresenter.this.pager.getPage());
          if ((stakeListBean.getData().getElecStationFindVos() != null) && (!stakeListBean.getData().getElecStationFindVos().isEmpty()))
          {
            // A refresh replaces the list and a load-more appends to it.
            if (refresh)
              StakeSearchPresenter.this.stakeAdapter.setNewData(stakeListBean.getData().getElecStationFindVos());
            else {
              StakeSearchPresenter.this.stakeAdapter.addData(stakeListBean.getData().getElecStationFindVos());
            }
            StakeSearchPresenter.this.getView().setLoading(false);
          } else {
            // An empty or missing station list clears the adapter for refresh and load-more alike,
            // and sets the view's loading flag to true.
            StakeSearchPresenter.this.stakeAdapter.setNewData(null);
            StakeSearchPresenter.this.getView().setLoading(true);
          }
        }
      }

      @Override
      public void onError(Throwable e)
      {
        super.onError(e);
        if (!refresh) {
          // Same pager rollback and failed finish as in showError.
          StakeSearchPresenter.this.pager.decrement();
          StakeSearchPresenter.this.refreshLayout.finishLoadMore(false);
        }
      }
    });
  }

  private void openStakeDetails(int stakeId)
  {
    getContext().startActivity(new Intent(getContext(), StakeDetailsActivity.class).putExtra(IntentKey.DATA.name(), stakeId));
  }

  private boolean onTagClick(StakeFiltrateBean bean, View view, int position, FlowLayout parent)
  {
    // The tapped tag's key becomes the new keyword, shown in the view and searched with the filter
    // bean captured in bindTags.
    String keyword = getTagList().get(position).getKey();
    getView().showKeyword(keyword);
    updateFilter(keyword, bean);
    return false;
  }

  private void onRelatedAddressClick(BaseQuickAdapter adapter, View view, int position)
  {
    Intent intent = new Intent(getContext(), MapStakeActivity.class);
    intent.putExtra("searchLatitude", ((RelatedAddressBean.DataBean)this.relatedAddressAdapter.getData().get(position)).getLatitude());
    intent.putExtra("searchLongitude", ((RelatedAddressBean.DataBean)this.relatedAddressAdapter.getData().get(position)).getLongitude());
    getContext().startActivity(intent);
  }

  private void onRelatedAddressChildClick(BaseQuickAdapter adapter, View view, int position)
  {
    StakeUiHelper.openNavigationChooser(getContext(), ((RelatedAddressBean.DataBean)this.relatedAddressAdapter.getData().get(position)).getLatitude(), ((RelatedAddressBean.DataBean)this.relatedAddressAdapter.getData().get(position)).getLongitude());
  }

  private void onRefresh(RefreshLayout refreshEvent)
  {
    // The pager moves ahead before the request is sent; both error handlers step it back if the
    // request fails.
    this.pager.nextPage();
    loadStakes(false);
  }

  private void onStakeItemClick(boolean showCount, BaseQuickAdapter adapter, View view, int position)
  {
    // showCount is fixed in setupRefreshing: true hands the station id to the view, false opens
    // its details screen.
    if (showCount) {
      getView().showCount(((StakeListBean.DataBean.ElecStationFindVosBean)this.stakeAdapter.getData().get(position)).getElecStationId());
    }
    else
      openStakeDetails(((StakeListBean.DataBean.ElecStationFindVosBean)this.stakeAdapter.getData().get(position)).getElecStationId());
  }

  @Override
  public void onPoiItemSearched(PoiItem poiItem, int i)
  {
  }

  @Override
  public void onPoiSearched(PoiResult poiSearchResult, int code)
  {
    // Only callback code 1000 is handled; any other code leaves the related list as it was.
    if (code == 1000) {
      List poiItems = poiSearchResult.getPois();
      List relatedAddressList = new ArrayList();

      if (!poiItems.isEmpty()) {
        String city = SpUtils.getString("city", null);
        // The default here is null, unlike the empty default in startPoiSearch, so a missing city
        // can be detected.
        boolean notInCity = city == null;

        for (int i = 0; i < poiItems.size(); i++) {
          String distance = "";
          // without a saved city the distance is measured from a fixed default point
          if (notInCity)
            distance = MapHelper.getDistanceText(39.9D, 116.3D, ((PoiItem)poiItems.get(i)).getLatLonPoint().getLatitude(), ((PoiItem)poiItems.get(i)).getLatLonPoint().getLongitude());
          else {
            distance = MapHelper.getDistanceFromSaved(((PoiItem)poiItems.get(i)).getLatLonPoint().getLatitude(), ((PoiItem)poiItems.get(i)).getLatLonPoint().getLongitude());
          }
          RelatedAddressBean.DataBean dataBean = new RelatedAddressBean.DataBean();
          dataBean.setTitle(((PoiItem)poiItems.get(i)).getTitle());
          dataBean.setSnippet(((PoiItem)poiItems.get(i)).getSnippet());
          dataBean.setDistance(distance);
          dataBean.setLatitude(((PoiItem)poiItems.get(i)).getLatLonPoint().getLatitude());
          dataBean.setLongitude(((PoiItem)poiItems.get(i)).getLatLonPoint().getLongitude());
          // Inserting at index i appends, because the list grows by one entry on each pass.
          relatedAddressList.add(i, dataBean);
        }
        // Sorts nearest first by parsing each distance text with "km" removed, e.g. "1.5km" gives
        // 1.5; any text that is not a number after that makes parseFloat throw.
        Collections.sort(relatedAddressList, new Comparator<RelatedAddressBean.DataBean>() {
          @Override
          public int compare(RelatedAddressBean.DataBean o1, RelatedAddressBean.DataBean o2) {
            return Float.compare(Float.parseFloat(o1.getDistance().replaceAll("km", "")), Float.parseFloat(o2.getDistance().replaceAll("km", "")));
          }
        });
        this.relatedAddressAdapter.setNewData(relatedAddressList);

        // The view's empty flag gets true when addresses were found and false when there were
        // none.
        getView().setEmpty(true);
      } else {
        this.relatedAddressAdapter.setNewData(null);
        getView().setEmpty(false);
      }
    }
  }

  @Override
  public void loadFilters()
  {
    // The model loads the filter options itself; this presenter only switches the view's load-more
    // off.
    getModel().loadFilterOptions();
    getView().setLoadMore(false);
  }

  @Override
  public void updateFilter(String keyword, StakeFiltrateBean bean)
  {
    // Keyword and filter are stored first because startPoiSearch and loadStakes read them from the
    // fields.
    this.keyword = keyword;
    this.filter = bean;
    getModel().setFilterKeyword(keyword);
    getView().setLoadMore(false);
    // Both lists are cleared before the two searches start, so the old results disappear while the
    // new ones load.
    this.relatedAddressAdapter.setNewData(null);
    this.stakeAdapter.setNewData(null);
    getView().setRefreshing(true);
    startPoiSearch();
    // The pager is reset just before the refresh load so that it asks for the first page.
    this.pager.reset();
    loadStakes(true);
  }

  @Override
  public void bindTags(TagFlowLayout layout, StakeFiltrateBean bean)
  {
    ((StakeFilterView)getView()).showTags(getTagList());
    layout.setOnTagClickListener((view, position, parent) -> onTagClick(bean, view, position, parent)
    );
  }

  @Override
  public void setupList(RecyclerView view)
  {
    this.relatedAddressAdapter = new SearchRelatedAddressAdapter(null);
    view.setLayoutManager(new LinearLayoutManager(getContext()));
    view.setAdapter(this.relatedAddressAdapter);
    view.setAdapter(this.relatedAddressAdapter);
    this.relatedAddressAdapter.setOnItemClickListener((adapter, itemView, position) -> onRelatedAddressClick(adapter, itemView, position)
    );
    this.relatedAddressAdapter.setOnItemChildClickListener((adapter, itemView, position) -> onRelatedAddressChildClick(adapter, itemView, position)
    );
  }

  @Override
  public void setupRefreshing(RecyclerView view, SmartRefreshLayout refreshLayout, boolean showCount)
  {
    this.refreshLayout = refreshLayout;
    this.stakeAdapter = new SearchStakeAdapter(null);
    view.setLayoutManager(new LinearLayoutManager(getContext()));
    view.setAdapter(this.stakeAdapter);
    view.setAdapter(this.stakeAdapter);
    // Pull-to-refresh is off; new stations come only from updateFilter and from load-more.
    this.refreshLayout.setEnableRefresh(false);
    this.pager = new PageCounter();
    this.refreshLayout.setEnableOverScrollDrag(true);
    // Loading more steps the pager forward and appends with refresh false.
    this.refreshLayout.setOnLoadMoreListener(refreshEvent -> onRefresh(refreshEvent));
    // showCount is captured here and decides what a row tap does.
    this.stakeAdapter.setOnItemClickListener((adapter, itemView, position) -> onStakeItemClick(showCount, adapter, itemView, position)
    );
    this.stakeAdapter.setOnItemChildClickListener((adapter, itemView, position) -> navigateToStake(adapter, itemView, position)
    );
  }

  @Override
  public List<SearchKeyHistory> getTagList()
  {
    // Tags are the model's saved search history, read through a cast to StakeFilterModel.
    return ((StakeFilterModel)getModel()).getTags();
  }
}
