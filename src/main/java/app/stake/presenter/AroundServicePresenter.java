/*
 * Shows a horizontal row of five nearby-service categories and a list of POIs that the map
 * fragment finds around a saved centre point. initRecyclerView builds the category row with food
 * preselected. loadAroundStakes creates the result list, stores the fragment and centre, and
 * registers a listener. When the map is ready, the listener runs the first search for category 0,
 * fills the list from each result and turns marker taps into a details-or-navigate dialog.
 * Category taps and onMapReady read both typeAdapter and mapFragment, so both setup methods must
 * run before the map reports ready or a category is tapped.
 */
package app.stake.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.StakeUiHelper;
import app.constant.ShopCategory;
import app.map.cluster.MapHelper;
import app.stake.AroundMapPresenter;

import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.AroundServiceTypeBean;
import com.velvarel.jinzhuang.module.stake.activity.AroundServiceDetailsActivity;
import com.velvarel.jinzhuang.module.stake.adapter.AroundServiceAdapter;
import com.velvarel.jinzhuang.module.stake.adapter.AroundTypeAdapter;
import com.velvarel.jinzhuang.module.stake.fragment.AroundMapFragment;

import app.constant.IntentKey;

import java.util.ArrayList;
import java.util.List;

import com.amap.api.services.poisearch.PoiResult;

public class AroundServicePresenter extends AroundMapPresenter
{
  /**
   * Built in initRecyclerView and read by category taps and by onMapReady, so it has to exist
   * before the map reports ready.
   */
  private AroundTypeAdapter typeAdapter;
  private AroundServiceAdapter serviceAdapter;
  /**
   * Set by loadAroundStakes; category taps search through it, so that call must come before the
   * first tap.
   */
  private AroundMapFragment mapFragment;
  /**
   * Search centre saved by loadAroundStakes and reused by every category search.
   */
  private double latitude;
  private double longitude;
  private final int searchRadius = 1000;

  public AroundServicePresenter(Context context)
  {
    super(context);
  }

  private void onAroundTypeClick(BaseQuickAdapter adapter, View view, int position)
  {
    // The tapped category is selected first, so getChosenName returns its name for the new
    // 1000-radius search around the saved centre.
    this.typeAdapter.selectItem(position);
    this.mapFragment.searchAround(this.latitude, this.longitude, 1000, this.typeAdapter.getChosenName());
  }

  private void onServiceChildClick(BaseQuickAdapter adapter, View view, int position)
  {
    // Only the child view with id distance reacts, opening the navigation chooser for that POI's
    // coordinates.
    if (view.getId() == R.id.distance)
      StakeUiHelper.openNavigationChooser(getContext(), ((PoiItem)this.serviceAdapter.getData().get(position)).getLatLonPoint().getLatitude(), ((PoiItem)this.serviceAdapter.getData().get(position)).getLatLonPoint().getLongitude());
  }

  private void onServiceItemClick(BaseQuickAdapter adapter, View view, int position)
  {
    // The tapped item is cast to Parcelable and passed whole under the IntentKey.DATA name.
    getContext().startActivity(new Intent(getContext(), AroundServiceDetailsActivity.class).putExtra(IntentKey.DATA.name(), (Parcelable)this.serviceAdapter.getData().get(position)));
  }

  @Override
  public void initRecyclerView(RecyclerView list)
  {
    List<AroundServiceTypeBean> typeBeans = new ArrayList<>();
    // Food is the only entry built with the extra true flag, so it starts as the selected chip;
    // onMapReady searches the name of entry 0, which is this one.
    typeBeans.add(new AroundServiceTypeBean(R.drawable.icon_food_select, R.drawable.icon_food_normal, ShopCategory.FOOD.getType(), true));
    typeBeans.add(new AroundServiceTypeBean(R.drawable.icon_toilet_select, R.drawable.icon_toilet_normal, ShopCategory.TOILET.getType()));
    typeBeans.add(new AroundServiceTypeBean(R.drawable.icon_store_select, R.drawable.icon_store_normal, ShopCategory.STORE.getType()));
    typeBeans.add(new AroundServiceTypeBean(R.drawable.icon_market_select, R.drawable.icon_market_normal, ShopCategory.SUPERMARKET.getType()));
    typeBeans.add(new AroundServiceTypeBean(R.drawable.icon_bank_select, R.drawable.icon_bank_normal, ShopCategory.BANK.getType()));
    this.typeAdapter = new AroundTypeAdapter(typeBeans);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    list.setLayoutManager(layoutManager);
    this.typeAdapter.setOnItemClickListener((adapter, view, position) -> onAroundTypeClick(adapter, view, position)
    );
    list.setAdapter(this.typeAdapter);
  }

  @Override
  public void loadAroundStakes(AroundMapFragment fragment, RecyclerView listView, double latitude, double longitude)
  {
    // Starts with no data; onSearchResult fills it with each search's POIs.
    this.serviceAdapter = new AroundServiceAdapter(null);
    this.serviceAdapter.setOnItemChildClickListener((adapter, view, position) -> onServiceChildClick(adapter, view, position)
    );
    this.serviceAdapter.setOnItemClickListener((adapter, view, position) -> onServiceItemClick(adapter, view, position)
    );
    listView.setLayoutManager(new LinearLayoutManager(getContext()));
    listView.setAdapter(this.serviceAdapter);
    this.mapFragment = fragment;
    this.latitude = latitude;
    this.longitude = longitude;
    // The listener sends the fragment's map events back to this presenter: map ready starts the
    // first search, results refill the list, and marker taps open a dialog.
    fragment.setOnDataListener(new AroundMapFragment.AroundMapListener() {
      private void openDetails(PoiItem poiItem, View view) {
        AroundServicePresenter.this.getContext().startActivity(new Intent(AroundServicePresenter.this.getContext(), AroundServiceDetailsActivity.class).putExtra(IntentKey.DATA.name(), poiItem));
      }

      private void openNavigation(PoiItem poiItem, View view) {
        StakeUiHelper.openNavigationChooser(AroundServicePresenter.this.getContext(), poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
      }

      @Override
      public void onMarkerClick(Marker marker) {
        // Marker objects must be PoiItems. The info line joins poiItem.getAdName() and the distance from
        // the saved location with " | ".
        PoiItem poiItem = (PoiItem)marker.getObject();
        AroundServicePresenter.this.getView().showDialog(poiItem.getTitle(), poiItem.getSnippet(), poiItem.getAdName() + " | " + MapHelper.getDistanceFromSaved(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()), (view) -> openDetails(poiItem, view)
        , (view) -> openNavigation(poiItem, view)
        );
      }

      @Override
      public void onSearchResult(PoiResult result) {
        // Each result replaces the whole list instead of appending to it.
        AroundServicePresenter.this.serviceAdapter.setNewData(result.getPois());
        AroundServicePresenter.this.getView().showProgress();
      }

      @Override
      public void onMapReady() {
        // The first search uses entry 0 of the category list, matching the chip preselected in
        // initRecyclerView.
        AroundServicePresenter.this.mapFragment.searchAround(latitude, longitude, 1000, ((AroundServiceTypeBean)AroundServicePresenter.this.typeAdapter.getData().get(0)).getName());
      }
    });
  }
}
