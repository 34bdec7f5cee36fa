package com.dorlezo.services;

import java.util.TimerTask;

/**
 * One run of the trial status check: once the service has the user's token and status, it shows
 * the notification of the trial's days left.
 */
class StatusCheckTask extends TimerTask {
    private final PremiumExternalNotificationService service;

    StatusCheckTask(PremiumExternalNotificationService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.isReady()) {
            service.showNotification();
        }
    }
}
