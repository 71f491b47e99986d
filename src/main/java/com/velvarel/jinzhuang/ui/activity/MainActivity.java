/*
 * Runs the home map screen. It shows stakes fetched from the server on an AMap, tracks the user's
 * position, and sends the on-screen buttons to the list, search, QR scan, messages, help menu,
 * voice search and filter flows. Loading begins in onMapLoaded, which starts location and then
 * loadStakes. Each status-200 stake response builds a new markerManager, and this activity
 * registers itself with it as both d and b_2. The filter flags, userLatLng, currentAddress and
 * voiceResult are shared by several callbacks. onResume re-queries the charging order to
 * reconfigure btn_charge and rl_charging, and the lifecycle methods drive both MapView and the
 * unread-message receiver.
 */
package com.velvarel.jinzhuang.ui.activity;

import a.ac;
import a.e;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.a.a_2;
import com.amap.a.b_2;
import com.amap.a.c;
import com.amap.a.d;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.google.zxing.activity.CaptureActivity;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.util.DensityUtils;
import com.velvarel.jinzhuang.util.DialogUtils;
import com.velvarel.jinzhuang.util.JsonUtils;
import com.velvarel.jinzhuang.util.LocationUtils;
import com.velvarel.jinzhuang.util.SpUtil;
import com.velvarel.jinzhuang.util.AdUtils;
import com.velvarel.jinzhuang.util.StatusBarUtil;
import com.velvarel.jinzhuang.util.ToastUtil;
import com.velvarel.jinzhuang.util.MessageDialog;
import com.velvarel.jinzhuang.base.BaseActivity;
import com.velvarel.jinzhuang.model.ChargingOrderModel;
import com.velvarel.jinzhuang.model.SplashModel;
import com.velvarel.jinzhuang.model.StakeMoudle;
import com.velvarel.jinzhuang.network.ApiUrls;
import com.velvarel.jinzhuang.network.JsonCallback;
import com.velvarel.jinzhuang.ui.dialog.BannerDialog;
import com.velvarel.jinzhuang.ui.dialog.NavigationDialog;
import com.velvarel.jinzhuang.ui.dialog.StakeDialog;
import com.velvarel.jinzhuang.ui.dialog.VoiceDialog;
import com.speech.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides the AMap and navigation interfaces it implements b_2 and d, and loadStakes hands this
 * activity to each new markerManager under both types.
 */
