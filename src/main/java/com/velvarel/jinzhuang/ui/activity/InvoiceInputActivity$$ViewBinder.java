/*
 * Binds six views of InvoiceInputActivity to its fields by layout id, and releases them again.
 * bind looks up each id through the ButterKnife finder, whose findRequiredView fails when the id
 * is missing from the layout. castView then fits the view to the field's declared type. unbind
 * nulls the same six fields, so they hold no views afterwards.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class InvoiceInputActivity$$ViewBinder<T extends InvoiceInputActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView((View) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'"), R.id.titleBar, "field 'titleBar'");
    target.tv_total_money = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_money, "field 'tv_total_money'"), R.id.tv_total_money, "field 'tv_total_money'");
    target.mScrollView = finder.castView((View) finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'"), R.id.mScrollView, "field 'mScrollView'");
    target.ll_bottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'"), R.id.ll_bottom, "field 'll_bottom'");
    target.btn_next_page = finder.castView((View) finder.findRequiredView(source, R.id.btn_next_page, "field 'btn_next_page'"), R.id.btn_next_page, "field 'btn_next_page'");
    target.btn_submit = finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
  }

  @Override
  public void unbind(T target) {
    // Keep this list in step with bind: a field bound there but not cleared here would keep its
    // view after unbind.
    target.titleBar = null;
    target.tv_total_money = null;
    target.mScrollView = null;
    target.ll_bottom = null;
    target.btn_next_page = null;
    target.btn_submit = null;
  }
}
