/*
 * Wires ToolActivity to its layout. It finds four views for fields and twelve clickable views, and
 * each of those twelve forwards its click, with the clicked view, to the activity's single
 * onViewClicked. Each clickable view is also kept in a private field, so unbind can detach its
 * listener after the activity's fields are cleared. The constructor requires every listed id to be
 * present in the root, and unbind may run only once.
 */
package com.velvarel.jinzhuang.module.mine.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.widget.view.TitleBar;

public class ToolActivity_ViewBinding implements Unbinder {
    private ToolActivity target;

    private View viewTvClearCache;
    private View viewTvUpdate;
    private View viewTvMineinfo;
    private View viewAboutUs;
    private View viewTvYs;
    private View viewTvLogout;
    private View viewBtnClearCache;
    private View viewTvAccountBind;
    private View viewLlVoice;
    private View viewBack;
    private View viewTvXy;
    private View viewBtnUnregister;

    /**
     * target is final so the anonymous listeners below can call it. They keep that reference until
     * unbind removes them.
     */
    public ToolActivity_ViewBinding(final ToolActivity target,
                                    View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // tv_clear_cache is both a field, cast to TextView as tvCache, and a click source.
        // tv_update below is handled the same way as tvVersion.
        view = Utils.findRequiredView(source, R.id.tv_clear_cache, "field 'tvCache' and method 'onViewClicked'");
        target.tvCache = Utils.castView(view, R.id.tv_clear_cache, "field 'tvCache'", TextView.class);
        viewTvClearCache = view;
        // DebouncingOnClickListener ignores a repeat click that comes before the main thread
        // re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onViewClicked switch on the view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvVersion' and method 'onViewClicked'");
        target.tvVersion = Utils.castView(view, R.id.tv_update, "field 'tvVersion'", TextView.class);
        viewTvUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch is only a field; its listener is set by the activity itself.
        target.switchSpeach = Utils.findRequiredViewAsType(source, R.id.switch_speach, "field 'switchSpeach'", Switch.class);
        // From here on, views are click sources only and have no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_mineinfo, "method 'onViewClicked'");
        viewTvMineinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "method 'onViewClicked'");
        viewAboutUs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ys, "method 'onViewClicked'");
        viewTvYs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_clear_cache, "method 'onViewClicked'");
        viewBtnClearCache = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_bind, "method 'onViewClicked'");
        viewTvAccountBind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_voice has no field. In the activity its click flips the voice switch.
        view = Utils.findRequiredView(source, R.id.ll_voice, "method 'onViewClicked'");
        viewLlVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
        viewTvXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btn_unregister is the last of the twelve; its handler in the activity opens
        // UnregisterActivity.
        view = Utils.findRequiredView(source, R.id.btn_unregister, "method 'onViewClicked'");
        viewBtnUnregister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToolActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared first. Then each click view loses its listener, which would otherwise
        // keep a reference to the activity.
        target.titleBar = null;
        target.tvCache = null;
        target.tvVersion = null;
        target.switchSpeach = null;

        // Each click field is nulled after its listener is removed, so these lines can run only on
        // a first unbind, which the check above enforces.
        viewTvClearCache.setOnClickListener(null);
        viewTvClearCache = null;
        viewTvUpdate.setOnClickListener(null);
        viewTvUpdate = null;
        viewTvMineinfo.setOnClickListener(null);
        viewTvMineinfo = null;
        viewAboutUs.setOnClickListener(null);
        viewAboutUs = null;
        viewTvYs.setOnClickListener(null);
        viewTvYs = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
        viewBtnClearCache.setOnClickListener(null);
        viewBtnClearCache = null;
        viewTvAccountBind.setOnClickListener(null);
        viewTvAccountBind = null;
        viewLlVoice.setOnClickListener(null);
        viewLlVoice = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvXy.setOnClickListener(null);
        viewTvXy = null;
        viewBtnUnregister.setOnClickListener(null);
        viewBtnUnregister = null;
    }
}
