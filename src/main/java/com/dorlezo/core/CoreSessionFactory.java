package com.dorlezo.core;

import de.greenrobot.event.EventBus;

/**
 * The session's event bus, on which the session's services receive its events.
 */
public class CoreSessionFactory {

    private static final EventBus sessionTracker = new EventBus();

    public static EventBus getSessionTracker() {
        return sessionTracker;
    }
}
