/*
 * Shows a live charging session. initView reads the session from the launching intent and hands it
 * to the presenter, which then pushes readings, banners and car-number state back through the
 * StationListView callbacks. Presenter work starts in onStart and a status query runs in onStop,
 * and the finish button asks the presenter to stop charging. Tapping the banner thumbnail swaps
 * the two display modes: the banner scales up while the charge circle shrinks toward the top-left.
 * Tapping the circle reverses it, and the expanded flag records which mode is showing.
 */
package com.velvarel.jinzhuang.module.charge.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.base.activity.BaseActivity;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.velvarel.jinzhuang.bean.ToChargingPageBean;
import com.velvarel.jinzhuang.module.common.activity.WebActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;
import com.velvarel.jinzhuang.widget.view.ChargeCircleView;
import com.velvarel.jinzhuang.widget.view.MyEditText;
import com.velvarel.jinzhuang.widget.view.MyQMUIConstraintLayout;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.velvarel.jinzhuang.widget.view.TitleBar;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.presenter3.ChargingPagePresenter;
import app.presenter3.StationListView;
import app.constant.IntentKey;
import app.image.BannerImageLoader;
import app.charge.presenter.ChargingPresenter;
import app.voice.VoiceRecognizer;
import app.util.common.StatusBarHelper;
import app.common.util.ImageLoader;
import app.common.util.NumberFormatUtils;

/**
 * 充电中页面
 */
public class ChargingActivity extends BaseActivity<StationListView, ChargingPagePresenter> implements StationListView {


