/*
 * Shows a full-screen card with the user's avatar, nickname, phone, usage days, charge count and
 * emission figure from a carbon data bean, with close, save and share buttons. The constructor
 * inflates the layout, binds the views and fills them, so the bean must be non-null when the
 * dialog is built. show wires the buttons and resizes the window. Save and share both pass the
 * card, rendered as a Bitmap, to the OperationListener supplied through setOperationListener.
 */
package com.velvarel.jinzhuang.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.CarbonDataBean;
import com.velvarel.jinzhuang.utils.GlideUtils;

public class ShareMyEnvironDataDialog extends Dialog {

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvDay;
    private TextView tvTimes;
    private TextView tvKG;

    private ImageView ivClose;
    private Button saveButton;
    private Button shareButton;

    private ConstraintLayout clContent;

    private OperationListener operationListener;
    private CarbonDataBean.DataBean carbonData;

    /**
     * Card snapshot, taken on the first save or share and reused afterwards.
     */
    private Bitmap bitmap;

    public ShareMyEnvironDataDialog setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
        return this;
    }

    public ShareMyEnvironDataDialog(@NonNull Context context, CarbonDataBean.DataBean carbonData) {
        super(context);
        setContentView(R.layout.dialog_share_my_environ_data);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        this.carbonData = carbonData;

        initView();
        showData();

    }

    @SuppressLint("SetTextI18n")
    private void showData(){
        //显示头像,用户昵称，手机号码，用电天数，充电次数，减排效果
        GlideUtils.showHeadImage(getContext(),carbonData.getHeadImg(),ivHead);
        tvName.setText(carbonData.getNickname2());
        // Prefixing an empty string turns each value into text, so a null value shows as "null".
        tvPhone.setText(""+carbonData.getMobile());
        tvDay.setText(carbonData.getUseDay()+"天");
        tvTimes.setText(""+carbonData.getCountCharge());
        tvKG.setText(""+carbonData.getCarbonEmission());
    }

    private void initView() {

        clContent = findViewById(R.id.cl_content);
        ivClose = findViewById(R.id.iv_close);
        saveButton = findViewById(R.id.btn_save_photo);
        shareButton = findViewById(R.id.btn_share);

        ivHead = findViewById(R.id.iv_head_image);
        tvName = findViewById(R.id.tv_nickname);
        tvPhone = findViewById(R.id.tv_phone);
        tvDay = findViewById(R.id.tv_day);
        tvTimes = findViewById(R.id.tv_times_value);
        tvKG = findViewById(R.id.tv_cut_down_value);
    }

    @Override
    public void show() {
        super.show();

        ivClose.setOnClickListener(view -> dismiss());
        saveButton.setOnClickListener(view -> {
            if (operationListener!=null) {
                operationListener.saveImage(getPhoto());
            }
        });
        shareButton.setOnClickListener(view -> {
            if (operationListener!=null) {
                operationListener.shareImage(getPhoto());
            }
        });

        // Applied on every show: the window fills the screen and is anchored to the bottom, and
        // the decor padding is removed so the content reaches the edges.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(params);

    }

    /**
     * Hides the close icon while the card is rendered so the icon stays out of the image, then
     * makes it visible again. The Bitmap is cached, so later calls return the first snapshot and
     * save and share receive the same instance.
     */
    private Bitmap getPhoto() {
        if (bitmap == null) {
            ivClose.setVisibility(View.INVISIBLE);
            bitmap = ImageUtils.view2Bitmap(clContent);
        }
        ivClose.setVisibility(View.VISIBLE);
        return bitmap;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Receives the card image from the save and share buttons; when no listener is set, those
     * buttons do nothing.
     */
    public interface OperationListener {
        void saveImage(Bitmap temp);

        void shareImage(Bitmap temp);

    }
}
