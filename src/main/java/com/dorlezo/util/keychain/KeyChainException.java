/*
 * Checked exception for keychain operations, built from either a message or a wrapped cause.
 */
package com.dorlezo.util.keychain;

public class KeyChainException extends Exception {

    public KeyChainException(String message) {
        super(message);
    }

    public KeyChainException(Throwable cause) {
        super(cause);
    }
}