    /**
     * Request code for picking a plate from the car-number library; onActivityResult matches
     * results against it.
     */
    private final int requestCarNum = 1001;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.tv_voltage)
    TextView tvVoltage;
    @BindView(R.id.tv_amperage)
    TextView tvAmperage;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.tv_charge_quantity)
    TextView tvChargeQuantity;
    @BindView(R.id.tv_charge_time)
    TextView tvChargeTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_full_time)
    TextView tvFullTime;
    @BindView(R.id.et_car_num)
    MyEditText etCarNum;
    @BindView(R.id.tv_alter_car_num)
    TextView tvAlterCarNum;
    @BindView(R.id.tv_hint)
    MyTextView tvHint;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.chargeCircleView)
    ChargeCircleView chargeCircleView;
    @BindView(R.id.bannerCharging)
    Banner bannerCharging;
    @BindView(R.id.clBanner)
    MyQMUIConstraintLayout clBanner;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.group_full_time)
    Group groupFullTime;
    @BindView(R.id.group_car_num)
    Group groupCarNum;

    /**
     * Session passed in under the DATA intent key; initView closes the page before use if it is
     * absent.
     */
    private ToChargingPageBean chargingPage;

    /**
     * Scale applied to the circle in its shrunken mode, used for both axes so it stays round.
     */
    private float circleScale = 0.3142f;
    private float bannerRatio = 0.14161f;
    /**
     * Pixel translation for the shrunken circle, converted once in initView from 311 and 120
     * design units via AutoSizeUtils; shrinkCircle moves by the negatives, so up and to the left.
     */
    private int circleOffsetX;
    private int circleOffsetY;


    /**
     * True while the circle is full size and the banner collapsed. It starts true to match the
     * initial layout, and a circle tap only acts when it is false.
     */
    private boolean expanded = true;
    /**
     * Built on first use and reused for every later toggle.
     */
    private ScaleAnimation expandAnimation;
    private ScaleAnimation shrinkAnimation;
    /**
     * Length in milliseconds of both banner scale animations.
     */
    private long animDuration = 500L;


    /**
     * Reveals the car-number row and fills the field with the given text.
     */
    @Override
    public void showCity(String name) {
        groupCarNum.setVisibility(View.VISIBLE);
        etCarNum.setText(name);

    }


    @Override
    public void showKeyword(String input) {
        etCarNum.setText(input);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showRoute(double voltage,
                          double electricity,
                          String power,
                          double chargeQuantity,
                          String chargedDuration,
                          double amount,
                          String finishedDuration,
                          double percentage) {
        // Doubles are shown through string concatenation, so 220.0 appears as "220.0"; only the
        // charge quantity goes through the three-decimal formatter.
        tvVoltage.setText(voltage + "");
        tvAmperage.setText(electricity + "");
        tvPower.setText(power + "");
        tvChargeQuantity.setText(NumberFormatUtils.format3Decimals(chargeQuantity) + "");
        tvChargeTime.setText(chargedDuration + "");
        tvPrice.setText(amount + "");
        // The time-to-full row is hidden on every update.
        groupFullTime.setVisibility(View.GONE);
        // The cast truncates, so 87.9 percent draws as 87.
        chargeCircleView.setPercent((int) percentage);

    }


    @Override
    public void showListEmpty() {
        VoiceRecognizer.showHint(this, null);
    }

    @Override
    public void showRefreshing() {
        // Hides the car-number row; showCity shows it again.
        groupCarNum.setVisibility(View.GONE);
    }

    @Override
    public void showBanners(List<BannerBean.DataBean> bannersBeans) {
        bannerCharging.setImageLoader(new BannerImageLoader());
        //set banner images
        final List<String> bannerUrls = new ArrayList<>();
        // The list must not be null, since the loop walks it directly.
        for (BannerBean.DataBean bannersBean : bannersBeans) {
            // Each item adds one image in order, so a carousel position is the same index in
            // bannersBeans, which openBannerLink relies on.
            bannerUrls.add(bannersBean.getAppIndexImg());
        }

        bannerCharging.setImages(bannerUrls);
        bannerCharging.start();
        bannerCharging.setOnBannerListener(position -> openBannerLink(bannersBeans, position));

        // The first image also goes into the small thumbnail, so an empty list leaves the
        // thumbnail unloaded.
        if (bannerUrls.size() > 0) {
            ImageLoader.loadUrl(this, bannerUrls.get(0), ivBanner);
        }

        // The carousel is started but stays hidden until expandBanner shows it.
        bannerCharging.setVisibility(View.GONE);
    }

    private void openBannerLink(List<BannerBean.DataBean> bannersBeans, int position) {
        // Opens the item's access URL in the web page only when one is set; position must be a
        // valid index into the list.
        if (bannersBeans != null && !TextUtils.isEmpty(bannersBeans.get(position).getAccessUrl())) {
            startActivity(new Intent(this, WebActivity.class)
                    .putExtra(IntentKey.URL.name(), bannersBeans.get(position).getAccessUrl()));
        }
    }

    @Override
    public void dismissProgress() {
        // The page closes whenever the presenter calls this.
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == requestCarNum) {
            // The chosen plate comes back as a string under the DATA key and is handed to the
            // presenter.
            if (data != null) {
                getPresenter().updateCarNum(data.getStringExtra(IntentKey.DATA.name()));
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with queryStatus in onStop, so presenter work follows the page being visible.
        getPresenter().startCharging();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs each time the page leaves the screen, including after finish.
        getPresenter().queryStatus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        mTitleBar.setTitle(R.string.title_charging_activity);
        mTitleBar.setLeftListener(this::onBackClicked);
        StatusBarHelper.addStatusBarPadding(mTitleBar);
        circleOffsetX = AutoSizeUtils.mm2px(this, 311);
        circleOffsetY = AutoSizeUtils.mm2px(this, 120);

        // Without a session there is nothing to show, so the page closes and openCharging is never
        // called.
        if (getIntent().getSerializableExtra(IntentKey.DATA.name()) == null) {
            finish();
            return;
        }

        chargingPage = (ToChargingPageBean) getIntent().getSerializableExtra(IntentKey.DATA.name());

        getPresenter().openCharging(chargingPage);

        // A stage hint from the session, if non-empty, is announced once at startup.
        if (!TextUtils.isEmpty(chargingPage.getHintOutStage())) {
            VoiceRecognizer.showHint(this, chargingPage.getHintOutStage());
        }
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public ChargingPagePresenter createPresenter() {
        return new ChargingPresenter(this);
    }

    @Override
    public StationListView createView() {
        return this;
    }

    @OnClick({R.id.tv_alter_car_num, R.id.et_car_num, R.id.btn_finish, R.id.chargeCircleView, R.id.ivBanner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_alter_car_num:
            case R.id.et_car_num:
                // The extra true is passed to the library page; the pick returns through
                // onActivityResult under requestCarNum.
                this.startActivityForResult(new Intent(this, CarNumLibraryActivity.class).putExtra(IntentKey.DATA.name(), true), requestCarNum);
                break;
            case R.id.btn_finish: //结束充电
                getPresenter().stopCharging();
                break;
            case R.id.chargeCircleView: //点击电量球
                // Does nothing when already in full-circle mode, so repeated circle taps don't
                // replay the animations.
                if (!expanded) {
                    expanded = true;
                    shrinkBanner();
                    restoreCircle();
                }
                break;
            case R.id.ivBanner: //点击banner
                // Not guarded by the flag, so tapping the thumbnail again replays the expand
                // animation from its start.
                expanded = false;
                expandBanner();
                shrinkCircle();
                break;
            default:
                break;
        }
    }

    private void shrinkCircle() {
        // Uses the view's property animator, which starts on its own; no duration is set here,
        // unlike the banner animations.
        chargeCircleView.animate()
                .scaleY(circleScale)
                .scaleX(circleScale)
                .translationX(-circleOffsetX)
                .translationY(-circleOffsetY)
                .setInterpolator(new LinearInterpolator());
    }

    private void restoreCircle() {
        // Returns scale and translation to identity, undoing shrinkCircle.
        chargeCircleView.animate()
                .scaleY(1.f)
                .scaleX(1.f)
                .translationX(0.f)
                .translationY(0.f)
                .setInterpolator(new LinearInterpolator());
    }

    private void shrinkBanner() {
        if (shrinkAnimation == null) {
            // Scales from full size to 0.1239 of the width and 0.275 of the height around the
            // top-left corner, the default pivot for this constructor.
            shrinkAnimation = new ScaleAnimation(1.f, 0.1239f, 1.f, 0.275f);
            shrinkAnimation.setDuration(animDuration);
            shrinkAnimation.setInterpolator(new LinearInterpolator());
            // Keeps the last frame after the animation ends instead of snapping back to full size.
            shrinkAnimation.setFillAfter(true);
            shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The thumbnail is made visible as the collapse begins, so it is in place
                    // before the banner disappears.
                    ivBanner.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only after the collapse completes are the container and carousel removed
                    // from layout.
                    clBanner.setVisibility(View.GONE);
                    bannerCharging.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        clBanner.startAnimation(shrinkAnimation);
    }

    private void expandBanner() {
        if (expandAnimation == null) {
            // Exact reverse of shrinkAnimation's scale values, so the two modes line up.
            expandAnimation = new ScaleAnimation(0.1239f, 1.f, 0.275f, 1.f);
            expandAnimation.setDuration(animDuration);
            expandAnimation.setInterpolator(new LinearInterpolator());
            expandAnimation.setFillAfter(true);
            expandAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Container and carousel are made visible before scaling starts, otherwise the
                    // animation would run on hidden views.
                    clBanner.setVisibility(View.VISIBLE);
                    bannerCharging.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE rather than GONE keeps the thumbnail's layout space.
                    ivBanner.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        clBanner.startAnimation(expandAnimation);
    }
}
