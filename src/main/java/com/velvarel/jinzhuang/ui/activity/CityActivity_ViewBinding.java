/*
 * Connects CityActivity's list and back button to views in the given root by id, and lets unbind
 * release them once.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;

/**
 * Binds mListViw and ib_back. findRequiredView throws if either id is missing from the layout, and
 * unbind sets both fields to null.
 */
public class CityActivity_ViewBinding implements Unbinder {
    private CityActivity target;

  public CityActivity_ViewBinding(final CityActivity target, View source) {
        this.target = target;

    View view;
    // The lookup and the cast are separate steps: findRequiredView fails on a missing id, and
    // castView fails on a view that is not a ListView.
    view = Utils.findRequiredView(source, R.id.mListViw, "field 'mListViw'");
    target.mListViw = Utils.castView(view, R.id.mListViw, "field 'mListViw'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
    target.ib_back = Utils.castView(view, R.id.ib_back, "field 'ib_back'", ImageButton.class);
  }

  @Override
    public void unbind() {
        CityActivity target = this.target;
        // this.target is cleared first, so a second unbind throws here and the fields are only
        // nulled once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

    target.mListViw = null;
    target.ib_back = null;
  }
}
