/*
 * An immutable pair of a value and a count, equal only when both match. The hash is value XOR
 * count, so (1,2) and (2,1) share hash 3, and toString prints forms like 7(2).
 */
package rss;

public class ValuePair {
    private final int value;
    private final int count;

    public ValuePair(int value, int count) {
        this.value = value;
        this.count = count;
    }

    public final boolean equals(Object o) {
        if (!(o instanceof ValuePair))
            return false;
        ValuePair that = (ValuePair) o;
        return (this.value == that.value && this.count == that.count);
    }

    public final int getCount() {
        return this.count;
    }

    public final int getValue() {
        return this.value;
    }

    public final int hashCode() {
        return this.value ^ this.count;
    }

    public final String toString() {
        return this.value + "(" + this.count + ')';
    }
}
