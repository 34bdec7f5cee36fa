/*
 * Builds an 8-digit generator over HMAC-SHA1 keyed with the decoded secret and compares its codes
 * with the expected ones for six timestamps. A second case checks that decoding refuses a digit
 * outside the Base32 alphabet.
 */
package com.dorlezo.authenticator.util;

import static org.junit.Assert.assertEquals;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** RFC 6238's SHA-1 test values, from the Base32 form of its secret "12345678901234567890". */
public class PasscodeGeneratorTest {

    @Test
    public void totpCodesMatchRfc6238() throws Exception {
        byte[] secret = Base32String.decode("gezd-gnbv gy3t qojq gezd gnbv gy3t qojq==");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret, "RAW"));
        PasscodeGenerator generator = new PasscodeGenerator(mac::doFinal, 8);
        long[] times = {59L, 1111111109L, 1111111111L, 1234567890L, 2000000000L, 20000000000L};
        String[] codes = {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"};
        for (int i = 0; i < times.length; i++) {
            // The counter is the time in seconds divided by a 30-second step: 59 / 30 = 1, and
            // 1111111109 / 30 = 37037036.
            assertEquals(codes[i], generator.generate(times[i] / 30));
        }
    }

    @Test(expected = Base32String.DecodingException.class)
    public void base32RejectsCharactersOutsideItsAlphabet() throws Exception {
        Base32String.decode("GEZD1");
    }
}
