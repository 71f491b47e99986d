/*
 * A decoded RSS pattern: its value, its start/end array, stored by reference, and two points on
 * row y at startX and endX. Equality and hash use only the value, so the same value found at
 * different positions counts as equal.
 */
package rss;

import com.google.zxing.ResultPoint;

public final class RssPattern {

  private final int value;
  private final int[] startEnd;
  private final ResultPoint[] resultPoints;

  public RssPattern(int value, int[] startEnd, int startX, int endX, int y) {
    this.value = value;
    this.startEnd = startEnd;
    this.resultPoints = new ResultPoint[] {new ResultPoint(startX, (float) y), new ResultPoint(endX, (float) y)};
  }

  public int getValue() {
    return value;
  }

  public int[] getStartEnd() {
    return startEnd;
  }

  public ResultPoint[] getResultPoints() {
    return resultPoints;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RssPattern)) {
      return false;
    }
    RssPattern pattern = (RssPattern) o;
    return value == pattern.value;
  }

  @Override
  public int hashCode() {
    return value;
  }

}
