/*
 * Shared base for RSS barcode readers. It holds reusable count and rounding-error arrays that
 * subclasses fill in place for each data character. Static helpers nudge counts toward valid
 * totals, check finder-pattern proportions and pick a matching pattern.
 */
package rss;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class AbstractRssReader extends OneDReader {

   private final int[] oddCounts;
  private final int[] evenCounts;
  private final float[] oddRoundingErrors;
  private final float[] evenRoundingErrors;
  private final int[] dataCharacterCounts;
  private final int[] pairCounts;


  protected AbstractRssReader() {
    // dataCharacterCounts is created first because the even and pair arrays take half of its
    // length, 4 each.
    dataCharacterCounts = new int[8];
    oddRoundingErrors = new float[4];
    evenCounts = new int[dataCharacterCounts.length / 2];
    evenRoundingErrors = new float[4];
    oddCounts = new int[4];
    pairCounts = new int[dataCharacterCounts.length / 2];
  }

   /**
    * Picks the first index with the smallest error; ties keep the earlier one. Example: errors
    * {0.3, -0.2, -0.2, 0.1} decrement counts[1]. errors must be at least as long as counts.
    */
   protected static void decrementMinimum(int[] counts, float[] errors) {
    int index = 0;
    float minError = errors[0];
    for (int i = 1; i < counts.length; i++) {
      if (errors[i] < minError) {
        minError = errors[i];
        index = i;
      }
    }
    counts[index]--;
  }

  /**
   * Mirror of decrementMinimum: the first index with the largest error is incremented.
   */
  protected static void incrementMaximum(int[] counts, float[] errors) {
    int index = 0;
    float maxError = errors[0];
    for (int i = 1; i < counts.length; i++) {
      if (errors[i] > maxError) {
        maxError = errors[i];
        index = i;
      }
    }
    counts[index]++;
  }

   /**
    * Example: {5,4,1,1} gives 9/11 ≈ 0.818, which is in range, and max 5 < 10·1, so it passes.
    * With all zeros the ratio is NaN and passes the range test, but max 0 < 0 is false, so the
    * method returns false.
    */
   protected static boolean isPatternRatioValid(int[] counts) {
    int count1Plus2 = counts[0] + counts[1];
    float ratio = (float) count1Plus2 / (count1Plus2 + counts[2] + counts[3]);
    if (ratio < 0.7916667F || ratio > 0.89285713F)
      return false; 
    int minCount = Integer.MAX_VALUE;
    int maxCount = Integer.MIN_VALUE;
    // The largest count must be under ten times the smallest.
    for (int value : counts) {
      if (value > maxCount)
        maxCount = value; 
      if (value < minCount)
        minCount = value; 
    } 
    return (maxCount < 10 * minCount);
  }




  protected static int sumCounts(int[] counts) {
    int total = 0;
    for (int count : counts) {
      total += count;
    }
    return total;
  }

  /**
   * These getters return the live arrays, so whatever a subclass writes persists on this reader
   * until the next overwrite.
   */
  protected final int[] getDataCharacterCounts() {
    return this.dataCharacterCounts;
  }

  protected final int[] getOddCounts() {
    return this.oddCounts;
  }

  protected final int[] getPairCounts() {
    return this.pairCounts;
  }

  protected final float[] getOddRoundingErrors() {
    return this.oddRoundingErrors;
  }

  protected final int[] getEvenCounts() {
    return this.evenCounts;
  }

  protected final float[] getEvenRoundingErrors() {
    return this.evenRoundingErrors;
  }

  /**
   * Returns the index of the first pattern whose variance against the counts is below 0.2.
   */
  protected static int findBestPattern(int[] counts, int[][] patterns) throws NotFoundException {
    // Returns the first pattern under the threshold in array order, not the closest one; 0.45 is
    // the maximum variance allowed for each single element.
    for (int pattern = 0; pattern < patterns.length; pattern++) {
      int[] current = patterns[pattern];
      if (OneDReader.patternMatchVariance(counts, current, 0.45F) < 0.2F)
        return pattern;
    } 
    throw NotFoundException.getNotFoundInstance();
  }
}
