/*
 * Binds InviteLinkActivity's nine view fields and sends clicks on the two share texts and on
 * tv_screen to its onViewClicked(View). Each of those three is looked up once, cast into its field
 * and given a debouncing listener, and the binding keeps a separate reference to it. unbind nulls
 * the activity fields, then uses those kept references to detach the listeners, and it may run
 * only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class InviteLinkActivity_ViewBinding implements Unbinder {
  private InviteLinkActivity target;

  /**
   * Kept here rather than read from the activity because unbind nulls the activity field before
   * removing the listener.
   */
  private View viewTvShareFriend;

  private View viewTvShareMoments;

  private View viewTvScreen;

  @UiThread
  public InviteLinkActivity_ViewBinding(final InviteLinkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // A missing id, or a view that is not a TextView, fails here with a message naming both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_share_friend, "field 'tvShareFriend' and method 'onViewClicked'");
    target.tvShareFriend = Utils.castView(view, R.id.tv_share_friend, "field 'tvShareFriend'", TextView.class);
    viewTvShareFriend = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moments, "field 'tvShareMoments' and method 'onViewClicked'");
    target.tvShareMoments = Utils.castView(view, R.id.tv_share_moments, "field 'tvShareMoments'", TextView.class);
    viewTvShareMoments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    viewTvScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivLogo is bound after the clickable views; binding order only decides which missing id is
    // reported first.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteLinkActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvContent = null;
    target.ivQrCode = null;
    target.tvShareFriend = null;
    target.tvShareMoments = null;
    target.tvScreen = null;
    target.ivLogo = null;

    viewTvShareFriend.setOnClickListener(null);
    viewTvShareFriend = null;
    viewTvShareMoments.setOnClickListener(null);
    viewTvShareMoments = null;
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
