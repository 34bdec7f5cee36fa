/*
 * Makes sure an RSA key pair that can encrypt and decrypt exists in a keystore under a given
 * alias. ensureKeyPair() tests any existing entry by opening a decrypting cipher with its private
 * key. If the test fails it deletes the entry, then creates a new pair through the AndroidKeyStore
 * provider when none remains. The public keyStore field must be assigned and loaded before the
 * call.
 */
package com.dorlezo.util.keychain;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;

import javax.crypto.Cipher;

public class KeyChainManager {

    /**
     * Assigned by callers; if it is null or not loaded, the failure reaches the caller as a
     * KeyChainException.
     */
    public KeyStore keyStore;

    public final void ensureKeyPair(String alias) throws KeyChainException {
        try {
            // An existing key is checked for usability; an unusable one is removed from the keystore
            // and a new pair is made in its place.
            boolean keyPresent = keyStore.containsAlias(alias);
            if (keyPresent) {
                boolean keyUsable = false;
                try {
                    if (keyStore.containsAlias(alias)) {
                        // The entry is read with no protection parameter; an entry that is not a
                        // private-key entry fails the cast and counts as unusable.
                        KeyStore.Entry entry = keyStore.getEntry(alias, null);
                        PrivateKey privateKey = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();

                        // Any exception from the cipher lookup or init leaves keyUsable false.
                        Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/" +
                                KeyProperties.BLOCK_MODE_ECB + "/" +
                                KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1, "AndroidKeyStoreBCWorkaround");
                        cipher.init(Cipher.DECRYPT_MODE, privateKey);
                        keyUsable = true;
                    }
                } catch (Exception e) {
                    // Handled below by removing the entry.
                }
                if (!keyUsable) {
                    // Deleting frees the alias so the pair made below is stored under it.
                    keyStore.deleteEntry(alias);
                    keyPresent = false;
                }
            }

            if (!keyPresent) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA,
                        "AndroidKeyStore");

                // The padding matches the PKCS#1 cipher that the usability check opens.
                KeyGenParameterSpec spec =
                        new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT |
                                KeyProperties.PURPOSE_DECRYPT)
                                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                                .build();
                generator.initialize(spec);
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            // Failures outside the inner check, such as keystore or generator errors, reach
            // callers wrapped with their cause.
            throw new KeyChainException(e);
        }
    }
}
