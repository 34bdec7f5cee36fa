/*
 * Decodes base32 text into bytes using the alphabet A–Z then 2–7. A shared instance precomputes a
 * character-to-value map, the mask and the bits per character. decode first normalizes the input
 * and then shifts each character's 5 bits into an int buffer. It writes out a byte each time 8 or
 * more bits are pending.
 */
package com.dorlezo.authenticator.util;

import java.util.HashMap;
import java.util.Locale;

public class Base32String {
    private static final String ENCODING = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
    public static final Base32String instance = new Base32String();
    public final int bitsPerEncodedByte;
    public final HashMap<Character, Integer> charToValue;
    public final int mask;

    public static class DecodingException extends Exception {
        public DecodingException(String str) {
            super(str);
        }
    }

    public Base32String() {
        char[] charArray = ENCODING.toCharArray();
        // The mask is 31, which keeps only the low 5 bits of a character's value.
        this.mask = charArray.length - 1;
        // The length 32 has 5 trailing zero bits, giving 5 bits per character. This holds only
        // because the alphabet length is a power of two.
        this.bitsPerEncodedByte = Integer.numberOfTrailingZeros(charArray.length);
        this.charToValue = new HashMap<>();
        for (int i = 0; i < charArray.length; i++) {
            this.charToValue.put(Character.valueOf(charArray[i]), Integer.valueOf(i));
        }
    }

    public static byte[] decode(String encoded) throws DecodingException {
        Base32String base32String = instance;
        base32String.getClass();
        // Trims the input, drops dashes, spaces and trailing '=' padding, and upper-cases with
        // Locale.US so lowercase input decodes the same under every default locale.
        String normalized = encoded.trim().replace("-", "").replace(" ", "").replaceFirst("[=]*$", "").toUpperCase(Locale.US);
        byte[] empty = new byte[0];
        // Input that is empty after normalizing returns an empty array instead of throwing.
        if (normalized.length() == 0) {
            return empty;
        }
        // Output length is the bit count divided by 8, rounded down. For example, 8 characters
        // give 40 bits and 5 bytes, while 7 characters give 35 bits and 4 bytes, with the last 3
        // bits dropped.
        int length = (normalized.length() * base32String.bitsPerEncodedByte) / 8;
        byte[] result = new byte[length];
        char[] chars = normalized.toCharArray();
        int bitsLeft = 0;
        int buffer = 0;
        int next = 0;
        for (char c : chars) {
            HashMap<Character, Integer> hashMap = base32String.charToValue;
            if (hashMap.containsKey(Character.valueOf(c))) {
                // Older bits shift out of the top of the int without harm, because only the 8 bits
                // just below bitsLeft are emitted. For "MY" (values 12 and 24), the buffer becomes
                // 12, then 408 with bitsLeft 10, and the code writes 408 >> 2 = 102.
                buffer = (buffer << base32String.bitsPerEncodedByte) | (hashMap.get(Character.valueOf(c)).intValue() & base32String.mask);
                bitsLeft += base32String.bitsPerEncodedByte;
                if (bitsLeft >= 8) {
                    result[next] = (byte) (buffer >> (bitsLeft - 8));
                    bitsLeft -= 8;
                    next++;
                }
            } else {
                // Any character outside the alphabet, such as '0', '1', '8', or an '=' that is not
                // trailing, stops decoding with this exception.
                throw new DecodingException("Illegal character: " + c);
            }
        }
        return result;
    }
}
