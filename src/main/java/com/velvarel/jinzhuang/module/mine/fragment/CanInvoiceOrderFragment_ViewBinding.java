/*
 * Connects CanInvoiceOrderFragment's view fields and click handler to an inflated layout, and
 * undoes this in unbind. The constructor looks up each id in source, casts it to the field's type
 * and stores it on the fragment. The submit button and the company row get debounced listeners
 * that forward to onViewClicked. unbind can succeed only once: it drops the target, nulls every
 * field and removes both listeners.
 */
package com.velvarel.jinzhuang.module.mine.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.MyCheckBox;
import com.velvarel.jinzhuang.widget.view.MyTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CanInvoiceOrderFragment_ViewBinding implements Unbinder {
  private CanInvoiceOrderFragment target;

  /**
   * These keep the two clickable views so unbind can remove their listeners. The company row has
   * no field on the fragment, so companyClickView is its only reference.
   */
  private View btnOptView;

  private View companyClickView;

  public CanInvoiceOrderFragment_ViewBinding(final CanInvoiceOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is missing or of the wrong type. A layout without any of these views therefore fails at
    // bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // btnOpt is fetched as a plain View first because the same view serves as both a field and a
    // click source; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.btnOpt, "field 'btnOpt' and method 'onViewClicked'");
    target.btnOpt = Utils.castView(view, R.id.btnOpt, "field 'btnOpt'", Button.class);
    btnOptView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbChooseAll = Utils.findRequiredViewAsType(source, R.id.cbChooseAll, "field 'cbChooseAll'", MyCheckBox.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", MyTextView.class);
    target.cl_search_company = Utils.findRequiredViewAsType(source, R.id.cl_search_company, "field 'cl_search_company'", ConstraintLayout.class);
    // The description names only the method, since ll_choose_company is bound for clicks and not
    // stored on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_choose_company, "method 'onViewClicked'");
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CanInvoiceOrderFragment target = this.target;
    // target is cleared first, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.smartRefreshLayout = null;
    target.btnOpt = null;
    target.cbChooseAll = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
    target.tvHint = null;
    target.cl_search_company = null;

    // Both anonymous listeners capture the fragment, so removing them lets the fragment be
    // released while the views live on.
    btnOptView.setOnClickListener(null);
    btnOptView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
  }
}
