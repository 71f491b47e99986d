package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner page's image (a url or any model Glide accepts) into its ImageView.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        app.common.util.ImageLoader.loadObject(context, path, imageView);
    }
}
