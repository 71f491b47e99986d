/*
 * Cache-key-bearing transformation that maps a Resource<T> to a new Resource<T> for a given width
 * and height.
 */
package app.resource;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * <pre>
 *
 * Resource转换器
 *
 * </pre>
 */
public interface ResourceTransformer<T> extends Key {

    Resource<T> transform(Context context, Resource<T> resource, int width, int height);

}
