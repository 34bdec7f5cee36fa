package com.dorlezo.util;

/**
 * An exception whose message and cause are safe to report: they carry no vault data.
 */
public class SecureException extends Exception {
    public SecureException(String message, Throwable cause) {
        super(message, cause);
    }
}
