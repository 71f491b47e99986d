package app.resource;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    private final h.a_2<Option<?>, Object> values = new g2.b_2<>();

    /**
     * Every stored option and its value feed the digest, in the map's index order.
     */
    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option<?> key = values.i(i);
            Object value = values.m(i);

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

    @SuppressWarnings("unchecked")
    private static <T> void updateEntry(@SuppressWarnings("TypeMayBeWeakened") Option<T> key,
                                        Object value, MessageDigest md) {
        // The cast holds because put only stores a value of the option's own type.
        key.updateDigest((T) value, md);
    }

    public <T> T get(Option<T> option) {
        // The default is used only when the key is absent. A stored null is returned as null.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        values.j(options.values);
    }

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
