/*
 * Binds MineInfoActivity to its inflated layout. The constructor looks up ten required views and
 * stores them in the activity's fields. It then finds eight more views, none of them fields, and
 * gives each a debouncing click listener that forwards the clicked view to onViewClicked. unbind
 * undoes this in two passes: it clears the activity's fields, then detaches and releases the eight
 * click views. The target reference is cleared first, so the binding can be undone only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on it.
   */
  private MineInfoActivity target;

  /**
   * The eight View fields are the binding's only references to the click-only views, kept so
   * unbind can remove their listeners.
   */
  private View flAvatarView;

  private View rlGenderView;

  private View rlBirthdayView;

  private View tvNickNameView;

  private View tvJobView;

  private View rlUserPropertyView;

  private View rlVipNameView;

  private View btnSubmitView;

  /**
   * Every lookup is required. An absent id, or for the typed lookups a view of another class,
   * throws IllegalStateException with the quoted description and stops the binding partway.
   */
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.tvUserProperty = Utils.findRequiredViewAsType(source, R.id.tv_user_property, "field 'tvUserProperty'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvRegisterName = Utils.findRequiredViewAsType(source, R.id.tv_register_name, "field 'tvRegisterName'", TextView.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    // Click-only views are found with findRequiredView and never cast, because the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.fl_avatar, "method 'onViewClicked'");
    flAvatarView = view;
    // Each view gets its own listener instance, but all of them call the same onViewClicked, which
    // switches on the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    rlGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onViewClicked'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "method 'onViewClicked'");
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job, "method 'onViewClicked'");
    tvJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_property, "method 'onViewClicked'");
    rlUserPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_vip_name, "method 'onViewClicked'");
    rlVipNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
    // The submit button is bound last; its clicks reach submitInfo through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onViewClicked(arg0);
      }
    });
  }

  @Override
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second call finds target already null and throws rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHead = null;
    target.etNickName = null;
    target.tvGender = null;
    target.tvBirthday = null;
    target.etJob = null;
    target.tvUserProperty = null;
    target.tvVipName = null;
    target.tvRegisterName = null;
    target.tvCompanyType = null;

    // Each listener is set to null before its reference is dropped, so the views stop calling into
    // an activity whose fields have been cleared.
    flAvatarView.setOnClickListener(null);
    flAvatarView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvJobView.setOnClickListener(null);
    tvJobView = null;
    rlUserPropertyView.setOnClickListener(null);
    rlUserPropertyView = null;
    rlVipNameView.setOnClickListener(null);
    rlVipNameView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
