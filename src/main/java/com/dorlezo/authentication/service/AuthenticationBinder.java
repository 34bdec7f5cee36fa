package com.dorlezo.authentication.service;

import android.os.Binder;

/**
 * The binder that AuthenticationService hands to each client that binds; it keeps the service that
 * made it.
 */
public class AuthenticationBinder extends Binder {

    private final AuthenticationService service;

    public AuthenticationBinder(AuthenticationService service) {
        this.service = service;
    }
}
