/*
 * Presents a carousel of promotional images in a centered dialog fragment. The caller must call
 * setBannerData before the view is created, because onCreateView builds the carousel from that
 * list once. Tapping a slide opens that entry's access URL through WebLauncher. onResume styles
 * and sizes the window each time the fragment resumes, and the optional dismiss listener is called
 * after the fragment's own dismiss handling.
 */
package app.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.velvarel.jinzhuang.R;
import com.velvarel.jinzhuang.bean.BannerBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.common.util.WebLauncher;

import app.image.BannerImageLoader;

public class BannerDialogFragment extends DialogFragment {
    private Banner banner;
    private List<BannerBean.DataBean> bannerData;
    private DialogInterface.OnDismissListener dismissListener;
    private ImageView closeButton;

    private void initBanner() {
        if (this.bannerData == null) {
            return;
        }
        // Only entries with an image become slides, so indexes records each slide's position in
        // bannerData. For entries [A without image, B, C] the slides are [B, C] and indexes is [1,
        // 2].
        List list = new ArrayList();
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < this.bannerData.size(); i++) {
            if (this.bannerData.get(i).getAppFlashAdImg() != null) {
                list.add(this.bannerData.get(i).getAppFlashAdImg());
                indexes.add(i);
            }
        }
        this.banner.setImageLoader(new BannerImageLoader());
        this.banner.setImages(list);
        this.banner.start();
        // The slide position is mapped back through indexes, so in that example tapping slide 0
        // looks up entry 1, B.
        this.banner.setOnBannerListener((position) -> this.onBannerClick(indexes.get(position)));
    }

    private void onBannerClick(int position) {
        // Taps on entries whose access URL is null or empty do nothing.
        if (this.bannerData != null && !TextUtils.isEmpty(this.bannerData.get(position).getAccessUrl())) {
            WebLauncher.openUrl(this.getActivity(), this.bannerData.get(position).getAccessUrl());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.dialog_banner, container);
        this.banner = rootView.findViewById(R.id.banner_dialog);
        this.closeButton = rootView.findViewById(R.id.iv_dialog_close);
        this.closeButton.setOnClickListener((view) -> this.onCloseClick(view));
        this.initBanner();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The listener is optional and is called after DialogFragment's own dismiss handling.
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public void onResume() {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.getDialog().getWindow().setGravity(Gravity.CENTER);
        this.getDialog().setCanceledOnTouchOutside(true);
        // The window is sized from the display: on a 1080×2340 screen it becomes 918×1614 pixels,
        // because 2340 × 0.69 = 1614.6 and the int cast truncates it.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.getDialog().getWindow().setLayout((int) ((double) displayMetrics.widthPixels * 0.85D),
                (int) ((double) displayMetrics.heightPixels * 0.69D));
        this.getDialog().setCanceledOnTouchOutside(false);
        super.onResume();
    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    public void setBannerData(List<BannerBean.DataBean> list) {
        this.bannerData = list;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }
}
