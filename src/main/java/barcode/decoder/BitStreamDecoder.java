/*
 * decode walks the row one segment at a time. Each decodeWithPrefix call clears the shared result
 * text, places the cursor and lets decodeSegment run the segment decoder for the cursor's current
 * mode until a segment finishes or a pass stops advancing. Each segment decoder reads characters
 * while its look-ahead test accepts the next bits, then checks for a switch pattern that changes
 * the cursor mode for the next pass. The cursor and result builder are shared by all methods, so
 * one instance decodes one row at a time and calls must not overlap. Bits are read most
 * significant first through extractBits.
 */
package barcode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.j_2;

import common.BitRow;

/**
 * Decodes a bit row into text, switching between its encodation modes
 * whenever a latch sequence appears in the data.
 */
final class BitStreamDecoder
{
  private final BitRow bits;
  /**
   * Holds the read position and the current mode; the mode carries over between decodeWithPrefix
   * calls and only the position is reset.
   */
  private final BitCursor cursor = new BitCursor();
  /**
   * Reused for every segment; decodeWithPrefix clears it first.
   */
  private final StringBuilder result = new StringBuilder();

  BitStreamDecoder(BitRow bits)
  {
    this.bits = bits;
  }


  private DecodedChar decodeAlphanumericChar(int pos)
  {
    // The 5-bit read covers digits and '$'; other values are read again as 6 bits from the same
    // start, e.g. 5-bit 7 gives 48+7-5 = 50, which is '2'.
    int c = readBits(pos, 5);

    if (c == 15)
      return new DecodedChar(pos + 5, '$');

    if ((c >= 5) && (c < 15)) {
      return new DecodedChar(pos + 5, (char)(48 + c - 5));
    }

    c = readBits(pos, 6);

    if ((c >= 32) && (c < 58)) {
      // 6-bit values 32..57 map to 65..90, the letters A to Z; 58..62 are the punctuation below,
      // and anything else throws IllegalStateException rather than FormatException.
      return new DecodedChar(pos + 6, (char)(c + 33));
    }

    char cc;
    switch (c)
    {
    case 58:
      cc = '*';
      break;
    case 59:
      cc = ',';
      break;
    case 60:
      cc = '-';
      break;
    case 61:
      cc = '.';
      break;
    case 62:
      cc = '/';
      break;
    default:
      throw new IllegalStateException("Decoding invalid alphanumeric value: " + c);
    }

    return new DecodedChar(pos + 6, cc);
  }

  private DecodedChar decodeSymbolChar(int pos)
    throws FormatException
  {
    // Same 5-bit digits and '$' as the alphanumeric table, then reads of 7 and 8 bits from the
    // same start.
    int cc = readBits(pos, 5);

    if (cc == 15)
      return new DecodedChar(pos + 5, '$');

    if ((cc >= 5) && (cc < 15)) {
      return new DecodedChar(pos + 5, (char)(48 + cc - 5));
    }

    cc = readBits(pos, 7);

    if ((cc >= 64) && (cc < 90)) {
      // 7-bit values 64..89 become 'A'..'Z' (64+1 = 65, 'A') and 90..115 become 'a'..'z' (90+7 =
      // 97, 'a').
      return new DecodedChar(pos + 7, (char)(cc + 1));
    }

    if ((cc >= 90) && (cc < 116)) {
      return new DecodedChar(pos + 7, (char)(cc + 7));
    }

    // 8-bit values 232..252, the range isByteSwitch accepts, map to the listed symbols; any other
    // value throws FormatException.
    cc = readBits(pos, 8);

    char c;
    switch (cc)
    {
    case 252:
      c = ' ';
      break;
    case 232:
      c = '!';
      break;
    case 233:
      c = '"';
      break;
    case 234:
      c = '%';
      break;
    case 235:
      c = '&';
      break;
    case 236:
      c = '\'';
      break;
    case 237:
      c = '(';
      break;
    case 238:
      c = ')';
      break;
    case 239:
      c = '*';
      break;
    case 240:
      c = '+';
      break;
    case 241:
      c = ',';
      break;
    case 242:
      c = '-';
      break;
    case 243:
      c = '.';
      break;
    case 244:
      c = '/';
      break;
    case 245:
      c = ':';
      break;
    case 246:
      c = ';';
      break;
    case 247:
      c = '<';
      break;
    case 248:
      c = '=';
      break;
    case 249:
      c = '>';
      break;
    case 250:
      c = '?';
      break;
    case 251:
      c = '_';
      break;
    default:
      throw FormatException.getFormatInstance();
    }

    return new DecodedChar(pos + 8, c);
  }

