package com.dorlezo.services;

import android.os.Binder;

/**
 * Hands the premium notification service to the screens that bind it, so they can give it the
 * user's token and status.
 */
public class LocalBinder extends Binder {
    private final PremiumExternalNotificationService service;

    LocalBinder(PremiumExternalNotificationService service) {
        this.service = service;
    }

    public PremiumExternalNotificationService getService() {
        return service;
    }
}
