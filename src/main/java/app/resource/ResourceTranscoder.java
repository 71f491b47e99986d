/*
 * Encoder of Resource<T> that also chooses, from the Options, which EncodeStrategy to use.
 */
package app.resource;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

/**
 * <pre>
 *
 * Resource处理器
 *
 * </pre>
 */
public interface ResourceTranscoder<T> extends Encoder<Resource<T>> {

    EncodeStrategy getEncodeStrategy(Options options);

}