  private DecodedPair readMatrixSize(int pos)
    throws FormatException
  {
    // With fewer than 7 bits left only 4 are read, and isKanjiSwitch makes sure those exist; the
    // pair then ends at the row's end, with value 0 giving (10, 10) and value n giving (n-1, 10).
    if (pos + 7 > this.bits.size()) {
      int size = readBits(pos, 4);
      if (size == 0)
      {
        return new DecodedPair(this.bits.size(), 10, 10);
      }
      return new DecodedPair(this.bits.size(), --size, 10);
    }

    // Otherwise the 7-bit value minus 8 splits into two base-11 digits: 45 gives 37, so the first
    // value is 3 and the second is 4.
    int size = readBits(pos, 7) - 8;
    return new DecodedPair(pos + 7, size / 11, size % 11);
  }

  private boolean isZeroPadding(int pos)
  {
    // Needs three bits left and is true only when all three are zero.
    if (pos + 3 > this.bits.size()) {
      return false;
    }

    int end = pos + 3;
    while (pos < end)
    {
      if (this.bits.get(pos))
      {
        return false;
      }
      pos++;
    }

    return true;
  }

  private boolean isPunctuationSwitch(int pos)
  {
    // Matches the pattern 00100 over the next five bits; running out of bits after at least one
    // checked bit counts as a match, e.g. two remaining zero bits return true.
    if (pos + 1 > this.bits.size()) {
      return false;
    }

    for (int i = 0; i < 5; i++) {
      if (i + pos >= this.bits.size()) {
        return true;
      }
      if (i == 2)
      {
        if (!this.bits.get(pos + 2)) {
          return false;
        }
      }
      else if (this.bits.get(i + pos)) {
        return false;
      }
    }
    return true;
  }

  private boolean isDigitSwitch(int pos)
  {
    // Matches up to four zero bits and, as above, treats the row end as a match once at least one
    // bit exists.
    if (pos + 1 > this.bits.size()) {
      return false;
    }

    for (int i = 0; i < 4; i++) {
      if (i + pos >= this.bits.size()) {
        return true;
      }

      if (this.bits.get(i + pos)) {
        return false;
      }
    }
    return true;
  }

  private boolean isAlphanumericSwitch(int pos)
  {
    // Accepts 5-bit 5..15 or 6-bit 16..62, so decodeAlphanumericChar is only reached when enough
    // bits remain for a value it can turn into a character.
    if (pos + 5 > this.bits.size()) {
      return false;
    }

    int value = readBits(pos, 5);
    if ((value >= 5) && (value < 16)) {
      return true;
    }

    if (pos + 6 > this.bits.size()) {
      return false;
    }

    value = readBits(pos, 6);
    return (value >= 16) && (value < 63);
  }

  private boolean isByteSwitch(int pos)
  {
    // Mirrors decodeSymbolChar's ranges, 5-bit 5..15, 7-bit 64..115 and 8-bit 232..252, checking
    // each width only if that many bits remain.
    if (pos + 5 > this.bits.size()) {
      return false;
    }

    int value = readBits(pos, 5);
    if ((value >= 5) && (value < 16)) {
      return true;
    }

    if (pos + 7 > this.bits.size()) {
      return false;
    }

    value = readBits(pos, 7);
    if ((value >= 64) && (value < 116)) {
      return true;
    }

    if (pos + 8 > this.bits.size()) {
      return false;
    }

    value = readBits(pos, 8);
    return (value >= 232) && (value < 253);
  }

  private boolean isKanjiSwitch(int pos)
  {
    // Near the row end any four remaining bits count; otherwise the result is true when any of the
    // first four bits is set.
    if (pos + 7 > this.bits.size()) {
      return pos + 4 <= this.bits.size();
    }

    for (int i = pos; i < pos + 3; i++) {
      if (this.bits.get(i)) {
        return true;
      }
    }
    return this.bits.get(pos + 3);
  }

  private SegmentResult decodeAlphanumericSegment()
  {
    while (isAlphanumericSwitch(this.cursor.getPosition()))
    {
      DecodedChar c = decodeAlphanumericChar(this.cursor.getPosition());
      // The cursor is set to getBitCount as an absolute position, matching the pos plus width that
      // each character decoder builds.
      this.cursor.setPosition(c.getBitCount());

      if (c.isEnd()) {
        return new SegmentResult(new DecodedSegment(this.cursor.getPosition(), this.result.toString()), true);
      }

      this.result.append(c.getValue());
    }

    // After the character run, three zero bits are skipped and switch to byte mode; otherwise the
    // five-bit punctuation pattern is skipped, or the cursor jumps to the end if fewer bits
    // remain, before switchToAlphanumeric runs.
    if (isZeroPadding(this.cursor.getPosition()))
    {
      this.cursor.skip(3);
      this.cursor.switchToBytes();
    }
    else if (isPunctuationSwitch(this.cursor.getPosition()))
    {
      if (this.cursor.getPosition() + 5 < this.bits.size())
        this.cursor.skip(5);
      else {
        this.cursor.setPosition(this.bits.size());
      }
      this.cursor.switchToAlphanumeric();
    }
    return new SegmentResult(false);
  }

