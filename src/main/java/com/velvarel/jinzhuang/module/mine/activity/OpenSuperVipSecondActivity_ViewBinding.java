package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;

import j0.b_2;
import j0.c_2;

public class OpenSuperVipSecondActivity_ViewBinding implements Unbinder {
  private OpenSuperVipSecondActivity target;
  private View viewZhiFuBao;
  private View viewWeChat;

  public OpenSuperVipSecondActivity_ViewBinding(OpenSuperVipSecondActivity target, View source) {
    this.target = target;

    View view;
    target.ivWeChatMark = c_2.c(source, R.id.iv_wx_mark, "field 'ivWeChatMark'", ImageView.class);
    target.ivZhiFuBaoMark = c_2.c(source, R.id.iv_zb_mark, "field 'ivZhiFuBaoMark'", ImageView.class);
    view = c_2.b(source, R.id.ll_pay_zb, "method 'onViewClicked'");
    viewZhiFuBao = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = c_2.b(source, R.id.ll_pay_wx, "method 'onViewClicked'");
    viewWeChat = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void a() {
    OpenSuperVipSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeChatMark = null;
    target.ivZhiFuBaoMark = null;

    viewZhiFuBao.setOnClickListener(null);
    viewZhiFuBao = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
  }
}
