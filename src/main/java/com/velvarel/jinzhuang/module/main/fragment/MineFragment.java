/*
 * Shows the user's profile page: account figures, VIP savings, sign-in state and a list of extra
 * module rows. MinePresenter fills these in through the MyCenterPageView callbacks this fragment
 * implements. initView registers the fragment on the default EventBus and hands the refresh layout
 * to the presenter; onDetach unregisters it, so the two bracket event delivery. Each time the
 * fragment becomes visible the presenter reloads user info, and a REF_MINE_CENTER event does the
 * same. Clicks on the bound ids are dispatched in onViewClicked, mostly to activities, with some
 * targets behind a login check.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import app.mvp.MyCenterPageView;
import app.mvp.MyCenterPresenter;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.MyCenterBean;
import com.velvarel.jinzhuang.bean.VipSaveInfoBean;
import com.velvarel.jinzhuang.module.main.activity.ActivityNoticeActivity;
import com.velvarel.jinzhuang.module.mine.activity.BusinessPartnerActivity;
import com.velvarel.jinzhuang.module.mine.activity.CarNumLibraryActivity;
import com.velvarel.jinzhuang.module.mine.activity.DiscountTicketActivity;
import com.velvarel.jinzhuang.module.mine.activity.H5VipActivity;
import com.velvarel.jinzhuang.module.mine.activity.InviteActivity;
import com.velvarel.jinzhuang.module.mine.activity.InvoiceActivity;
import com.velvarel.jinzhuang.module.mine.activity.MineInfoActivity;
import com.velvarel.jinzhuang.module.mine.activity.MyAccountActivity;
import com.velvarel.jinzhuang.module.mine.activity.OpenSuperVipActivity;
import com.velvarel.jinzhuang.module.mine.activity.RechargeActivity;
import com.velvarel.jinzhuang.module.mine.activity.ToolActivity;
import com.velvarel.jinzhuang.module.stake.activity.CommonStakeActivity;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.velvarel.jinzhuang.utils.view.ViewDrawableUtils;
import com.velvarel.jinzhuang.utils.view.DrawableLoaction;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.util.common.SpUtils;
import app.util.common.StatusBarHelper;

import lazyfragment.BaseLazyFragment;

import app.common.util.ImageLoader;
import app.common.util.LoginStateUtils;
import app.common.util.NumberFormatUtils;
import app.common.util.WebLauncher;

import app.util.common.ActivityNavigator;
import app.permission.ColorResolver;
import app.main.MinePresenter;
import app.constant.IntentKey;
import com.velvarel.jinzhuang.event.MessageEvent;

/**
 * The generic arguments tie BaseLazyFragment to the view interface and presenter type, which
 * createView and createPresenter supply.
 */
public class MineFragment extends BaseLazyFragment<MyCenterPageView, MyCenterPresenter> implements MyCenterPageView {

