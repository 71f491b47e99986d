/*
 * Map from Option to value that implements Glide's Key, so a set of options can form part of a
 * cache key. updateDiskCacheKey lets each Option write its stored value into the digest. equals
 * and hashCode delegate to the map.
 */
package app.resource;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

    private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.keyAt(i);
            Object value = values.valueAt(i);

            // Each entry goes through its own Option's updater, so options with the empty updater
            // add nothing.
            updateEntry(key, value, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;

            return values.equals(other.values);
        }
        return false;
    }

    /**
     * This generic helper captures T so that the stored Object can be cast to the option's own
     * type before updateDigest is called.
     */
    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(@SuppressWarnings("TypeMayBeWeakened") Option<T> key,
                                        Object value, MessageDigest md) {
        key.updateDigest((T) value, md);
    }

    /**
     * The default is used only when the option is absent. An option stored with a null value
     * returns null, not its default, because containsKey is checked first.
     */
    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    /**
     * Copies every entry of the other Options, and entries with equal keys overwrite the ones
     * already here.
     */
    public void putAll(Options options) {
        values.putAll(options.values);
    }

    /**
     * Returns this, so several puts can be chained.
     */
    public <T> Options put(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