  private SegmentResult decodeSymbolSegment()
    throws FormatException
  {
    while (isByteSwitch(this.cursor.getPosition()))
    {
      DecodedChar c = decodeSymbolChar(this.cursor.getPosition());
      this.cursor.setPosition(c.getBitCount());

      if (c.isEnd()) {
        return new SegmentResult(new DecodedSegment(this.cursor.getPosition(), this.result.toString()), true);
      }

      this.result.append(c.getValue());
    }

    if (isZeroPadding(this.cursor.getPosition()))
    {
      this.cursor.skip(3);
      this.cursor.switchToBytes();
    }
    else if (isPunctuationSwitch(this.cursor.getPosition()))
    {
      if (this.cursor.getPosition() + 5 < this.bits.size())
        this.cursor.skip(5);
      else {
        this.cursor.setPosition(this.bits.size());
      }
      // Same exits as the alphanumeric segment, except that the punctuation pattern leads to
      // switchToDigits.
      this.cursor.switchToDigits();
    }
    return new SegmentResult(false);
  }

  private SegmentResult decodeByteSegment()
    throws FormatException
  {
    while (isKanjiSwitch(this.cursor.getPosition()))
    {
      // Each pair adds its two values to the text as decimal numbers.
      DecodedPair c = readMatrixSize(this.cursor.getPosition());
      this.cursor.setPosition(c.getBitCount());
      if (c.isTerminator())
      {
        // A terminator pair ends the segment; unless it ends after the first value, its second
        // value travels as the extra that decode feeds back as the next prefix.
        return new SegmentResult(c.endsAfterFirst() ? new DecodedSegment(this.cursor.getPosition(), this.result.toString()) : new DecodedSegment(this.cursor.getPosition(), this.result.toString(), c.getSecond()), true);
      }
      this.result.append(c.getFirst());

      if (c.endsAfterFirst()) {
        return new SegmentResult(new DecodedSegment(this.cursor.getPosition(), this.result.toString()), true);
      }

      this.result.append(c.getSecond());
    }

    // Four zero bits, or the row end, switch to digits mode and are skipped.
    if (isDigitSwitch(this.cursor.getPosition())) {
      this.cursor.switchToDigits();
      this.cursor.skip(4);
    }
    return new SegmentResult(false);
  }

  String decode(StringBuilder buff, int start)
    throws j_2, FormatException
  {
    String extra = null;
    int next = start;
    do
    {
      // The extra from the previous segment becomes the start of the next segment's text.
      DecodedSegment rawSegment = decodeWithPrefix(next, extra);
      // TextDecoder may return null, and then nothing is appended.
      String segment = TextDecoder.convert(rawSegment.getText());

      if (segment != null) {
        buff.append(segment);
      }

      extra = rawSegment.hasExtra() ? String.valueOf(rawSegment.getExtra()) : null;

      // Decoding stops when a segment leaves the position unchanged, which also covers reaching
      // the row end.
      if (next == rawSegment.getNextPosition()) {
        break;
      }

      next = rawSegment.getNextPosition();
    }
    while (true);

    return buff.toString();
  }

  DecodedSegment decodeWithPrefix(int start, String prefix)
    throws FormatException
  {
    // Clearing the shared builder keeps text from earlier segments out of this one.
    this.result.setLength(0);

    if (prefix != null) {
      this.result.append(prefix);
    }
    this.cursor.setPosition(start);

    // A null segment, or one without extra, yields just the cursor position and the text so far.
    DecodedSegment segment = decodeSegment();
    if ((segment != null) && (segment.hasExtra())) {
      return new DecodedSegment(this.cursor.getPosition(), this.result.toString(), segment.getExtra());
    }

    return new DecodedSegment(this.cursor.getPosition(), this.result.toString());
  }

  private DecodedSegment decodeSegment()
    throws FormatException
  {
    while (true)
    {
      SegmentResult segment;
      boolean done;
      int prevPosition = this.cursor.getPosition();

      if (this.cursor.isAlphanumericMode())
      {
        segment = decodeAlphanumericSegment();
        done = segment.isDone();
      }
      else if (this.cursor.isSymbolMode())
      {
        segment = decodeSymbolSegment();
        done = segment.isDone();
      }
      else
      {
        segment = decodeByteSegment();
        done = segment.isDone();
      }

      // keep going while a mode made progress and nothing finished
      if (((prevPosition != this.cursor.getPosition()) || (done)) && (!done))
        continue;
      return segment.getSegment();
    }
  }

  static int extractBits(BitRow bits, int start, int numBits)
  {
    int result = 0;
    for (int i = 0; i < numBits; i++) {
      if (bits.get(start + i))
      {
        // Bit i lands at weight numBits - i - 1, most significant first: bits 1,0,1 read as 3 bits
        // give 4 + 1 = 5.
        result |= 1 << numBits - i - 1;
      }
    }

    return result;
  }

  int readBits(int start, int numBits)
  {
    return extractBits(this.bits, start, numBits);
  }
}
