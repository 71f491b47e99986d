/*
 * Lets the user pick a start and an end point for a driving route and passes both to
 * RoutePlanResultActivity. One high-accuracy location fix builds a "my location" Tip, which
 * becomes the default start, and supplies the city that is sent to SearchPoiActivity. The start
 * and end fields open that search screen with request codes 0 and 1. onActivityResult stores the
 * returned Tip in the matching field and enables the start button only when both points exist and
 * their names differ. The route-search callbacks are empty.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.velvarel.jinzhuang.R;
import app.util.common.StatusBarHelper;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.widget.view.TitleBar;

/**
 * 路线规划
 */

public class RoutePlanActivity extends BaseActivity implements AMapLocationListener, RouteSearch.OnRouteSearchListener {
    @BindView(R.id.title)
    TitleBar titleBar;
    @BindView(R.id.tv_startpos)
    TextView tv_startpos;
    @BindView(R.id.tv_endpos)
    TextView tv_endpos;
    @BindView(R.id.btn_start)
    Button btn_start;
    @BindView(R.id.tv_setting)
    TextView tv_setting;

    private String city;
    /**
     * startTip is filled either by the location fix or by the picker, endTip only by the picker,
     * and myLocationTip only by the location fix.
     */
    private Tip startTip,endTip,myLocationTip;
    /**
     * Created in startLocation and released in onDestroy; it stays null if construction throws.
     */
    private AMapLocationClient locClient;

    @Override
    protected int getLayoutId() {
        StatusBarHelper.newInstance(this).apply();
        return R.layout.activity_route_plan;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("路线规划");
        titleBar.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Location starts as soon as the views are ready, so the default start and the city can
        // arrive before the user taps anything.
        startLocation();
    }

    @Override
    protected void initListener() {
        tv_startpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 0 sends the picked Tip to the start branch of onActivityResult, and
                // code 1 sends it to the end branch; city may still be null here if no fix has
                // arrived.
                startActivityForResult(new Intent(RoutePlanActivity.this, SearchPoiActivity.class).putExtra("city", city), 0);
            }
        });

        tv_endpos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(RoutePlanActivity.this, SearchPoiActivity.class).putExtra("city", city), 1);
            }
        });

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A start that still has the location tip's name is swapped for the latest
                // myLocationTip, so the coordinates from the fix are the ones sent on.
                if (startTip.getName().equals("我的位置")){
                    startTip = myLocationTip;
                }
                if (startTip != null && endTip != null) {
                    Intent intent = new Intent(RoutePlanActivity.this, RoutePlanResultActivity.class);
                    intent.putExtra("startTip", startTip);
                    intent.putExtra("endTip", endTip);
                    startActivity(intent);
                }
            }
        });

        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              startActivity(new Intent(RoutePlanActivity.this,RouteSettingActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
                if (resultCode == RESULT_OK) {
                    startTip = (Tip) data.getParcelableExtra("data");
                    if (startTip != null && startTip.getName() != null) {
                        tv_startpos.setText(startTip.getName());
                    }
                    // Names are compared rather than coordinates, so two different places that
                    // share a name, such as "A" and "A", leave the button disabled.
                    if (startTip != null && endTip != null && !startTip.getName().equals(endTip.getName())) {
                        btn_start.setEnabled(true);
                    } else {
                        btn_start.setEnabled(false);
                    }
                }
                break;
            case 1:
                if (resultCode==RESULT_OK){
                    endTip = (Tip) data.getParcelableExtra("data");
                    if (endTip != null && endTip.getName() != null) {
                        tv_endpos.setText(endTip.getName());
                    }
                    if (startTip != null && endTip != null && !startTip.getName().equals(endTip.getName())) {
                        btn_start.setEnabled(true);
                    } else {
                        btn_start.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * Requests a single fix, delivered to onLocationChanged; if the client cannot be created, no
     * fix arrives and city stays null.
     */
    private void startLocation() {
        try {
            locClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        AMapLocationClientOption locOption = new AMapLocationClientOption();
        //设置定位监听
        locClient.setLocationListener(this);
        // A one-shot fix means onLocationChanged fires once per startLocation call.
        locOption.setOnceLocation(true);
        //设置定位模式
        locOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        locClient.setLocationOption(locOption);
        //启动定位
        locClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stopping before onDestroy and then nulling the field keeps the client from being
        // released twice.
        if (locClient != null) {
            locClient.stopLocation();
            locClient.onDestroy();
            locClient = null;
        }
        super.onDestroy();
    }

    /**
     * These route-search callbacks are empty; the route itself is calculated on the result screen.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A failed fix returns early and leaves startTip and city unchanged.
        if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        myLocationTip = new Tip();
        myLocationTip.setName("我的位置");
        myLocationTip.setPostion(new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        // The fix replaces any start already chosen, so a late fix can override a picked start
        // point.
        startTip = myLocationTip;
        city = aMapLocation.getCity();
    }
}
