/*
 * Stand-in for the VPN SDK (com.northghost.caketube), which no registry serves: the error that its
 * calls end with, carrying the SDK's numeric code.
 */
package com.northghost.caketube;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
