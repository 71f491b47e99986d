/*
 * Connects the profile-editing screen's fields to the views of its inflated layout. bind looks up
 * each id in the source, casts the view to the field's declared type and stores it on the target,
 * and unbind clears the same ten fields. Both methods must stay in step with the @Bind annotations
 * on DataEditActivity, so a field added there needs a matching lookup here and a matching null
 * assignment below.
 */
package com.velvarel.jinzhuang.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.ui.costomview.CircleImageView;
import com.velvarel.jinzhuang.ui.costomview.TitleBar;

public class DataEditActivity$$ViewBinder<T extends com.velvarel.jinzhuang.ui.activity.DataEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so every one
    // of these views must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday'");
    target.rl_birthday = finder.castView(view, R.id.rl_birthday, "field 'rl_birthday'");
    view = finder.findRequiredView(source, R.id.rl_heard_portrait, "field 'rl_heard_portrait'");
    target.rl_heard_portrait = finder.castView(view, R.id.rl_heard_portrait, "field 'rl_heard_portrait'");
    view = finder.findRequiredView(source, R.id.rl_gender, "field 'rl_gender'");
    target.rl_gender = finder.castView(view, R.id.rl_gender, "field 'rl_gender'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tv_gender'");
    target.tv_gender = finder.castView(view, R.id.tv_gender, "field 'tv_gender'");
    view = finder.findRequiredView(source, R.id.head_portrait, "field 'head_portrait'");
    target.head_portrait = finder.castView(view, R.id.head_portrait, "field 'head_portrait'");
    view = finder.findRequiredView(source, R.id.et_nick_name, "field 'et_nick_name'");
    target.et_nick_name = finder.castView(view, R.id.et_nick_name, "field 'et_nick_name'");
    view = finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'");
    target.tv_mobile = finder.castView(view, R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'");
    target.tv_birthday = finder.castView(view, R.id.tv_birthday, "field 'tv_birthday'");
    view = finder.findRequiredView(source, R.id.et_job, "field 'et_job'");
    target.et_job = finder.castView(view, R.id.et_job, "field 'et_job'");
  }

  @Override public void unbind(T target) {
    // Nulling each field drops the activity's references to the views, so after unbind any code
    // that touches them will see null.
    target.titleBar = null;
    target.rl_birthday = null;
    target.rl_heard_portrait = null;
    target.rl_gender = null;
    target.tv_gender = null;
    target.head_portrait = null;
    target.et_nick_name = null;
    target.tv_mobile = null;
    target.tv_birthday = null;
    target.et_job = null;
  }
}
