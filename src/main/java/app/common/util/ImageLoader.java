package app.common.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.velvarel.jinzhuang.R;

/**
 * ImageLoader
 * 加载图片
 *
 */
public class ImageLoader {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        // loadUrl and loadUrlSmall differ only in the drawable: default_icon here, default_image
        // there.
        i1.c_2.t(context)
                .s(url)
                .T(R.drawable.default_icon)
                .h(com.velvarel.jinzhuang.R.drawable.default_icon)
                .a(c2.f_2.h0(new com.bumptech.glide.load.resource.bitmap.i_2()))
                .s0(imageView);
    }

    public static void loadUri(Context context, Uri url, ImageView imageView) {
        i1.c_2.t(context)
                .p(url)
                .T(R.drawable.default_image)
                .h(R.drawable.default_image)
                .a(c2.f_2.h0(new com.bumptech.glide.load.resource.bitmap.i_2()))
                .s0(imageView);
    }

    public static void loadUrlSmall(Context context, String url, ImageView imageView) {
        i1.c_2.t(context)
                .s(url)
                .T(R.drawable.default_image)
                .h(R.drawable.default_image)
                .a(c2.f_2.h0(new com.bumptech.glide.load.resource.bitmap.i_2()))
                .s0(imageView);
    }

    /**
     * Unlike loadUrl, loadUri and loadUrlSmall, this applies no .a(...) step.
     */
    public static void loadObject(Context context, Object model, ImageView imageView) {
        i1.c_2.t(context)
                .r(model)
                .T(com.velvarel.jinzhuang.R.drawable.default_icon)
                .h(com.velvarel.jinzhuang.R.drawable.default_icon)
                .s0(imageView);
    }

    /**
     * The radius is passed unchanged to u_2.
     */
    public static void loadRounded(Context context, Object model, ImageView imageView, int radius) {
        i1.c_2.t(context)
                .r(model)
                .T(com.velvarel.jinzhuang.R.drawable.default_icon)
                .h(com.velvarel.jinzhuang.R.drawable.default_icon)
                .a(c2.f_2.h0(new com.bumptech.glide.load.resource.bitmap.u_2(radius)))
                .s0(imageView);
    }

    public static void loadRemotePath(Context context, Object path, ImageView imageView) {
        // Plain concatenation, so path must carry its own leading "/". A null path appends the
        // text "null".
        String url = "http://img.example" + path;
        i1.c_2.t(context)
                .s(url)
                .T(com.velvarel.jinzhuang.R.drawable.default_icon)
                .h(com.velvarel.jinzhuang.R.drawable.default_icon)
                .s0(imageView);
    }
}
