/*
 * Loads images into ImageViews through Glide with default drawables for placeholder and error.
 * loadUrl, loadUri and loadUrlSmall crop to a circle. loadUrl uses default_icon, while the other
 * two use default_image and differ only in taking a Uri or a String. loadObject and loadRemotePath
 * apply no transformation, and loadRounded applies rounded corners. loadRemotePath builds its URL
 * by prefixing a fixed host string to the given path.
 */
package app.common.util;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velvarel.jinzhuang.R;

/**
 * ImageLoader
 * 加载图片
 *
 */
public class ImageLoader {

    public static void loadUrl(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_icon)
                .error(com.velvarel.jinzhuang.R.drawable.default_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public static void loadUri(Context context, Uri url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    public static void loadUrlSmall(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_image)
                .error(R.drawable.default_image)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    /**
     * Unlike loadUrl, loadUri and loadUrlSmall, this applies no transformation.
     */
    public static void loadObject(Context context, Object model, ImageView imageView) {
        Glide.with(context)
                .load(model)
                .placeholder(com.velvarel.jinzhuang.R.drawable.default_icon)
                .error(com.velvarel.jinzhuang.R.drawable.default_icon)
                .into(imageView);
    }

    /**
     * The radius is passed unchanged to RoundedCorners.
     */
    public static void loadRounded(Context context, Object model, ImageView imageView, int radius) {
        Glide.with(context)
                .load(model)
                .placeholder(com.velvarel.jinzhuang.R.drawable.default_icon)
                .error(com.velvarel.jinzhuang.R.drawable.default_icon)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(imageView);
    }

    public static void loadRemotePath(Context context, Object path, ImageView imageView) {
        // The path is joined by string concatenation, so it must start with "/" to form a valid
        // URL. A null path becomes the text "null".
        String url = "http://img.example" + path;
        Glide.with(context)
                .load(url)
                .placeholder(com.velvarel.jinzhuang.R.drawable.default_icon)
                .error(com.velvarel.jinzhuang.R.drawable.default_icon)
                .into(imageView);
    }
}
