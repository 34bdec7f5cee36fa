package com.dorlezo.util.keychain;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class KeyChainManagerTest {

    @Test
    public void unusableKeyIsReplacedAndGenerationFailureIsWrapped() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(null, null);
        // A secret key where a key pair is expected cannot decrypt: it is dropped, and a new pair
        // is asked of the Android keystore, which a JVM lacks.
        keyStore.setEntry("vault", new KeyStore.SecretKeyEntry(new SecretKeySpec(new byte[16], "AES")),
                new KeyStore.PasswordProtection("p".toCharArray()));
        KeyChainManager manager = new KeyChainManager();
        manager.keyStore = keyStore;

        KeyChainException error = assertThrows(KeyChainException.class, () -> manager.ensureKeyPair("vault"));
        assertTrue(error.getCause() instanceof java.security.NoSuchProviderException);
        assertFalse(keyStore.containsAlias("vault"));
    }
}