    /**
     * Each annotated field is set from the matching layout id by ButterKnife binding.
     */
    @BindView(R.id.tv_vip)
    MyTextView tvVip;
    @BindView(R.id.iv_headImage)
    ImageView ivHeadImage;
    @BindView(R.id.iv_notification_red_point)
    ImageView ivNotificationRedPoint;
    @BindView(R.id.iv_notification)
    ImageView ivNotification;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.ll_more_module)
    LinearLayout llMoreModule;
    @BindView(R.id.tv_company_account)
    MyTextView tvCompanyAccount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.group_vip_center)
    Group groupVipCenter;
    @BindView(R.id.cl_title)
    ConstraintLayout clTitle;
    @BindView(R.id.tv_sign_in)
    MyTextView tvSignIn;
    @BindView(R.id.tv_super_vip_tag)
    MyTextView tvSuperVipTag;

    @BindView(R.id.tv_svip_save)
    TextView tv_svip_save;
    @BindView(R.id.tv_svip_to_open)
    TextView tv_svip_to_open;
    @BindView(R.id.tv_to_invite)
    MyTextView tvToInvite;

    /**
     * Last bean passed to showVipInfo; stays null until the presenter delivers VIP data.
     */
    private VipSaveInfoBean.DataBean vipSaveInfo = null;

    /**
     * Runs on the main thread, so the view calls below happen on the UI thread whatever thread
     * posted the event. Event types other than the three listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doEventBus(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            case SHOW_NOTIFICATION_RED_POINT:
                ivNotificationRedPoint.setVisibility(View.VISIBLE);
                break;
            case HIDE_NOTIFICATION_RED_POINT:
                ivNotificationRedPoint.setVisibility(View.GONE);
                break;
            case REF_MINE_CENTER:
                getPresenter().loadUserInfo();
                break;
        }
    }

    /**
     * Appends one tappable row and a divider to llMoreModule and makes the list visible. Nothing
     * is added when the fragment has no context. Each call adds two children, so two calls leave
     * four views until showFavorites clears them.
     */
    private void addModuleItem(int nameRes, View.OnClickListener listener) {
        if (getContext() == null) {
            return;
        }
        // Sizes are AutoSize mm units converted to pixels. 20 sets the row padding and the gap
        // between text and icon, and 4 sets the arrow's vertical padding.
        final int padding = AutoSizeUtils.mm2px(getContext(), 20);
        final int vertical = AutoSizeUtils.mm2px(getContext(), 4);
        final LinearLayout parent = new LinearLayout(getContext());
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        parent.setPadding(0, padding, 0, padding);

        final TextView leftTextView = new TextView(getContext());
        // Width 0 with weight 1 lets the label take all the width left over after the arrow in the
        // horizontal row.
        leftTextView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.mm2px(getContext(), 34));
        leftTextView.setCompoundDrawablePadding(padding);
        ViewDrawableUtils.setDrawable(getContext(), R.mipmap.mine_company, 38, 38, leftTextView, DrawableLoaction.LEFT);
        leftTextView.setTextColor(ColorResolver.getColor(getContext(), R.color.text_mine_item));
        leftTextView.setText(nameRes);

        final TextView rightTextView = new TextView(getContext());
        rightTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rightTextView.setCompoundDrawablePadding(padding);
        rightTextView.setPadding(0, vertical, 0, vertical);
        ViewDrawableUtils.setDrawable(getContext(), R.mipmap.edit_go_more, 10, 18, rightTextView, DrawableLoaction.RIGHT);

        // The listener goes on the whole row, so taps on either text view reach it.
        parent.setOnClickListener(listener);
        parent.addView(leftTextView);
        parent.addView(rightTextView);
        llMoreModule.addView(parent);

        final View spaceLine = new View(getContext());
        // The divider height is 2 mm units converted to pixels, stretched across the full width.
        spaceLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.mm2px(getContext(), 2)));
        spaceLine.setBackgroundColor(ColorResolver.getColor(getContext(), R.color.divider_line));
        llMoreModule.addView(spaceLine);

        llMoreModule.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddressList() {
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showNickname(String nickname) {
        // The fixed suffix is appended to the given text, and tvVip is forced visible.
        tvVip.setVisibility(View.VISIBLE);
        tvVip.setText(nickname + "会员");
    }

    @Override
    public void setVipState(boolean signedIn) {
        if (signedIn) {
            tvSignIn.setText(R.string.is_sign);
        } else {
            tvSignIn.setText(R.string.sing_in);
        }
        // The sign-in view accepts clicks only when signedIn is false.
        tvSignIn.setClickable(!signedIn);
    }

    @Override
    public void showOrderList() {
        // Shows the VIP center group and tvVip together; showHistory hides the same pair.
        groupVipCenter.setVisibility(View.VISIBLE);
        tvVip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFavorites() {
        // Removes every row and divider added by addModuleItem; the container's visibility is left
        // as it was.
        llMoreModule.removeAllViews();
    }

    @Override
    public void showHistory() {
        groupVipCenter.setVisibility(View.GONE);
        tvVip.setVisibility(View.GONE);
    }

    @Override
    public void showCoupons() {
        tvSuperVipTag.setVisibility(View.GONE);
    }

    @Override
    public void showMessages() {
        tvSignIn.setVisibility(View.GONE);
    }

    @Override
    public void showWallet() {
        tvSignIn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showManyCharge(View.OnClickListener listener) {
        // Adds a row labeled with the many_charge string whose click runs the presenter-supplied
        // listener.
        addModuleItem(R.string.many_charge, listener);
    }

    @Override
    public void initView(View view) {
        // The order is padding for the status bar, then EventBus registration, then the presenter
        // takes the refresh layout. The registration here is undone in onDetach.
        StatusBarHelper.addStatusBarPadding(clTitle);
        EventBus.getDefault().register(this);
        getPresenter().refreshUserInfo(refreshLayout);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Reloads user info every time the fragment becomes visible, not just the first time.
        getPresenter().loadUserInfo();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showProfile(MyCenterBean.DataBean bean) {
        // The nickname is read from SpUtils under the key nickname, not from the bean. The other
        // values come from the bean and become text by concatenation with an empty string.
        tvNickname.setText("" + SpUtils.getString("nickname"));
        tvPhone.setText(NumberFormatUtils.maskPhone(bean.getMobile() + ""));
        tvPrice.setText(NumberFormatUtils.formatPrice(bean.getAccount()) + "");
        tvCarNum.setText(bean.getCarNumberSum() + "");
        tvTicket.setText(bean.getTicketCount() + "");
        // The head image is loaded from the bean's URL into ivHeadImage with the small-image
        // loader.
        ImageLoader.loadUrlSmall(getContext(), bean.getHeadImg(), ivHeadImage);
    }

    @Override
    public void showAvatar(String headImg) {
        // Only the null check matters: any non-null headImg, even an empty one, shows the super
        // VIP tag, and the string is not otherwise used.
        if (headImg != null) {
            tvSuperVipTag.setVisibility(View.VISIBLE);
        } else {
            tvSuperVipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVipInfo(VipSaveInfoBean.DataBean dataBean) {
        vipSaveInfo = dataBean;
        // dataBean must be non-null. The open branch is chosen when endDays is null or parses to
        // zero, such as "0" or "0.0"; "12" goes to the renew branch. A non-numeric endDays makes
        // Float.parseFloat throw NumberFormatException.
        if (vipSaveInfo.getEndDays() == null || Float.parseFloat(vipSaveInfo.getEndDays()) == 0) {
            tv_svip_to_open.setText("立即开通");
            // The open text fills the predicted saving into its string resource. The renew text
            // below fills in the order count and the saved money.
            tv_svip_save.setText(String.format(getString(R.string.to_open_vip_save),vipSaveInfo.getPredictMoney()));
        }else {
            tv_svip_to_open.setText("立即续费");
            tv_svip_save.setText(String.format(getString(R.string.to_open_vip_save_already_open),vipSaveInfo.getOrderCount(),vipSaveInfo.getSaveMoney()));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering here pairs with the registration in initView, so events stop once the
        // fragment leaves its activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            R.id.tv_personal_info, R.id.iv_notification, R.id.iv_service, R.id.iv_tool, R.id.tv_business_partner, R.id.tv_car_num, R.id.tv_car_num_title,
            R.id.tv_common_stake, R.id.tv_company_account, R.id.tv_vip_center, R.id.tv_recharge, R.id.tv_use_guide, R.id.tv_price, R.id.tv_price_title,
            R.id.tv_charge_ranking, R.id.tv_sign_in, R.id.tv_svip_to_open, R.id.tv_ticket, R.id.tv_offer_invoice, R.id.tv_ticket_title, R.id.tv_to_invite,
            R.id.tv_vip_privilege
    })
    public void onViewClicked(View view) {
        // Each id in the annotation has a case. Paired ids such as tv_price and tv_price_title
        // lead to the same screen.
        switch (view.getId()) {
            case R.id.iv_notification:
                ActivityNavigator.startActivity(ActivityNoticeActivity.class);
                break;
            case R.id.iv_service:
                // requireNonNull throws NullPointerException if the fragment has no context when
                // the click arrives.
                WebLauncher.openServiceContact(Objects.requireNonNull(getContext()));
                break;
            case R.id.tv_personal_info:
                ActivityNavigator.startActivity(MineInfoActivity.class);
                break;
            case R.id.tv_business_partner:
                // When checkLoginOrRedirect returns true, the case breaks without opening the
                // screen. The same gate guards the common stake screen and super VIP opening.
                if (LoginStateUtils.checkLoginOrRedirect())
                    break;
                ActivityNavigator.startActivity(BusinessPartnerActivity.class);
                break;
            case R.id.tv_common_stake:
                if (LoginStateUtils.checkLoginOrRedirect())
                    break;
                ActivityNavigator.startActivity(CommonStakeActivity.class);
                break;
            case R.id.tv_car_num:
            case R.id.tv_car_num_title:
                ActivityNavigator.startActivity(CarNumLibraryActivity.class);
                break;
            case R.id.tv_price:
            case R.id.tv_price_title:
                ActivityNavigator.startActivity(MyAccountActivity.class);
                break;
            case R.id.tv_ticket:
            case R.id.tv_ticket_title:
                ActivityNavigator.startActivity(DiscountTicketActivity.class);
                break;
            case R.id.tv_recharge:
                // Passes the currently displayed balance text to the recharge screen, under the
                // name of IntentKey.DATA.
                startActivity(new Intent(getContext(), RechargeActivity.class).putExtra(IntentKey.DATA.name(), tvPrice.getText().toString()));
                break;
            case R.id.tv_vip_center:
                getPresenter().onVipClick();
                break;
            case R.id.tv_company_account:
                getPresenter().onSettingsClick();
                break;
            // A click on the sign-in view asks the presenter to log out. setVipState makes this
            // view unclickable once signedIn is true.
            case R.id.tv_sign_in:
                getPresenter().onLogout();
                break;
            case R.id.tv_use_guide:
                WebLauncher.openUseGuide(getContext());
                break;
            case R.id.tv_svip_to_open:
                if (LoginStateUtils.checkLoginOrRedirect())
                    break;
                Intent intent = new Intent(getContext(), OpenSuperVipActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_vip_privilege:
                ActivityNavigator.startActivity(H5VipActivity.class);
                break;
            case R.id.tv_charge_ranking:
                WebLauncher.openChargeRanking(getContext());
                break;
            case R.id.tv_to_invite:
                Intent intention = new Intent(getContext(), InviteActivity.class);
                startActivity(intention);
                break;
            case R.id.tv_offer_invoice:
                ActivityNavigator.startActivity(InvoiceActivity.class);
                break;
            case R.id.iv_tool:
                ActivityNavigator.startActivity(ToolActivity.class);
                break;
        }
    }

    /**
     * The layout whose ids the bound fields and click ids refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void showLoadingPage() {

    }

    @Override
    public MyCenterPresenter createPresenter() {
        // Builds a new MinePresenter with the current context on each call.
        return new MinePresenter(getContext());
    }

    @Override
    public MyCenterPageView createView() {
        // The fragment itself serves as the view the presenter drives.
        return this;
    }
}
