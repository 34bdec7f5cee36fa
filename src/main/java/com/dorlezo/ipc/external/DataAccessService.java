/*
 * Android Service whose lifecycle callbacks log their own name under one tag and then defer to the
 * base class. Each onBind call returns a new DataAccessBinder built around this service.
 */
package com.dorlezo.ipc.external;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorlezo.logging.Logger;

public class DataAccessService
        extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("DataAccessService", "onBind()");
        return new DataAccessBinder(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("DataAccessService", "onCreate()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("DataAccessService", "onDestroy()");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.debug("DataAccessService", "onLowMemory()");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("DataAccessService", "onStartCommand()");
        // Returns the base class's restart mode unchanged, so this service adds nothing to the
        // default start handling.
        return super.onStartCommand(intent, flags, startId);
    }
}
