package com.dorlezo.ipc.external;

import android.os.Binder;

/**
 * The binder that DataAccessService hands to each client that binds: it keeps the service that
 * made it, so that a client in the same process reaches the service through it.
 */
public class DataAccessBinder extends Binder {

    private final DataAccessService service;

    public DataAccessBinder(DataAccessService service) {
        this.service = service;
    }

    public DataAccessService getService() {
        return service;
    }
}
