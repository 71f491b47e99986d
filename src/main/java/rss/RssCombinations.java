/*
 * Turns a sequence of element widths into its rank among all width sequences with the same total
 * and element count, leaving out sequences with an element wider than maxWidth and, when noNarrow
 * is set, some that have no width-1 element.
 */
package rss;

public final class RssCombinations {

// Number of ways to choose k items out of n, dividing as it goes to keep values small.
private static int binomial(int n, int k) {
    // Example binomial(5,2): multiplies 5 then 4 while dividing by 1 then 2, giving 5 and then 10;
    // the second loop has nothing left to divide.
    int minDenom = n - k;
    int maxDenom = k;
    if (minDenom > maxDenom) {
        minDenom = k;
        maxDenom = n - k;
    }
    int r = 1;
    int d = 1;
    while (n > maxDenom) {
        r *= n;
        if (d <= minDenom) {
            r /= d;
            d++;
        }
        n--;
    }
    while (d <= minDenom) {
        r /= d;
        d++;
    }
    return r;
}

// Computes the RSS value of a set of element widths.
public static int getRssValue(int[] widths, int maxWidth, boolean noNarrow) {
    int elements = widths.length;
    int n = 0;
    for (int width : widths) {
        n += width;
    }

    int val = 0;
    int narrowMask = 0;

    // The last element is skipped because its width is fixed by the total that remains.
    for(int bar = 0; bar < elements - 1; bar++) {
        int barMask = 1 << bar;
        narrowMask |= barMask;

        // Each smaller width tried for this element adds the number of valid endings that would
        // follow it. Example: widths {2,1}, maxWidth 8, noNarrow false: width 1 adds
        // binomial(1,0)=1, so {2,1} ranks 1 and {1,2} ranks 0.
        int elmWidth = 1;
        while (elmWidth < widths[bar]) {
            int remaining = n - elmWidth;
            int elementsLeft = elements - bar;
            int subVal = binomial(remaining - 1, elementsLeft - 2);
            // The narrow bit stays set only while the current element is still at width 1; it is
            // cleared after the first increment.
            if (noNarrow && narrowMask == 0 && remaining - (elementsLeft - 1) >= elementsLeft - 1) {
                subVal -= binomial(remaining - elementsLeft, elementsLeft - 2);
            }

            if (elementsLeft - 1 > 1) {
                int lessVal = 0;

                for(int mxwElement = remaining - (elementsLeft - 2); mxwElement > maxWidth; mxwElement--) {
                    lessVal += binomial(remaining - mxwElement - 1, elementsLeft - 3);
                }

                subVal -= lessVal * (elements - 1 - bar);
            } else if (remaining > maxWidth) {
                subVal--;
            }

            val += subVal;
            elmWidth++;
            narrowMask &= ~barMask;
        }

        // After the loop elmWidth equals widths[bar], so n becomes the total width left for the
        // following elements.
        n -= elmWidth;
    }

    return val;
}

}
