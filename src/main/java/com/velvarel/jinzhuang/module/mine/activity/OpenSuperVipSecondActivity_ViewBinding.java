/*
 * Attaches the activity's two channel mark ImageViews and the click listeners of its two pay rows
 * to a given view root, and undoes this in unbind. Both rows route through
 * DebouncingOnClickListener to onViewClicked, which tells them apart by view id.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenSuperVipSecondActivity_ViewBinding implements Unbinder {
  private OpenSuperVipSecondActivity target;
  private View viewZhiFuBao;
  private View viewWeChat;

  public OpenSuperVipSecondActivity_ViewBinding(OpenSuperVipSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivWeChatMark = Utils.findRequiredViewAsType(source, R.id.iv_wx_mark, "field 'ivWeChatMark'", ImageView.class);
    target.ivZhiFuBaoMark = Utils.findRequiredViewAsType(source, R.id.iv_zb_mark, "field 'ivZhiFuBaoMark'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_zb, "method 'onViewClicked'");
    viewZhiFuBao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_wx, "method 'onViewClicked'");
    viewWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpenSuperVipSecondActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeChatMark = null;
    target.ivZhiFuBaoMark = null;

    // Listeners are removed and references dropped so the pay rows no longer point back to the
    // activity.
    viewZhiFuBao.setOnClickListener(null);
    viewZhiFuBao = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
  }
}
