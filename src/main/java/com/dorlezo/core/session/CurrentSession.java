package com.dorlezo.core.session;

import android.content.Context;

import de.greenrobot.event.EventBus;

/**
 * The running session as the older classes reach it: the application context, the event bus
 * that carries sync, sharing and UI events, and the bus for lock events. The application sets the
 * context when it starts.
 */
public final class CurrentSession {

    private static Context sContext;
    private static final EventBus sLockEventBus = new EventBus();

    private CurrentSession() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static EventBus getLockEventBus() {
        return sLockEventBus;
    }
}
