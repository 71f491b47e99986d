/*
 * Reads the six data digits of a UPC-E symbol from a bit row and rebuilds its eight-digit value,
 * taking the number system and the check digit from which of those digits matched G rather than L
 * patterns. decodeMiddle reuses one counter array for each digit, records every G digit as a bit
 * in a mask, and hands that mask to determineNumSysAndCheckDigit. checkChecksum then expands the
 * result to twelve UPC-A digits before the inherited check runs.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.g_2;

import bits.BitRow;

/**
 * Decodes UPC-E barcodes.
 */
public final class UpcEReader extends UpcEanReader {

  // Guard pattern that closes a UPC-E code
  private static final int MID_END_GUARD_PATTERN[]  = {1, 1, 1, 1, 1, 1};
  // Parity patterns of the six digits, indexed by number system and check digit
  private static final int NUMSYS_AND_CHECK_DIGIT_PATTERNS[][] = {
          {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
          {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}
  };

  /**
   * Shared by every digit and every call on this instance, so decodeMiddle clears all four slots
   * before reading.
   */
  private final int[] decodeMiddleCounters;

  public UpcEReader() {
    decodeMiddleCounters = new int[4];
  }

  /**
   * Expands an eight-digit UPC-E code to its UPC-A form.
   */
  public static String convertUPCEtoUPCA(String upce) {
    char[] upceChars = new char[6];
    // The input needs at least eight characters, or getChars or charAt throws
    // StringIndexOutOfBoundsException; upceChars receives the six middle digits.
    upce.getChars(1, 7, upceChars, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(upce.charAt(0));
    char lastChar = upceChars[5];
    // The last middle digit decides where the zeros go; for example "01234565" takes the default
    // branch and becomes "012345000065".
    switch (lastChar) {
      case '0':
      case '1':
      case '2':
        result.append(upceChars, 0, 2);
        result.append(lastChar);
        result.append("0000");
        result.append(upceChars, 2, 3);
        break;
      case '3':
        result.append(upceChars, 0, 3);
        result.append("00000");
        result.append(upceChars, 3, 2);
        break;
      case '4':
        result.append(upceChars, 0, 4);
        result.append("00000");
        result.append(upceChars[4]);
        break;
      default :
        result.append(upceChars, 0, 5);
        result.append("0000");
        result.append(lastChar);
        break;
    }
    return result.append(upce.charAt(7)).toString();
  }

  @Override
  protected int decodeMiddle(BitRow row,
                                                 int[] startRange,
                                                 StringBuilder result) throws NotFoundException {
    int[] counters = decodeMiddleCounters;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int end = row.getSize();
    int rowOffset = startRange[1];

    int lgPatternFound = 0;

    for (int x = 0; x < 6 && rowOffset < end; x++) {
      // Indexes of 10 and above mark a G-pattern match, and the digit itself is the index modulo
      // 10.
      int bestMatch = decodeDigit(row, counters, rowOffset, L_AND_G_PATTERNS);
      result.append((char) ('0' + bestMatch % 10));
      // Adding up the counter widths moves rowOffset past the digit just read.
      for (int counter : counters) {
        rowOffset += counter;
      }
      if (bestMatch >= 10) {
        // The first digit sets bit 5 and the sixth sets bit 0, so G matches on digits one and
        // three give 32 + 8 = 40.
        lgPatternFound |= 1 << (5 - x);
      }
    }

    determineNumSysAndCheckDigit(result, lgPatternFound);

    return rowOffset;
  }

  @Override
  protected boolean checkChecksum(String s) throws g_2 {
    // The check runs on the twelve-digit UPC-A expansion, so the string must already hold all
    // eight digits.
    return super.checkChecksum(convertUPCEtoUPCA(s));
  }

  @Override
  protected int[] findStartGuard(BitRow row, int rowOffset) throws NotFoundException {
    return findGuardPattern(row, rowOffset, true, MID_END_GUARD_PATTERN);
  }

  @Override
  BarcodeFormat getBarcodeFormat() {
    return BarcodeFormat.UPC_E;
  }

  // Prepends the number system and appends the check digit encoded in the parity pattern
  private static void determineNumSysAndCheckDigit(StringBuilder resultString, int lgPatternFound)
      throws NotFoundException {

    // The first match wins, and number system 0 is tried before 1; a match in row 1 at index 3
    // turns "123456" into "11234563", and no match throws NotFoundException.
    for (int numSys = 0; numSys <= 1; numSys++) {
      for (int d = 0; d < 10; d++) {
        if (lgPatternFound == NUMSYS_AND_CHECK_DIGIT_PATTERNS[numSys][d]) {
          resultString.insert(0, (char) ('0' + numSys));
          resultString.append((char) ('0' + d));
          return;
        }
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

}
