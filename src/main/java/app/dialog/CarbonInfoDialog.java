/*
 * Shows a carbon-summary card filled from one data object and gives a screenshot of it to a
 * caller-supplied listener for saving or sharing. The constructor inflates the layout, binds every
 * view and fills them from the data, so the data object must be non-null when the dialog is built.
 * show() attaches the click handlers and stretches the window to full width and height, anchored
 * at the bottom. Save and share both go through getBitmap(), which captures the layout once and
 * reuses that image afterwards.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarbonDataBean;

import android.annotation.SuppressLint;

import app.common.util.ImageLoader;

/**
 * 碳中和汇总数据弹窗
 *
 * 功能说明：
 * 1. 展示用户碳中和汇总数据，包括用户头像、昵称、手机号、使用天数、充电次数、碳排放量
 * 2. 支持截图后通过回调交由调用方保存或分享
 * 3. 支持 setListener 链式设置
 * 4. 弹窗从底部弹出（MATCH_PARENT 宽度）
 */
public class CarbonInfoDialog extends Dialog {

    // ── 成员变量 ──
    private CarbonDataBean.DataBean data;           // 碳中和汇总数据
    private CarbonDialogListener listener;          // 保存/分享回调接口
    /**
     * Filled on the first save or share click and kept for the dialog's lifetime, so both actions
     * hand over the same image object.
     */
    private Bitmap cachedBitmap;                    // 缓存的截图位图

    // ── 视图控件 ──
    private ImageView closeButton;                  // 关闭按钮
    private ImageView avatarImage;                  // 用户头像
    private TextView nicknameText;                  // 用户昵称
    private TextView mobileText;                    // 手机号
    private TextView usageDaysText;                 // 使用天数
    private TextView chargeCountText;               // 充电次数
    private TextView emissionText;                  // 碳排放量
    private Button saveButton;                      // 保存按钮
    private Button shareButton;                     // 分享按钮
    private ConstraintLayout rootLayout;            // 截图根布局

    public CarbonInfoDialog(Context context, CarbonDataBean.DataBean dat) {
        super(context);

        setContentView(R.layout.pop3);
        if (getWindow() != null) {
            // 设置透明背景
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        // Must be set before fillData() below, which reads every value from it; findView() must
        // also run first because fillData() writes into the bound views.
        data = dat;
        findView();
        // 填充碳中和汇总数据
        fillData();
    }

    /**
     * 获取截图位图
     * 截图前隐藏关闭按钮，截图后恢复显示
     *
     * @return 截图后的Bitmap对象
     */
    private Bitmap getBitmap() {
        // Only the first call captures; later calls return the stored bitmap, so anything changed
        // on screen after that is not in the image.
        if (cachedBitmap == null) {
            // The close icon is hidden during capture so it does not appear in the saved or shared
            // picture.
            closeButton.setVisibility(View.INVISIBLE);
            cachedBitmap = ImageUtils.view2Bitmap(rootLayout);
        }
        // Runs on every call, so the icon is shown again even when the cached image was returned.
        closeButton.setVisibility(View.VISIBLE);
        return cachedBitmap;
    }

    // ── 初始化方法 ──

    /**
     * 查找并绑定布局中的所有视图控件
     */
    private void findView() {
        // This layout is what getBitmap() captures; only views inside it end up in the screenshot.
        rootLayout = findViewById(R.id.shot);
        closeButton = findViewById(R.id.close);
        saveButton = findViewById(R.id.mButton1);
        shareButton = findViewById(R.id.mButton2);
        avatarImage = findViewById(R.id.header_image);
        nicknameText = findViewById(R.id.nickname);
        mobileText = findViewById(R.id.mobile);
        usageDaysText = findViewById(R.id.day);
        chargeCountText = findViewById(R.id.charge);
        emissionText = findViewById(R.id.carbonEmissionTv);
    }

    /**
     * 显示弹窗时绑定点击事件并设置窗口属性
     */
    @Override
    public void show() {
        super.show();
        // 为关闭、保存、分享按钮绑定点击事件
        closeButton.setOnClickListener(this::onCloseClick);
        saveButton.setOnClickListener(this::onSaveClick);
        shareButton.setOnClickListener(this::onShareClick);

        // 设置弹窗从底部弹出，宽高铺满屏幕
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // These attribute changes take effect only when they are passed back through
        // setAttributes() below, after super.show().
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // 清除装饰视图的内边距
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    /**
     * 点击关闭按钮：隐藏弹窗
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 点击保存按钮：获取截图并回调保存
     */
    private void onSaveClick(View view) {
        // With no listener set, the click does nothing and no screenshot is taken.
        if (listener != null) {
            listener.onSave(getBitmap());
        }
    }

    /**
     * 点击分享按钮：获取截图并回调分享
     */
    private void onShareClick(View view) {
        if (listener != null) {
            listener.onShare(getBitmap());
        }
    }

    /**
     * 将碳中和数据填充到对应的视图控件
     */
    @SuppressLint("SetTextI18n")
    private void fillData() {
        // 加载用户头像
        ImageLoader.loadUrlSmall(getContext(), data.getHeadImg(), avatarImage);
        // 设置昵称
        nicknameText.setText(data.getNickname2());
        // 设置手机号
        mobileText.setText("" + data.getMobile());
        // 设置使用天数
        usageDaysText.setText(data.getUseDay() + "天");
        // 设置充电次数
        chargeCountText.setText("" + data.getCountCharge());
        // 设置碳排放量
        emissionText.setText("" + data.getCarbonEmission());
    }

    /**
     * 设置弹窗监听器
     *
     * @param listener 保存/分享回调接口
     * @return CarbonInfoDialog实例，支持链式调用
     */
    public CarbonInfoDialog setListener(CarbonDialogListener listener) {
        // The click handlers read this field at click time, so it may be set before or after
        // show().
        this.listener = listener;
        return this;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 碳中和弹窗回调接口
     * 用于将保存和分享操作的事件传递给调用方
     */
    public interface CarbonDialogListener {
        /**
         * 分享操作回调
         *
         * @param bitmap 截图位图
         */
        void onShare(Bitmap bitmap);

        /**
         * 保存操作回调
         *
         * @param bitmap 截图位图
         */
        void onSave(Bitmap bitmap);
    }
}
