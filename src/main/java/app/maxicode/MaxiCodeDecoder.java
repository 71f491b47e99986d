/*
 * Decodes a MaxiCode symbol from its bit matrix. The codewords are read, Reed-Solomon corrected
 * over the 64-element MaxiCode field, and the data codewords are handed to the bit-stream parser.
 * The primary message is corrected first because the low four bits of its first codeword give the
 * mode. The mode decides how the secondary message splits into data and error-correction
 * codewords.
 */
package app.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;

import common.BitMatrix;
import common.DecoderResult;

import reedsolomon.GenericGF;
import reedsolomon.ReedSolomonDecoder;
import reedsolomon.ReedSolomonException;

import java.util.Map;

public final class MaxiCodeDecoder {

  private final ReedSolomonDecoder decoder;

  public MaxiCodeDecoder() {
    decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
  }

  /**
   * Corrects one block in place. For example, the secondary block in modes 2 to 4 has 84 + 40 =
   * 124 codewords, so each interleaved half gets 62 ints and 20 error-correction codewords.
   */
  private void correctErrors(byte[] codewordBytes,
                             int start,
                             int dataCodewords,
                             int ecCodewords,
                             int mode) throws ChecksumException {
    int codewords = dataCodewords + ecCodewords;

    // mode 0 covers every codeword, mode 1 only the even positions and mode 2 only the odd ones
    int divisor = mode == 0 ? 1 : 2;

    int[] codewordsInts = new int[codewords / divisor];
    for (int i = 0; i < codewords; i++) {
      if (mode == 0 || i % 2 == (mode - 1)) {
        codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
      }
    }
    try {
      // A failed correction is turned into ChecksumException, the exception that decode declares.
      decoder.decode(codewordsInts, ecCodewords / divisor);
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
    // Copy back into array of bytes
    for (int i = 0; i < dataCodewords; i++) {
      // Only the first dataCodewords positions are written back. The corrected error-correction
      // codewords stay as read, since decode drops them anyway.
      if (mode == 0 || i % 2 == (mode - 1)) {
        codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
      }
    }
  }

  public DecoderResult decode(BitMatrix bits, Map<DecodeHintType,?> hints) throws FormatException, ChecksumException {
    // Construct a parser
    BitMatrixParser parser = new BitMatrixParser(bits);

    // Read all codewords
    byte[] codewords = parser.readCodewords();

    // The first 20 codewords form the primary message
    correctErrors(codewords, 0, 10, 10, 0);
    // Read only after correction, so a damaged mode nibble is repaired first.
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    switch (mode) {
      case 2:
      case 3:
      case 4:
        correctErrors(codewords, 20, 84, 40, 1);
        correctErrors(codewords, 20, 84, 40, 2);
        datawords = new byte[94];
        break;
      // Mode 5 spends 56 of the 124 secondary codewords on error correction, leaving 68 data
      // codewords, 16 fewer than modes 2 to 4.
      case 5:
        correctErrors(codewords, 20, 68, 56, 1);
        correctErrors(codewords, 20, 68, 56, 2);
        datawords = new byte[78];
        break;
      // Modes 0, 1 and 6 to 15 are rejected.
      default:
        throw FormatException.getFormatInstance();
    }

    // datawords holds the 10 primary data codewords, then the secondary data, for example 84 more
    // in modes 2 to 4 for a total of 94. The primary error-correction codewords at 10 to 19 are
    // skipped.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    return DecodedBitStreamParser.decode(datawords, mode);
  }

}
