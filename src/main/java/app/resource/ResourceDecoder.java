/*
 * Decoder contract: handles reports whether a source of type T is accepted under the Options, and
 * decode turns it into a Resource of Z.
 */
package app.resource;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/**
 * <pre>
 *
 * Resource解码器
 *
 * </pre>
 */
public interface ResourceDecoder<T, Z> {

    boolean handles(T t, Options options) throws IOException;

    Resource<Z> decode(T t, int width, int height, Options options) throws IOException;
}
