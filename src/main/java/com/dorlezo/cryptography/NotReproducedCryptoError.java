package com.dorlezo.cryptography;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class NotReproducedCryptoError extends Exception {
    /**
     * Passing mask 3 clears both bits' arguments, so the exception has no message and no cause.
     */
    public NotReproducedCryptoError() {
        this(null, null, 3, null);
    }

    // Default-arguments constructor: bit 1 of the mask drops the message, bit 2 drops the cause.
    public NotReproducedCryptoError(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public NotReproducedCryptoError(String message, Throwable cause) {
        super(message, cause);
    }
}
