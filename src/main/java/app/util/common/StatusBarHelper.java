/*
 * Makes an activity draw under a transparent status bar, then optionally fills that strip with a
 * color or drawable and moves the content down by the bar's height. A caller builds an instance
 * around one activity and calls apply(). apply() first makes the bar transparent, then runs the
 * color, drawable, drawer and action-bar-overlay steps in that order, each guarded by its field.
 * When the drawer flag is set, the color and drawable steps wrap the main content view in a
 * vertical LinearLayout under a status-bar-high strip. The static helpers read the system status
 * bar height and add it to a view's margin, height or padding.
 */
package app.util.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public class StatusBarHelper {

    /**
     * The value -1 means no color was chosen, and apply() then skips the color step; opaque white
     * (0xFFFFFFFF) is also -1 as an int, so it takes the same path.
     */
    private int statusBarColor=-1;
    private Drawable statusBarDrawable;
    private boolean actionBarOverlay;
    private boolean hasDrawerLayout;
    private Activity activity;
    /**
     * Id of the main content view inside the DrawerLayout; the drawer branches look it up, move it
     * out of the drawer and put it under the painted strip.
     */
    private int contentViewId;
    public StatusBarHelper(Activity activity){
        this.activity=activity;
    }

    /**
     * With a drawer, builds a vertical column of a colored status-bar-high View above the main
     * content and places it back in the drawer. Without one, it pads android.R.id.content by the
     * bar height and lets the window paint the bar color.
     */
    private void applyStatusBarColor(Activity activity,int color){
        if (isDrawerLayout()){
            // Expects the first child of android.R.id.content to be a DrawerLayout; the cast below
            // throws for any other root.
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            LinearLayout container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            View statusBar = new View(activity);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
            statusBar.setBackgroundColor(color);
            container.addView(statusBar, params);
            DrawerLayout drawerLayout = (DrawerLayout) content;
            View mainContentView = activity.findViewById(contentViewId);
            // A view can have only one parent, so it must leave the drawer before it is added to
            // the container, or addView throws.
            drawerLayout.removeView(mainContentView);
            container.addView(mainContentView, mainContentView.getLayoutParams());
            // Index 0 keeps the wrapped content as the drawer's first child, where DrawerLayout
            // expects its main content, ahead of the drawer panels.
            drawerLayout.addView(container, 0);
        }else {
            ViewGroup contentView = this.activity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0,getStatusBarHeight(),0,0);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    /**
     * Same layout change as applyStatusBarColor, but the strip shows a drawable. Without a drawer,
     * the strip is added directly to the decor view and the content is padded so it begins below
     * the strip.
     */
    private void applyStatusBarDrawable(Activity activity,Drawable drawable){
        View statusBar = new View(activity);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        statusBar.setBackground(drawable);
        if (isDrawerLayout()){
            View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            LinearLayout container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            container.addView(statusBar, params);
            DrawerLayout drawerLayout = (DrawerLayout) content;
            View mainContentView = activity.findViewById(contentViewId);
            drawerLayout.removeView(mainContentView);
            container.addView(mainContentView, mainContentView.getLayoutParams());
            drawerLayout.addView(container, 0);
        }else {
            ViewGroup contentView = ((ViewGroup) this.activity.getWindow().getDecorView());
            contentView.addView(statusBar,params);
            ((ViewGroup)this.activity.getWindow().getDecorView().findViewById(android.R.id.content)).setPadding(0,getStatusBarHeight(),0,0);
        }
    }

    /**
     * Turns on fitsSystemWindows for the root layout so it takes the window insets. On a
     * DrawerLayout, clipToPadding is turned off so children can still draw inside that inset
     * padding.
     */
    private void applyFitsSystemWindows(Activity activity){
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View contentView = viewGroup.getChildAt(0);
        if (contentView != null) {
            contentView.setFitsSystemWindows(true);
            if (contentView instanceof DrawerLayout) {
                ((DrawerLayout) contentView).setClipToPadding(false);
            }
        }
    }

    /**
     * Must run before the color and drawable steps. It lays content out under the status bar and
     * makes the bar itself transparent, so whatever those steps add is what shows in that area.
     */
    private void setTranslucentStatusBar(Activity activity){
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        //设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Resolves the theme's actionBarSize and converts it to pixels; the -1 start value is always
     * overwritten.
     */
    public static int getActionBarHeight(Context c) {
        int height = -1;
        TypedValue tv = new TypedValue();
        c.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        height = TypedValue.complexToDimensionPixelSize(tv.data,
                c.getResources().getDisplayMetrics());
        return height;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public static int getStatusBarHeight() {
        // Stays 0 when the platform has no status_bar_height resource, so every helper that adds
        // it then changes nothing.
        int statusBarHeight = 0;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Only for views inside a ConstraintLayout; other layout params make the cast throw. Example:
     * a top margin of 16 px with a 72 px bar becomes 88 px, and the other margins are unchanged.
     */
    public static void applyConstraintTopMargin(View v){
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        params.setMargins(((ConstraintLayout.LayoutParams) v.getLayoutParams()).leftMargin,
                ((ConstraintLayout.LayoutParams) v.getLayoutParams()).topMargin +getStatusBarHeight(),
                ((ConstraintLayout.LayoutParams) v.getLayoutParams()).rightMargin,
                ((ConstraintLayout.LayoutParams) v.getLayoutParams()).bottomMargin);
        v.setLayoutParams(params);
    }


    /**
     * Grows the height and the top padding by the same amount, so the area below the bar keeps its
     * size. This needs a fixed height: MATCH_PARENT (-1) or WRAP_CONTENT (-2) plus 72 would become
     * 71 or 70 px.
     */
    public static void addStatusBarHeight(View v){
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height += getStatusBarHeight();
        v.setLayoutParams(params);
        v.setPadding(v.getPaddingLeft(),v.getPaddingTop()+getStatusBarHeight(),v.getPaddingRight(),v.getPaddingBottom());
    }

    /**
     * Adds to the current padding, so each call moves the content down by another bar height.
     */
    public static void addStatusBarPadding(View v){
        v.setPadding(v.getPaddingLeft(),v.getPaddingTop()+getStatusBarHeight(),v.getPaddingRight(),v.getPaddingBottom());
    }

    /**
     * If both a color and a drawable are set, both steps run, and each drawer step wraps the
     * content in another container. The overlay step replaces any padding set earlier on
     * android.R.id.content; for example, a 72 px bar plus a 168 px action bar gives 240 px of top
     * padding.
     */
    public void apply(){
        setTranslucentStatusBar(activity);
        if (statusBarColor!=-1)
        applyStatusBarColor(activity,statusBarColor);
        if (statusBarDrawable!=null)
            applyStatusBarDrawable(activity,statusBarDrawable);
        if (isDrawerLayout())
            applyFitsSystemWindows(activity);
        if (isActionBarOverlay()){
            ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.setPadding(0,StatusBarHelper.getStatusBarHeight()+StatusBarHelper.getActionBarHeight(activity),0,0);
        }
    }

    public boolean isDrawerLayout() {
        return hasDrawerLayout;
    }

    public static StatusBarHelper newInstance(Activity activity){
        return new StatusBarHelper(activity);
    }

    public boolean isActionBarOverlay() {
        return actionBarOverlay;
    }

}
