/*
 * Binds the fragment's view fields and click handlers to views found by id under a root view, and
 * undoes that binding in unbind. The constructor looks up each view. Views that have a fragment
 * field are written to that field. Each clickable view gets a listener that forwards to the
 * fragment's single onViewClicked, and the binding keeps its own reference to that view. unbind
 * nulls the fragment fields, removes every listener and drops the references. It may run only once
 * after construction; a second call throws.
 */
package com.velvarel.jinzhuang.module.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind also uses it as its "already cleared" check.
   */
  private MineFragment target;

  /**
   * This field and the other private View fields hold the clickable views so unbind can remove
   * their listeners. Where the fragment also has a field for the view, both point to the same
   * object.
   */
  private View ivNotificationView;

  private View tvPriceView;

  private View tvTicketView;

  private View tvCarNumView;

  private View tvSignInView;

  private View tvCompanyAccountView;

  private View tvToInviteView;

  private View tvSvipToOpenView;

  /**
   * From here down to tvRechargeView the views have no fragment field. These private references
   * are the binding's only handle on them, and unbind needs them to detach the listeners.
   */
  private View ivCoachView;

  private View ivBusView;

  private View btnSuggestionView;

  private View tvPersonalInfoView;

  private View tvUserMatchView;

  private View tvCardView;

  private View tvVipPrivilegeView;

  private View tvMessageView;

  private View tvTripRecordView;

  private View tvMapView;

  private View tvCoachLoginView;

  private View tvOfferInvoiceView;

  private View tvAboutUsView;

  private View tvSetUpView;

  private View tvRechargeView;

  /**
   * target is final because each anonymous DebouncingOnClickListener captures it. Those listeners keep the
   * fragment reachable from its views until unbind() replaces them with null.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener; it holds the most recently looked-up view.
    View view;
    // findRequiredView throws IllegalStateException when the id is not under source. The
    // description text names both the field and the handler, so the error points at both.
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'ivNotification' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws if it is not. The field gets
    // the same object that is held in view.
    target.ivNotification = Utils.castView(view, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
    // Kept here as well because unbind nulls target.ivNotification before it removes the listener,
    // and it still needs the view for that step.
    ivNotificationView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until it re-enables itself on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same method with the clicked view, so the
        // fragment has to tell the sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType finds and casts in one call. Views bound this way get no listener, so
    // the binding keeps no reference to them.
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.ivHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_head_image, "field 'ivHeadImage'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", MyTextView.class);
    target.tvSuperVipTag = Utils.findRequiredViewAsType(source, R.id.tv_super_vip_tag, "field 'tvSuperVipTag'", MyTextView.class);
    // The binding writes the field under its underscore name exactly as the fragment declares it,
    // here and for tv_svip_to_open.
    target.tv_svip_save = Utils.findRequiredViewAsType(source, R.id.tv_svip_save, "field 'tv_svip_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket' and method 'onViewClicked'");
    target.tvTicket = Utils.castView(view, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    tvTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_in, "field 'tvSignIn' and method 'onViewClicked'");
    target.tvSignIn = Utils.castView(view, R.id.tv_sign_in, "field 'tvSignIn'", MyTextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A ConstraintLayout Group, so any change to its visibility applies to every view the Group
    // lists.
    target.groupVipCenter = Utils.findRequiredViewAsType(source, R.id.group_vip_center, "field 'groupVipCenter'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_company_account, "field 'tvCompanyAccount' and method 'onViewClicked'");
    target.tvCompanyAccount = Utils.castView(view, R.id.tv_company_account, "field 'tvCompanyAccount'", MyTextView.class);
    tvCompanyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMoreModule = Utils.findRequiredViewAsType(source, R.id.ll_more_module, "field 'llMoreModule'", LinearLayout.class);
    target.ivNotificationRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_notification_red_point, "field 'ivNotificationRedPoint'", ImageView.class);
    // Bound only as a field; any refresh listeners are not set here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_invite, "field 'tvToInvite' and method 'onViewClicked'");
    target.tvToInvite = Utils.castView(view, R.id.tv_to_invite, "field 'tvToInvite'", MyTextView.class);
    tvToInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_svip_to_open, "field 'tv_svip_to_open' and method 'onViewClicked'");
    target.tv_svip_to_open = Utils.castView(view, R.id.tv_svip_to_open, "field 'tv_svip_to_open'", TextView.class);
    tvSvipToOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, because no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_coach, "method 'onViewClicked'");
    ivCoachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bus, "method 'onViewClicked'");
    ivBusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_suggestion, "method 'onViewClicked'");
    btnSuggestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "method 'onViewClicked'");
    tvPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_match, "method 'onViewClicked'");
    tvUserMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_privilege, "method 'onViewClicked'");
    tvVipPrivilegeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trip_record, "method 'onViewClicked'");
    tvTripRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map, "method 'onViewClicked'");
    tvMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coach_login, "method 'onViewClicked'");
    tvCoachLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offer_invoice, "method 'onViewClicked'");
    tvOfferInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onViewClicked'");
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_up, "method 'onViewClicked'");
    tvSetUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The other entries onViewClicked handles.
    entryViews = new View[] {
        Utils.findRequiredView(source, R.id.iv_service, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_tool, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_business_partner, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_car_num_title, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_common_stake, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_vip_center, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_use_guide, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_price_title, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_charge_ranking, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_ticket_title, "method 'onViewClicked'")};
    // All ten entries are looked up inside the array literal before this loop runs. A missing id
    // therefore throws before any entry has a listener.
    for (View entry : entryViews) {
      // Each entry gets its own listener instance, so debouncing behaves the same way as for the
      // views bound above.
      entry.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  /**
   * Set at the end of the constructor and nulled by unbind. unbind iterates it without a null
   * check, which relies on the constructor having completed.
   */
  private View[] entryViews;

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of unbind can still reach the
    // fragment.
    MineFragment target = this.target;
    // This check is what makes a second unbind fail: the first call sets the field to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any fragment code that reads these view fields sees null.
    target.ivNotification = null;
    target.clTitle = null;
    target.ivHeadImage = null;
    target.tvNickname = null;
    target.tvPhone = null;
    target.tvVip = null;
    target.tvSuperVipTag = null;
    target.tv_svip_save = null;
    target.tvPrice = null;
    target.tvTicket = null;
    target.tvCarNum = null;
    target.tvSignIn = null;
    target.groupVipCenter = null;
    target.tvCompanyAccount = null;
    target.llMoreModule = null;
    target.ivNotificationRedPoint = null;
    target.refreshLayout = null;
    target.tvToInvite = null;
    target.tv_svip_to_open = null;

    // Removing the listener releases the anonymous listener that captured the fragment. The view
    // reference is dropped after that.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvTicketView.setOnClickListener(null);
    tvTicketView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvCompanyAccountView.setOnClickListener(null);
    tvCompanyAccountView = null;
    tvToInviteView.setOnClickListener(null);
    tvToInviteView = null;
    tvSvipToOpenView.setOnClickListener(null);
    tvSvipToOpenView = null;
    // The click-only views are cleared the same way, through the private references, because the
    // fragment has no field for them.
    ivCoachView.setOnClickListener(null);
    ivCoachView = null;
    ivBusView.setOnClickListener(null);
    ivBusView = null;
    btnSuggestionView.setOnClickListener(null);
    btnSuggestionView = null;
    tvPersonalInfoView.setOnClickListener(null);
    tvPersonalInfoView = null;
    tvUserMatchView.setOnClickListener(null);
    tvUserMatchView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvVipPrivilegeView.setOnClickListener(null);
    tvVipPrivilegeView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvTripRecordView.setOnClickListener(null);
    tvTripRecordView = null;
    tvMapView.setOnClickListener(null);
    tvMapView = null;
    tvCoachLoginView.setOnClickListener(null);
    tvCoachLoginView = null;
    tvOfferInvoiceView.setOnClickListener(null);
    tvOfferInvoiceView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    tvSetUpView.setOnClickListener(null);
    tvSetUpView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    // Clears the listeners on the ten extra entries, then drops the array.
    for (View entry : entryViews) {
      entry.setOnClickListener(null);
    }
    entryViews = null;
  }
}
