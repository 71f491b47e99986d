/*
 * Immutable value of two ValuePair parts, an RssPattern and a flag, with null-tolerant equality
 * and hashing over the first three.
 */
package app.model;

import rss.RssPattern;
import rss.ValuePair;

final class Selection {

  private final ValuePair    first;
  private final ValuePair    second;
  private final RssPattern third;

  private final boolean flag;

  Selection(ValuePair one, ValuePair two, RssPattern three, boolean flag) {
    first  = one;
    second = two;
    third  = three;
    this.flag = flag;
  }

  @Override
  public boolean equals(Object o) {
    if (! (o instanceof Selection)) {
      return false;
    }
    Selection tracker = (Selection) o;
    // flag takes no part in equality, matching hashCode, so two Selections that differ only by
    // flag are equal.
    return equalsNullSafe(first, tracker.first)
        && equalsNullSafe(second, tracker.second)
        && equalsNullSafe(third, tracker.third);
  }

  @Override public String toString() {
    // A null third prints as "null"; otherwise its getValue() result is shown as a number.
    return "[ " + first + " , " + second + " : " + (third == null ? "null" : Integer.valueOf(third.getValue())) + " ]";
  }

  private static boolean equalsNullSafe(Object one, Object two) {
    return one == null ? two == null : one.equals(two);
  }

  private static int hashCodeNullSafe(Object value) {
    return value == null ? 0 : value.hashCode();
  }

  RssPattern getThird() {
    return third;
  }

  ValuePair getFirst() {
    return first;
  }

  ValuePair getSecond() {
    return second;
  }

  public boolean isSecondNull() {
    return second == null;
  }

  @Override
  public int hashCode() {
    // XOR of the parts' hashes, with each null counting as 0, so swapping first and second gives
    // the same hash.
    return hashCodeNullSafe(first)
        ^ hashCodeNullSafe(second)
        ^ hashCodeNullSafe(third);
  }

}
