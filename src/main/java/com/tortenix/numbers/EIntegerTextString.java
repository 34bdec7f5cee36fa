/*
 * Parses the decimal digits of str from offset up to the exclusive endOffset into an EInteger and
 * applies the sign flag at the end. Ranges longer than 72 digits are split in half and each half
 * is parsed by the same method. Up to 18 significant digits are built in a long. Anything else is
 * built as an array of 16-bit words, lowest first. Any character outside '0' to '9' throws
 * NumberFormatException.
 */
package com.tortenix.numbers;

final class EIntegerTextString {

    /**
     * An empty range gives a digitCount of 0, so the digit loop is skipped and G(0) is returned,
     * because -0 is still 0.
     */
    public static EInteger a(String str, int offset, int endOffset, boolean negative) {
    int digitCount = endOffset - offset;
    if (digitCount > 72) {
      // For example, 100 digits from offset 0 split at mid 50, which leaves right at 50. Both
      // halves are parsed as non-negative, so the sign is applied only once, after p, o0 and c
      // have joined them.
      int mid = (digitCount / 2) + offset;
      EInteger bigLeft = a(str, offset, mid, false);
      EInteger bigRight = a(str, mid, endOffset, false);
      int right = endOffset - mid;
      bigLeft = NumberUtility.p(bigLeft, right);
      bigLeft = bigLeft.o0(right);
      bigLeft = bigLeft.c(bigRight);
      return negative ? bigLeft.e0() : bigLeft;
    }
    {
      long ret = 0;
      int retCount = 0;
      for (int i = offset; i < endOffset; ++i) {
          char ch = str.charAt(i);
        int thisdigit = ch - '0';
        if ((thisdigit >= (int)10) || (thisdigit < 0)) {
          throw new NumberFormatException("Illegal character found");
        }
        // Counting starts at the first nonzero digit, so leading zeros cost nothing. A 19th
        // significant digit sets the count to -1 and leaves the loop, because 18 digits always fit
        // in a long. For example, "000123" ends with retCount 3 and ret 123.
        if (retCount < 0 || retCount >= 18) {
          retCount = -1;
          break;
        } else {
          if (retCount > 0 || thisdigit != 0) {
            ++retCount;
          }
        }
        ret *= 10;
        ret += thisdigit;
      }
      if (retCount >= 0) {
        return EInteger.G(negative ? -ret : ret);
      }
    }
    {
      EInteger ei = EInteger.e;
      int wordsCount = (int)Math.max(
        Math.min(
          (((long)digitCount) * 100)
          / EInteger.i[10] + 1,
          Integer.MAX_VALUE),
        5);
      // The words are shorts read through & 0xffff as unsigned values. There are at least 5 of
      // them, and the count is capped at Integer.MAX_VALUE.
      short[] ret = new short[wordsCount];
      int endi = 0;
      if (digitCount <= 18) {
        endi = endOffset;
      } else {
        endi = offset + 18;
      }
      long intpart = 0;
      for (int i = offset; i < endi; ++i) {
          char ch = str.charAt(i);
        int thisdigit = ch - '0';
        if ((thisdigit >= (int)10) || (thisdigit < 0)) {
          throw new NumberFormatException("Illegal character found");
        }
        intpart *= 10;
        intpart += thisdigit;
      }
      ret[0] = (short)(intpart & 0xffff);
      ret[1] = (short)((intpart >> 16) & 0xffff);
      ret[2] = (short)((intpart >> 32) & 0xffff);
      ret[3] = (short)((intpart >> 48) & 0xffff);
      // Only words that can be nonzero are multiplied. Each step adds at most 14 bits, since 10000
      // is less than 2^14, so one more word per step is enough.
      int valueIndex = Math.min(wordsCount, 5);
      int i, v;
      int startValue;
      while (endi < endOffset) {
        short carry;
        // Four digits are taken at once while at least four remain, giving a multiply by 10000 and
        // an add of 0 to 9999. Otherwise digits go one at a time, with a multiply by 10. All four
        // characters are read before any of them is checked.
        if (endi < endOffset - 3) {
          char ch = str.charAt(endi);
          int r = ch - '0';
          ++endi;
          ch = str.charAt(endi);
          int r1 = ch - '0';
          ++endi;
          ch = str.charAt(endi);
          int r2 = ch - '0';
          ++endi;
          ch = str.charAt(endi);
          int r3 = ch - '0';
          ++endi;
          if ((r >= (int)10) || (r < 0) ||
              (r1 >= (int)10) || (r1 < 0) ||
              (r2 >= (int)10) || (r2 < 0) ||
              (r3 >= (int)10) || (r3 < 0)) {
            throw new NumberFormatException("Illegal character found");
          }
          v = (r * 1000) + (r1 * 100) + (r2 * 10) + r3;
          carry = 0;
          for (i = 0; i < valueIndex; ++i) {
              int sv = (ret[i] & 0xffff) * 10000 + (carry & 0xffff);
            ret[i] = (short)sv;
            carry = (short)(sv >> 16);
          }
          // 55536 is 65536 minus 10000, and 65526 is 65536 minus 10. A low word at or below this
          // bound can take v without passing 65535. A larger low word sends the add through S over
          // the whole array.
          startValue = 55536;
        } else {
          char ch = str.charAt(endi);
          v = ch - '0';
          ++endi;
          if ((v >= (int)10) || (v < 0)) {
            throw new NumberFormatException("Illegal character found");
          }
          carry = 0;
          for (i = 0; i < valueIndex; ++i) {
              int sv = (ret[i] & 0xffff) * 10 + (carry & 0xffff);
            ret[i] = (short)sv;
            carry = (short)(sv >> 16);
          }
          startValue = 65526;
        }
        if (carry != 0) {
          int retCountOld = ret.length;
          ret = EInteger.p(ret, retCountOld + 1);
          ret[retCountOld] = carry;
        }
        if (v != 0) {
          int si = ret[0] & 0xffff;
          if (si <= startValue) {
            ret[0] = (short)(si + v);
          } else if (EInteger.S(ret, (short)v, 0, ret.length) != 0) {
            // extend ret's length
            int retCountOld = ret.length;
            ret = EInteger.p(ret, retCountOld + 1);
            ret[retCountOld] = 1;
          }
        }
        valueIndex = Math.min(ret.length, valueIndex + 1);
      }
      int words = EInteger.s(ret);
      // A word count of zero yields F(0) rather than going through the constructor, so the
      // negative flag is never applied to it.
      ei = (words == 0) ? EInteger.F(0) : new
       EInteger(words, ret, negative);
      return ei;
    }
  }
}
