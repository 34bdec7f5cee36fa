package com.dorlezo.services;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.core.session.CurrentSession;

/**
 * Starts the services of this package that run beside the accessibility service: the trial-status
 * notifier, which stops itself for any plan but a trial.
 */
public class ServiceLauncher {

    public static void launch() {
        Context context = CurrentSession.getContext();
        context.startService(new Intent(context, PremiumExternalNotificationService.class));
    }
}
