/*
 * Turns a counter value into a numeric passcode by HOTP-style dynamic truncation. The counter is
 * written as 8 big-endian bytes and signed by the injected Signer. Four bytes at an offset chosen
 * by the signature are read as an int, its sign bit is cleared, and the result is reduced modulo
 * 10^passcodeLength and left-padded with zeros.
 */
package com.dorlezo.authenticator.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class PasscodeGenerator {
    public static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
    public final int passcodeLength;
    public final Signer signer;

    public interface Signer {
        byte[] sign(byte[] data);
    }

    public PasscodeGenerator(Signer signer, int passcodeLength) {
        if (passcodeLength < 0 || passcodeLength > 9) {
            throw new IllegalArgumentException("PassCodeLength must be between 1 and 9 digits.");
        }
        this.signer = signer;
        this.passcodeLength = passcodeLength;
    }

    public final String generate(long state) {
        // ByteBuffer defaults to big-endian byte order.
        byte[] array = ByteBuffer.allocate(8).putLong(state).array();
        byte[] sign = this.signer.sign(array);
        // dynamic truncation: the low nibble of the last byte picks the offset
        int offset = sign[sign.length - 1] & 15;
        // The offset can be as high as 15, so readInt needs the signature to hold at least offset
        // + 4 bytes. A shorter read throws, and that is rethrown as IllegalStateException.
        DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(sign, offset, sign.length - offset));
        int truncated = 0;
        try {
            truncated = dataInputStream.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Masking with Integer.MAX_VALUE makes the value non-negative. For example, 1357872921
        // with a length of 6 gives 1357872921 % 1000000 = 872921.
        int code = (truncated & Integer.MAX_VALUE) % DIGITS_POWER[this.passcodeLength];
        String num = Integer.toString(code);
        // Leading zeros keep the code at a fixed width; code 42 with a length of 6 becomes
        // "000042".
        for (int length = num.length(); length < this.passcodeLength; length++) {
            num = "0" + num;
        }
        return num;
    }
}
