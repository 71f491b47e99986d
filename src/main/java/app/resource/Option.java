/*
 * Named option whose identity is its key string: equals and hashCode use only the key, so two
 * Options with the same key but different defaults or updaters match as map keys. Each Option
 * carries a default value and a CacheKeyUpdater that writes the key bytes and a value into a
 * MessageDigest. The key bytes are encoded once and then reused.
 */
package app.resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

public final class Option<T> {

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    private final T value;

    private final String key;
    private final CacheKeyUpdater<T> updater;

    /**
     * volatile publishes the encoded array. Two threads may both encode it, but they produce equal
     * arrays, so no lock is used.
     */
    private volatile byte[] keyBytes;

    private Option(String key, T value, CacheKeyUpdater<T> updater) {
        // An empty key or a null updater fails here, while a null value is allowed.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    private byte[] getKeyBytes() {
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    public static <T> Option<T> of(String key, T value, CacheKeyUpdater<T> updater) {
        return new Option<>(key, value, updater);
    }

    /**
     * Leaves the digest untouched, so Options made by ofKey or ofValue add nothing to a cache key.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    /**
     * The cast cannot fail at runtime because generics are erased and this updater ignores its
     * arguments.
     */
    private static <T> CacheKeyUpdater<T> getEmptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    public static <T> Option<T> ofKey(String key) {
        return new Option<>(key, null, Option.<T>getEmptyUpdater());
    }

    public static <T> Option<T> ofValue(String key, T value) {
        return new Option<>(key, value, Option.<T>getEmptyUpdater());
    }

    public T getValue() {
        return value;
    }

    /**
     * Digests the value passed in, which is not necessarily the option's default.
     */
    public void updateDigest(T value, MessageDigest md) {
        updater.update(getKeyBytes(), value, md);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