public class MainActivity extends BaseActivity implements b_2,
        d, AMap.InfoWindowAdapter, AMap.OnCameraChangeListener,
        AMap.OnMapLoadedListener, INaviInfoCallback {

    @Bind(R.id.MyMapView)
    MapView mapView;
    @Bind(R.id.ibtn_list)
    ImageButton ibtn_list;
    @Bind(R.id.ib_loc)
    ImageButton ib_loc;
    @Bind(R.id.ib_message)
    ImageButton ib_message;
    @Bind(R.id.btn_charge)
    Button btn_charge;
    @Bind(R.id.ib_filter)
    ImageButton ib_filter;
    @Bind(R.id.ib_info)
    ImageButton ib_info;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.btn_search)
    Button btn_search;
    @Bind(R.id.ibtn_menu)
    ImageButton ibtn_menu;
    @Bind(R.id.rl_charging)
    RelativeLayout rl_charging;
    @Bind(R.id.container)
    FrameLayout container;
    @Bind(R.id.ll_mask)
    LinearLayout ll_mask;
    @Bind(R.id.ibtn_refresh)
    ImageButton ibtn_refresh;
    @Bind(R.id.ibtn_voice)
    ImageButton ibtn_voice;
    @Bind(R.id.tv_isUnRead)
    TextView tv_isUnRead;
    @Bind(R.id.ibtn_mall)
    ImageButton ibtn_mall;
    @Bind(R.id.ibtn_route)
    ImageButton ibtn_route;
    /**
     * Built on the first ibtn_menu click and reused after that. Its dismiss listener is what hides
     * ll_mask again.
     */
    PopupWindow menuPopup;
    /**
     * Taken from ibtn_refresh's background in initData. loadStakes starts it; the stake callback's
     * two-argument a override and onPause stop it.
     */
    private AnimationDrawable refreshAnimation;
    private UnreadReceiver unreadReceiver;
    /**
     * Checked and requested by the charge-button handlers; only its first entry is passed to
     * checkSelfPermission.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    /**
     * The two request codes let onRequestPermissionsResult tell a camera request (1) from a
     * microphone request (2).
     */
    private final int cameraRequestCode = 1;
    private final int voiceRequestCode = 2;
    /**
     * Must stay a final int with a constant initializer, because onActivityResult uses it as a
     * switch case label and Java allows only constant expressions there.
     */
    private final int searchRequestCode = 10010;
    AMap aMap;
    /**
     * Holds the most recently parsed stake response. It is assigned on every response, before the
     * status is checked.
     */
    private StakeMoudle stakeModel;
    /**
     * Replaced on each stake response with status 200. a() is called on the old instance inside
     * the stake callback and again in onDestroy. The field stays null until the first successful
     * load; moveToStake and onDestroy check for that.
     */
    private c markerManager;
    /**
     * Filter flags. onCreate reads them from preferences, the filter popup's confirm button
     * overwrites them, and loadStakes reads them to add query parameters. They can differ from the
     * saved preferences when the popup's save box was left unticked.
     */
    private boolean freeSwitch, freeParkSwitch, openAllTimeSwitch;
    private PopupWindow filterPopup;
    private VoiceDialog voiceDialog;
    /**
     * Null until the first successful location fix. StakeDialog receives it as it is, and
     * onNavigate proceeds only when both this and currentAddress are set.
     */
    private LatLng userLatLng;
    private String currentAddress;
    /**
     * Starts at 0, so the first back press is always more than 1500 ms past it and only shows the
     * exit hint.
     */
    private long lastBackPressTime;
    /**
     * Created in onCreate with initListener. configureVoice reapplies its parameters before every
     * startListening.
     */
    private SpeechRecognizer speechRecognizer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mapView is used right after super.onCreate, so the @Bind fields must already be bound
        // when it returns. MapView then needs onCreate here and onResume, onPause,
        // onSaveInstanceState and onDestroy forwarded by the overrides below.
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // The activity is its own info window adapter, so getInfoWindow builds every marker
        // bubble. onMapLoaded is where location and the first stake load begin.
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMapLoadedListener(this);
        // The three saved filter flags seed the in-memory ones, so the first loadStakes applies
        // the saved filter.
        freeSwitch = SpUtil.getBoolean(this, "switch_free");
        freeParkSwitch = SpUtil.getBoolean(this, "switch_free_park");
        openAllTimeSwitch = SpUtil.getBoolean(this, "switch_open_all_time");
        // initListener and recognizerListener are instance field initializers, which run before
        // onCreate, so they are already non-null when passed here and later.
        speechRecognizer = SpeechRecognizer.createRecognizer(this, initListener);
        // Only created here. onResume registers it and onPause unregisters it, so it receives
        // broadcasts only while this screen is resumed.
        unreadReceiver = new UnreadReceiver();
        // Runs once per creation. With an active order it can open a charging screen immediately,
        // whereas onResume's updateChargingState only changes the home views.
        checkChargingOrder();
        // Shows a prompt only when notifications are disabled for the app.
        checkNotificationPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Pads the title by the status-bar height so its content sits below the status bar.
        // filterPopup later drops down from this view.
        title.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) this), 0, 0);
        // Setting the animation resource as the background and reading it back yields the
        // AnimationDrawable that loadStakes starts. The cast requires home_rotate_anim to be an
        // animation-list drawable.
        ibtn_refresh.setBackgroundResource(R.drawable.home_rotate_anim);
        refreshAnimation = (AnimationDrawable) ibtn_refresh.getBackground();
    }

    @Override
    protected void initView() {
        // The launching screen may pass a SplashModel.Data under "data". When it is absent, no
        // update check, banner or ad is shown.
        SplashModel.Data data = (SplashModel.Data) getIntent().getSerializableExtra("data");
        if (data != null) {
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.checkUpdate(this, data.getAppVersionVo());
            showBanners(data.getAppBannerList(), data.getHasRedPoint());
            // The ad appears only when a splash entry exists, using its image URL and its access
            // URL.
            if (data.getAppSplashes() != null) {
                AdUtils.showAd(this, data.getAppSplashes().getImgUrl(),
                        data.getAppSplashes().getAccessUrl());
            }
        }
    }

    /**
     * 监听触发
     */
    @Override
    protected void initListener() {
        ibtn_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, StakeListActivity.class));
            }
        });
        ib_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLocation();
            }
        });
        ib_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here and in the other login checks, only a null token counts as logged out and
                // opens LoginActivity.
                if (SpUtil.getString(MainActivity.this, "token") == null) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, MsgActivity.class));
                }
            }
        });

        btn_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This handler stays on btn_charge until an updateChargingState response installs
                // its own listener.
                if (SpUtil.getString(MainActivity.this, "token") == null) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    // Below Android M permissions are granted at install, so the scanner opens
                    // directly. Otherwise a missing camera grant is requested, and
                    // onRequestPermissionsResult opens the scanner once it is granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                            ActivityCompat.checkSelfPermission(MainActivity.this,
                                    cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this,
                                cameraPermissions, cameraRequestCode);
                    } else {
                        startActivity(new Intent(MainActivity.this, CaptureActivity.class));
                    }
                }
            }
        });

        ib_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup();
            }
        });

        //个人中心
        ib_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SpUtil.getString(MainActivity.this, "token") == null) {
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, PersonalActivity.class));
                }

            }
        });

        ibtn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadStakes();
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back in onActivityResult under searchRequestCode, which moves
                // the map to the chosen stake.
                startActivityForResult(new Intent(MainActivity.this, SearchActivity.class),
                        searchRequestCode);
            }
        });

        ibtn_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The popup and its four button handlers are created once; later clicks only show
                // it again.
                if (menuPopup == null) {
                    menuPopup = new PopupWindow(MainActivity.this);
                    View view1 = getLayoutInflater().inflate(R.layout.pop_helpe, null);


                    Button btn_guide = (Button) view1.findViewById(R.id.btn_guide_to_use);
                    Button btn_fault = (Button) view1.findViewById(R.id.btn_fault_report);
                    Button btn_suggest = (Button) view1.findViewById(R.id.btn_suggest);
                    Button btn_consult = (Button) view1.findViewById(R.id.btn_consultation);

                    btn_fault.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MainActivity.this, FaultReportActivity.class));
                            menuPopup.dismiss();
                        }
                    });

                    btn_suggest.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(MainActivity.this, SuggestActivity.class));
                            menuPopup.dismiss();
                        }
                    });

                    btn_consult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When logged out, the menu stays open behind LoginActivity, because
                            // dismiss is called only on the logged-in branch.
                            if (SpUtil.getString(MainActivity.this, "token") == null) {
                                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                            } else {
                                // The customer-service page receives the saved "phone" preference
                                // in a params extra of the form mobile= followed by the number.
                                startActivity(new Intent(MainActivity.this, WebActivity.class)
                                        .putExtra("title", "客服")
                                        .putExtra("url", ApiUrls.customerServiceUrl)
                                        .putExtra("params",
                                                "mobile=" + SpUtil.getString(MainActivity.this, "phone")));
                                menuPopup.dismiss();
                            }
                        }
                    });

                    btn_guide.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(MainActivity.this, WebActivity.class)
                                    .putExtra("url", ApiUrls.guideUrl).putExtra("title", "使用指南"));
                            menuPopup.dismiss();
                        }
                    });

                    menuPopup.setContentView(view1);
                    // An empty BitmapDrawable background together with setFocusable lets outside
                    // touches and the back key dismiss the popup. Dismissal in turn runs the
                    // listener that hides ll_mask.
                    menuPopup.setBackgroundDrawable(new BitmapDrawable());
                    menuPopup.setFocusable(true);
                    menuPopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //将背景灰色去掉
                            ll_mask.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                // The grey mask is shown on every open and hidden only by the dismiss listener, so
                // every way of closing the popup also clears it.
                menuPopup.showAsDropDown(ibtn_menu);
                //显示灰色背景
                ll_mask.setVisibility(View.VISIBLE);
            }
        });

        ibtn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                // Same permission pattern as the charge button, but for RECORD_AUDIO. It uses
                // voiceRequestCode so that the grant path in onRequestPermissionsResult starts
                // listening.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ActivityCompat.checkSelfPermission(
                                MainActivity.this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(MainActivity.this,
                            permissions, voiceRequestCode);
                } else {
                    // configureVoice runs before every startListening so each session picks up the
                    // current accent preference.
                    configureVoice();
                    int ret = speechRecognizer.startListening(recognizerListener);
                    // A non-success code from startListening is shown in a toast and no dialog
                    // opens. On success the dialog stays until recognizerListener gets the last
                    // result or an error, or until the user cancels.
                    if (ret != ErrorCode.SUCCESS) {
                        ToastUtil.show(MainActivity.this, "听写失败,错误码：" + ret);
                    } else {
                        // One VoiceDialog is reused. Its cancel listener is reattached each time;
                        // it empties voiceResult and cancels recognition, so partial text is not
                        // carried into the next session.
                        if (voiceDialog == null) voiceDialog = new VoiceDialog();
                        voiceDialog.setCancelListener(new VoiceDialog.CancelListener() {
                            @Override
                            public void onCancel() {
                                voiceResult.delete(0, voiceResult.length());
                                speechRecognizer.cancel();
                            }
                        });
                        // isAdded stops the same fragment from being shown twice when the button
                        // is tapped while the dialog is already up.
                        if (!voiceDialog.isAdded()) voiceDialog.show(getFragmentManager(), null);
                    }
                }
            }
        });
        ibtn_mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, PoiActivity.class);
                startActivity(intent);
            }
        });

        ibtn_route.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, RoutePlanActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // a() on markerManager runs before mapView.onDestroy. The location client is destroyed
        // last, and only if one was started.
        if (markerManager != null) {
            markerManager.a();
        }
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (aMap != null) {
            // The location style is rebuilt on every resume. The accuracy circle's stroke and fill
            // have alpha 0, so only the position icon is drawn, and onPause turns the layer off
            // again.
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(5);
            style.strokeColor(Color.argb(0, 0, 0, 0));
            style.radiusFillColor(Color.argb(0, 0, 0, 0));
            aMap.setMyLocationStyle(style);
            aMap.setMyLocationEnabled(true);//显示用户位置
        }
        // Re-queried on every resume so btn_charge and rl_charging reflect an order started or
        // finished on another screen.
        updateChargingState();
        // Registered on every resume and unregistered in onPause, keeping the two calls paired.
        // Broadcasts with action key_is_unread_message toggle tv_isUnRead.
        registerReceiver(unreadReceiver, new IntentFilter("key_is_unread_message"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }
        // Stopping here keeps the refresh icon from spinning after the screen is left in the
        // middle of a load.
        if (refreshAnimation != null && refreshAnimation.isRunning()) {
            refreshAnimation.stop();
        }
        // Must stay matched with the registerReceiver in onResume, because unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        unregisterReceiver(unreadReceiver);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any single denied entry ends the method with a toast. If grantResults is empty, the loop
        // finds no denial and the scanner still opens.
        if (requestCode == cameraRequestCode) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.show(this, "权限拒绝，无法开启相机");
                    return;
                }
            }
            startActivity(new Intent(this, CaptureActivity.class));
        } else if (requestCode == voiceRequestCode) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.show(this, "权限拒绝，无法开启麦克风");
                    return;
                }
            }
            // After a microphone grant, listening starts directly with the same start sequence as
            // the ibtn_voice click handler.
            configureVoice();
            int ret = speechRecognizer.startListening(recognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                ToastUtil.show(MainActivity.this, "听写失败,错误码：" + ret);
            } else {
                if (voiceDialog == null) voiceDialog = new VoiceDialog();
                voiceDialog.setCancelListener(new VoiceDialog.CancelListener() {
                    @Override
                    public void onCancel() {
                        voiceResult.delete(0, voiceResult.length());
                        speechRecognizer.cancel();
                    }
                });
                voiceDialog.show(getFragmentManager(), null);
            }
        }
    }

    /**
     * Shows the dialog only when notifications are off. Its one button opens the
     * application-details settings page for the package named in the Uri.
     */
    private void checkNotificationPermission() {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
        boolean isOpened = managerCompat.areNotificationsEnabled();
        if (!isOpened) {
            new AlertDialog.Builder(this).setMessage("开启通知权限，即可全程掌握充电异常情况！")
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", "com.velvarel.jinzhuang", null));
                            startActivity(intent);
                        }
                    }).show();
        }
    }

    /**
     * Listens for the key_is_unread_message action. A "data" extra of "1" shows the unread dot,
     * "0" hides it, and any other value leaves it unchanged.
     */
    private class UnreadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String unread = intent.getStringExtra("data");
            if (unread.equals("1")) {
                tv_isUnRead.setVisibility(View.VISIBLE);
            } else if (unread.equals("0")) {
                tv_isUnRead.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onMapLoaded, so the first stake load happens only once the map is ready.
     */
    private void refreshOnMapLoad() {
        loadStakes();
    }

    /**
     * 加载站点信息
     */
    private void loadStakes() {
        // The refresh animation runs from here until the callback's two-argument a override stops
        // it or the screen pauses.
        if (refreshAnimation != null) refreshAnimation.start();
        // The request for stakeListUrl gets this activity through a(this). Filter parameters are
        // added only for flags that are on, so with all flags off no filter parameter is sent.
        com.lzy.a.h.d request = (com.lzy.a.h.d) com.lzy.a.a_2.b(ApiUrls.stakeListUrl).a(this);
        // Example: with only freeSwitch and openAllTimeSwitch on, the request carries full=1 and
        // allOnline=1 and no freePark. freePark, when on, is sent as "0".
        if (freeSwitch) {
            request.a("full", "1", new boolean[0]);
        }
        if (freeParkSwitch) {
            request.a("freePark", "0", new boolean[0]);
        }
        if (openAllTimeSwitch) {
            request.a("allOnline", "1", new boolean[0]);
        }
        request.a(new JsonCallback() {

                    @Override
                    public void a(String s, e call, ac response) {
                        super.a(s, call, response);

                        // a() runs on the previous markerManager for every response that reaches
                        // this callback, before the status is checked.
                        if (markerManager != null) markerManager.a();
                        stakeModel = JsonUtils.fromJson(s, StakeMoudle.class);

                        // Only a 200 status replaces markerManager. The new one receives the map,
                        // the stake list, 70 dp converted to pixels and the application context.
                        if (stakeModel.getStatus() == 200) {

                            markerManager = new c(aMap,
                                    stakeModel.getData(),
                                    DensityUtils.dp2px(getApplicationContext(), 70),
                                    getApplicationContext());
                            // Each new instance gets this activity registered under both interface
                            // types it implements, d and b_2.
                            markerManager.a((d) MainActivity.this);

                            markerManager.a((b_2) MainActivity.this);

                        }
                    }
                    @Override
                    public void a(@Nullable String s, @Nullable Exception e) {
                        super.a(s, e);
                        // Only this override stops refreshAnimation; the response override above
                        // does not touch it.
                        if (refreshAnimation!=null) refreshAnimation.stop();
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results for the search request are handled. A result without an "id"
        // extra is ignored, and missing "lat" or "log" extras default to 0.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //搜索结果
                case searchRequestCode:
                    if (data.getStringExtra("id") != null) {
                        moveToStake(data.getDoubleExtra("lat", 0),
                                data.getDoubleExtra("log", 0),
                                data.getStringExtra("id"));
                    }
                    break;
            }
        }
    }

    /**
     * Moves the camera to the stake at zoom 15, then waits 800 ms on a background thread before
     * selecting its marker on the UI thread. The sleep has to stay off the UI thread, or it would
     * freeze the screen.
     */
    private void moveToStake(final double lat, final double lng, final String id) {
        LatLng latLng = new LatLng(lat, lng);
        CameraUpdateFactory.newLatLng(latLng);
        //移动至指定的经纬度
        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(800);
                    // The marker is looked up and opened on the UI thread, once the stakes have
                    // loaded.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // markerManager is read only when this runnable runs, so a stake load
                            // that completes during the wait is the one searched. With no manager,
                            // or no marker at that position, nothing happens.
                            Marker marker = markerManager == null ? null : markerManager.a(new LatLng(lat, lng, true));
                            if (marker != null) {
                                markerManager.onMarkerClick(marker);
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Each successful fix is saved to preferences as strings under "lat", "lon" and
            // "curAddress", and it re-centres the camera at zoom 13.
            if (aMapLocation != null && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                SpUtil.putString(MainActivity.this, "lat", String.valueOf(aMapLocation.getLatitude()));
                SpUtil.putString(MainActivity.this, "lon", String.valueOf(aMapLocation.getLongitude()));
                SpUtil.putString(MainActivity.this, "curAddress", aMapLocation.getAddress());
                // userLatLng and currentAddress feed StakeDialog and the navigation check in
                // a(Marker, List).
                userLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                currentAddress = aMapLocation.getAddress();
                if (userLatLng != null) {
                    CameraUpdateFactory.newLatLng(userLatLng);
                    //移动至定位的经纬度
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(userLatLng));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
                }
            }
        }
    };

    private AMapLocationClient locationClient;

    /**
     * 位置监听
     */
    private void startLocation() {
        // Each call destroys the previous client first, so repeated ib_loc taps leave only one
        // client delivering to locationListener. onDestroy releases the last one.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getApplicationContext());  //初始化定位
        locationClient.setLocationOption(LocationUtils.getDefaultOption());//设置定位参数
        locationClient.setLocationListener(locationListener); //设置监听器
        locationClient.startLocation();  //启动定位
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        markerManager.b();
    }

    @Override
    public void onMapLoaded() {
        // Location starts before the first stake load, and both run each time this callback fires.
        startLocation(); //监听
        refreshOnMapLoad(); //地图加载
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 1500 ms close the screen. Example: a press at 10000 ms shows the
        // hint and stores 10000; a press at 11000 ms (gap 1000) finishes; a press at 12000 ms
        // instead (gap 2000) only shows the hint again. Returning true consumes the key either
        // way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long current = System.currentTimeMillis();
            if (current - lastBackPressTime > 1500) {
                ToastUtil.show(this, "再按一次退出");
                lastBackPressTime = current;
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated on every call. marker.getObject() must be an a_2 whose c() list
        // has at least one entry, and only that first entry supplies the four quick and slow
        // counts.
        View infoWindow = getLayoutInflater().inflate(R.layout.marker_infowindow, null);
        //直流快充总数
        TextView tv_zhi_total = (TextView) infoWindow.findViewById(R.id.tv_zhi_total);
        //直流快充可用
        TextView tv_zhi_enable = (TextView) infoWindow.findViewById(R.id.tv_zhi_enable);
        //交流慢充可用
        TextView tv_jiao_enable = (TextView) infoWindow.findViewById(R.id.tv_jiao_enable);
        //交流慢充总数
        TextView tv_jiao_total = (TextView) infoWindow.findViewById(R.id.tv_jiao_total);
        //交流慢充标题
        TextView tv_jiao_title = (TextView) infoWindow.findViewById(R.id.tv_jiao_title);
        //线
        TextView tv_jiao_divider = (TextView) infoWindow.findViewById(R.id.tv_jiao_divider);

        a_2 clusterItem = (a_2) marker.getObject();

        tv_zhi_total.setText(String.valueOf(clusterItem.c().get(0).getQuickNum()));
        tv_jiao_total.setText(String.valueOf(clusterItem.c().get(0).getSlowNum()));

        tv_zhi_enable.setText(String.valueOf(clusterItem.c().get(0).getUsableQuickNum()));
        tv_jiao_enable.setText(String.valueOf(clusterItem.c().get(0).getUsableSlowNum()));

        // A stake with no slow chargers hides the whole slow-charge group (title, divider, total
        // and available), leaving only the quick-charge figures.
        if (clusterItem.c().get(0).getSlowNum() == 0) {

            tv_jiao_title.setVisibility(View.GONE);
            tv_jiao_divider.setVisibility(View.GONE);
            tv_jiao_total.setVisibility(View.GONE);
            tv_jiao_enable.setVisibility(View.GONE);
        }
        Log.i(logTag, "getInfoWindow: " + infoWindow.toString());

        return infoWindow;
    }

    /**
     * AMap consults getInfoContents only when getInfoWindow returns null. getInfoWindow always
     * returns a view, so this null is never used for a bubble.
     */
    @Override
    public View getInfoContents(Marker marker) {


        return null;

    }

    /**
     * Cluster sizes above 1 get marker1, and everything else, including 1 and 0, gets marker. For
     * example, size 3 gives marker1 and size 1 gives marker.
     */
    @Override
    public Drawable a(int clusterSize) {
        Drawable drawable;
        if (clusterSize > 1) {//聚合1个以上为两个站点重叠
            drawable = getApplication().getResources().getDrawable(R.mipmap.marker1);
        } else {
            drawable = getApplication().getResources().getDrawable(R.mipmap.marker);
        }
        return drawable;
    }

    @Override
    public void a(final Marker marker, final List<StakeMoudle.Data> list) {
        // One stake opens its message and details dialogs. Several stakes make the camera animate
        // to bounds that include every stake's position, with 100 dp of padding.
        if (list.size() == 1) {
            StakeMoudle.Data stake = list.get(0);
            MessageDialog dialog = new MessageDialog();
            // The message is the stake name followed by the sum of its usable quick and slow guns.
            // For example, 2 quick plus 3 slow gives the name followed by "5枪空闲".
            dialog.show(this, stake.getEpgName() + (stake.getUsableQuickNum() +
                    stake.getUsableSlowNum()) + "枪空闲");
            StakeDialog stakeDialog = new StakeDialog();
            // userLatLng is still null here if no location fix has arrived yet.
            stakeDialog.setData(list.get(0), userLatLng);
            stakeDialog.setActionListener(new StakeDialog.ActionListener() {
                @Override
                public void onClose() {
                    if (marker != null && marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    }
                }

                @Override
                public void onNavigate() {
                    // Navigation opens only after a location fix has set both userLatLng and
                    // currentAddress; otherwise the tap does nothing.
                    if (userLatLng != null && currentAddress != null) {
                        NavigationDialog navigationDialog = new NavigationDialog();
                        navigationDialog.setDestination(list.get(0).getLatitude(),
                                list.get(0).getLongitude(), "");
                        navigationDialog.show(getFragmentManager(), null);
                    }
                }

                @Override
                public void onDetail() {
                    startActivity(new Intent(MainActivity.this, StakeDetailsActivity.class)
                            .putExtra("id", list.get(0).getId()));
                }
            });
            stakeDialog.show(getFragmentManager(), null);

            // Showing the info window makes AMap call getInfoWindow for this marker. The dialog's
            // onClose hides it again.
            marker.showInfoWindow();
        } else {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (StakeMoudle.Data stake : list) {
                builder.include(new LatLng(stake.getLatitude(), stake.getLongitude()));
            }
            LatLngBounds bounds = builder.build();
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                    DensityUtils.dp2px(this, 100)));
        }
    }


    /**
     * Launch-time check. With status 200 and chargeStatus "1", elecType "1" opens ChargingActivity
     * with outOrderNum as startChargeSeq, and elecType "2" opens ElctManyActivity. Any other
     * status or value does nothing.
     */
    private void checkChargingOrder() {
        com.lzy.a.a_2.b(ApiUrls.chargeOrderUrl)
                .a(this)
                .a(new com.lzy.a.b.c() {
                    @Override
                    public void a(String s, e call, ac response) {
                        ChargingOrderModel model = JsonUtils.fromJson(s, ChargingOrderModel.class);
                        if (model.getStatus() == 200) {
                            //0为无订单，1为有订单
                            String chargeStatus = model.getData().getChargeStatus();

                            //进来发起页面
                            if (chargeStatus.equals("1")) {
                                String elecType = model.getData().getElecType();
                                if (elecType.equals("1")) {
                                    startActivity(new Intent(MainActivity.this, ChargingActivity.class)
                                            .putExtra("startChargeSeq", model.getData().getOutOrderNum()));
                                } else if (elecType.equals("2")) {

                                    startActivity(new Intent(MainActivity.this, ElctManyActivity.class));
                                }
                            }
                        }
                    }
                });
    }

    //mainactivty 页面查询订单状态

    private void updateChargingState() {
        // Drives btn_charge and rl_charging from the order query. chargeStatus "0" shows the plain
        // charge button. "1" or "2" with elecType "1" turns the button into a shortcut to
        // ChargingActivity. With elecType "2", rl_charging opens ElctManyActivity while the button
        // goes back to scanning. Non-200 responses and unlisted values leave the views as they
        // were.
        com.lzy.a.a_2.b(ApiUrls.chargeOrderUrl).a(this).a(new com.lzy.a.b.c() {
            @Override
            public void a(String s, e call, ac response) {

                final ChargingOrderModel model = JsonUtils.fromJson(s, ChargingOrderModel.class);

                if (model.getStatus() == 200) {
                    //               0为无订单，1为有订单
                    String chargeStatus = model.getData().getChargeStatus();

                    if (chargeStatus.equals("0")) {
                        //无订单
                        rl_charging.setVisibility(View.GONE);
                        btn_charge.setText("立即\n充电");
                        // This replaces the listener set in initListener. The replacement has no
                        // token check and no Android M version check, and goes straight to the
                        // camera permission.
                        btn_charge.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (ActivityCompat.checkSelfPermission(MainActivity.this,
                                        cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(MainActivity.this,
                                            cameraPermissions, cameraRequestCode);
                                } else {
                                    startActivity(new Intent(MainActivity.this, CaptureActivity.class));
                                }
                            }
                        });
                    } else if (chargeStatus.equals("1")) {
                        String elecType = model.getData().getElecType();

                        if (elecType.equals("1")) {
                            rl_charging.setVisibility(View.GONE);
                            btn_charge.setText("充电中");
                            btn_charge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(MainActivity.this,
                                            ChargingActivity.class)
                                            .putExtra("startChargeSeq", model.getData().getOutOrderNum()));
                                }
                            });
                        } else if (elecType.equals("2")) {
                            rl_charging.setVisibility(View.VISIBLE);

                            //有订单
                            rl_charging.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(MainActivity.this,
                                            ElctManyActivity.class));
                                }
                            });

                            btn_charge.setText("立即\n充电");
                            btn_charge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ActivityCompat.checkSelfPermission(MainActivity.this,
                                            cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MainActivity.this,
                                                cameraPermissions, cameraRequestCode);
                                    } else {
                                        startActivity(new Intent(MainActivity.this,
                                                CaptureActivity.class));
                                    }
                                }
                            });
                        }
                    } else if (chargeStatus.equals("2")) {
                        String elecType = model.getData().getElecType();
                        if (elecType.equals("1")) {
                            rl_charging.setVisibility(View.GONE);
                            btn_charge.setText("充电中");
                            btn_charge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Status "2" differs from "1" only in also passing orderNum to
                                    // ChargingActivity.
                                    startActivity(new Intent(MainActivity.this,
                                            ChargingActivity.class)
                                            .putExtra("orderNum",
                                                    model.getData().getOrderNum())
                                            .putExtra("startChargeSeq", model.getData().getOutOrderNum()));
                                }
                            });
                        } else if (elecType.equals("2")) {
                            rl_charging.setVisibility(View.VISIBLE);

                            //有订单
                            rl_charging.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(MainActivity.this,
                                            ElctManyActivity.class));
                                }
                            });

                            btn_charge.setText("立即\n充电");
                            btn_charge.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ActivityCompat.checkSelfPermission(MainActivity.this,
                                            cameraPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MainActivity.this,
                                                cameraPermissions, cameraRequestCode);
                                    } else {
                                        startActivity(new Intent(MainActivity.this,
                                                CaptureActivity.class));
                                    }
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void a(e call, ac response, Exception e) {
                // A failure only calls super, so the views keep whatever the last successful
                // response set.
                super.a(call, response, e);

            }
        });
    }

    private void showBanners(List<SplashModel.AppBannerList> appBannerList, String hasRedPoint) {
        // The unread dot is set before the empty-list return, so hasRedPoint "1" shows it even
        // when there are no banners.
        if (!TextUtils.isEmpty(hasRedPoint) && hasRedPoint.equals("1")) {
            tv_isUnRead.setVisibility(View.VISIBLE);
        }
        if (appBannerList == null || appBannerList.size() == 0) return;
        BannerDialog dialog = new BannerDialog();

        // imgList and urlList stay index-aligned: entry i of each comes from the same banner.
        ArrayList<String> imgList = new ArrayList<>();
        ArrayList<String> urlList = new ArrayList<>();
        for (SplashModel.AppBannerList model : appBannerList) {
            imgList.add(model.getImgUrl());
            urlList.add(model.getAccessUrl());
        }

        dialog.setBanners(imgList, urlList);
        dialog.show(getFragmentManager(), null);
    }

    /**
     * Created on the first open and reused after that. Its height is the container's height at
     * that first open, and the switches start from the saved preferences, not from the in-memory
     * flags.
     */
    private void showFilterPopup() {
        if (filterPopup == null) {
            View view = getLayoutInflater().inflate(R.layout.pop_stake_filter, null);
            filterPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    container.getHeight());
            filterPopup.setFocusable(true);
            filterPopup.setBackgroundDrawable(new BitmapDrawable());

            final Switch freeSwitchView = (Switch) view.findViewById(R.id.switch_free);
            final Switch freeParkSwitchView = (Switch) view.findViewById(R.id.switch_free_park);
            final Switch openAllTimeSwitchView = (Switch) view.findViewById(R.id.switch_open_all_time);
            final CheckBox saveCheckBox = (CheckBox) view.findViewById(R.id.cb_save);
            TextView bgView = (TextView) view.findViewById(R.id.tv_bg);
            Button sureButton = (Button) view.findViewById(R.id.btn_sure);
            freeSwitchView.setChecked(SpUtil.getBoolean(MainActivity.this, "switch_free"));
            freeParkSwitchView.setChecked(SpUtil.getBoolean(MainActivity.this, "switch_free_park"));
            openAllTimeSwitchView.setChecked(SpUtil.getBoolean(MainActivity.this, "switch_open_all_time"));
            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ticking the save box persists the choices for the next launch. The in-memory
                    // flags are updated either way, so the reload below always applies them.
                    if (saveCheckBox.isChecked()) {
                        SpUtil.putBoolean(MainActivity.this, "switch_free", freeSwitchView.isChecked());
                        SpUtil.putBoolean(MainActivity.this, "switch_free_park", freeParkSwitchView.isChecked());
                        SpUtil.putBoolean(MainActivity.this, "switch_open_all_time", openAllTimeSwitchView.isChecked());
                    }
                    freeSwitch = freeSwitchView.isChecked();
                    freeParkSwitch = freeParkSwitchView.isChecked();
                    openAllTimeSwitch = openAllTimeSwitchView.isChecked();
                    filterPopup.dismiss();
                    loadStakes();
                }
            });
            // Tapping the backdrop closes the popup without touching the flags. Because the popup
            // is reused, the switches keep whatever positions they were left in.
            bgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                }
            });
        }
        // Anchored under title, which initData padded by the status-bar height.
        filterPopup.showAsDropDown(title);
    }

    /***********************************导航回调********************************************************************/
    @Override
    public void onInitNaviFailure() {     }

    /**
     * These INaviInfoCallback methods, like the one above, have empty bodies, so no navigation
     * event changes this screen.
     */
    @Override
    public void onGetNavigationText(String s) {    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {      }

    @Override
    public void onArriveDestination(boolean b) {   }

    @Override
    public void onStartNavi(int i) {      }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {       }

    @Override
    public void onCalculateRouteFailure(int i) {      }

    @Override
    public void onStopSpeaking() {      }

    @Override
    public void onReCalculateRoute(int i) {       }

    @Override
    public void onExitPage(int i) {     }

    //----------------------语音
    private StringBuffer voiceResult = new StringBuffer();
    /**
     * A failed recognizer initialisation is reported by toast; success does nothing.
     */
    private InitListener initListener = new InitListener() {
        @Override
        public void onInit(int i) {
            if (i != ErrorCode.SUCCESS) {
                ToastUtil.show(MainActivity.this, "初始化失败，错误码：" + i);
            }
        }
    };

    //听写监听器
    private RecognizerListener recognizerListener = new RecognizerListener() {

        //开始说话
        @Override
        public void onBeginOfSpeech() {}

        //说话结束，来到这里
        @Override
        public void onEndOfSpeech() {    }

        //听写结果回调接口(返回Json 格式结果)；
        //一般情况下会通过onResults 接口多次返回结果，完整的识别内容是多次结果的累加；
        //isLast 等于 true 时会话结束。
        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            // Each partial result is parsed from JSON and appended. On the last one the text opens
            // SearchActivity as the "data" extra; for example, parts "充电" and "站" give "充电站". An
            // empty total only shows a toast and returns before stopListening and the buffer
            // reset.
            String text = JsonParser.parseResult(recognizerResult.getResultString());
            voiceResult.append(text);
            if (isLast) {
                if (voiceDialog != null) voiceDialog.dismiss();
                if (voiceResult.length() == 0) {
                    ToastUtil.show(MainActivity.this, "您好像没有说话哦");
                    return;
                }
                startActivity(new Intent(MainActivity.this,
                        SearchActivity.class).putExtra("data", voiceResult.toString()));
                speechRecognizer.stopListening();
                voiceResult.delete(0, voiceResult.length());
            }
        }

        //会话发生错误回调接口
        @Override
        public void onError(SpeechError speechError) {
            // Shows the SDK's error description and closes the dialog if one exists.
            ToastUtil.show(MainActivity.this, speechError.getErrorDescription());
            if (voiceDialog != null) voiceDialog.dismiss();
        }

        //扩展用接口
        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {}

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {}
    };

    //语音配置
    public void configureVoice() {
        // Setting PARAMS to null clears every previously set parameter, so each call starts from
        // none before the values below are applied.
        speechRecognizer.setParameter(SpeechConstant.PARAMS, null);
        // The accent comes from the "voice_lag" preference, and mandarin is used when it is unset.
        String lag = SpUtil.getString(this, "voice_lag");
        //engine_type
        speechRecognizer.setParameter(SpeechConstant.ENGINE_TYPE, "cloud");
        //result_type
        speechRecognizer.setParameter(SpeechConstant.RESULT_TYPE, "json");

        //language
        speechRecognizer.setParameter(SpeechConstant.LANGUAGE, "zh_cn");

        if (lag == null) {
            speechRecognizer.setParameter(SpeechConstant.ACCENT, "mandarin");
        } else {
            speechRecognizer.setParameter(SpeechConstant.ACCENT, lag);
        }
        // Both values are in milliseconds: recognition ends after 4 s with no speech starting, or
        // after 1 s of silence following speech.
        speechRecognizer.setParameter(SpeechConstant.VAD_BOS, "4000");

        speechRecognizer.setParameter(SpeechConstant.VAD_EOS, "1000");

        speechRecognizer.setParameter(SpeechConstant.ASR_PTT, "1");

        //audio_format
        speechRecognizer.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");

        //audio_path
        speechRecognizer.setParameter(SpeechConstant.ASR_AUDIO_PATH,
                Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
}
