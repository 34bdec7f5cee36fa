/*
 * Android service that, for a trial licence, periodically runs a status check and can post one
 * premium notification. onStartCommand rebuilds the token and PremiumInfo from stored, decrypted
 * preferences when started with a null intent or while not yet ready. startStatusChecks then
 * either schedules StatusCheckTask on a Timer or stops the service for any other licence type. The
 * setters flip the readiness flags that isReady and onStartCommand rely on, and notifications use
 * one fixed id that onDestroy cancels.
 */
package com.dorlezo.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorlezo.core.Cipher;
import com.dorlezo.core.premium.LicenseType;
import com.dorlezo.core.premium.PremiumInfo;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.NotificationHelper;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

import java.util.Timer;

public class PremiumExternalNotificationService extends Service {
    final static String logTag = PremiumExternalNotificationService.class.getSimpleName();
    private final IBinder binder = new LocalBinder(this);
    private String userToken;
    private PremiumInfo userSession;
    private NotificationManager notificationManager;
    private boolean hasUserToken = false;
    Activity activity;
    private Timer statusTimer;
    private boolean hasUserSession = false;

    /**
     * True only once both setters have run; the flags stay true even if a setter received null, so
     * showNotification checks the fields themselves.
     */
    final boolean isReady() {
        return (hasUserToken && hasUserSession);
    }

    final void showNotification() {
        if (userSession != null && userToken != null) {
            Notification notification = NotificationHelper.buildNotification(this, this.userSession, this.userToken);
            if (notification != null) {
                // FLAG_AUTO_CANCEL makes the notification dismiss itself when the user taps it;
                // reusing id 42 replaces any earlier one rather than stacking.
                notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(42, notification);
            }
        }
    }

    public void startStatusChecks() {
        // Must run after setUserSession, since it reads the licence type; with no session or a
        // non-trial licence the service stops itself.
        if (this.userSession != null && this.userSession.getLicenseType() == LicenseType.TRIAL) {
            // We can launch the Timer now
            statusTimer = new Timer();
            // The first check runs immediately (delay 0), then repeats every getPeriodCheckTime()
            // milliseconds on the Timer's own background thread.
            statusTimer.schedule(new StatusCheckTask(this), 0, getPeriodCheckTime());
        } else {
            Logger.info(logTag, "Service don't need to check user status, finishing !");
            // Not a Trial account, nothing to do here ... quitting
            stopSelf();
        }
    }

    /*
        When we are in debug, for faster purpose, start status checking every 30 sec
     */
    private long getPeriodCheckTime() {
        long checkTime = 3600000; // 1 Hour for real prod
        if (DebugUtils.isDebug()) {
            checkTime = 30000;
        }

        return checkTime;
    }

    public void setUserSession(PremiumInfo userSession) {
        this.userSession = userSession;
        this.hasUserSession = true;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
        this.hasUserToken = true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        Logger.info(logTag, "Service for external notification started");
        // Fetched here because onDestroy and showNotification use it without a null check.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Logger.info(logTag, "Service for external notification has been destroyed");
        notificationManager.cancel(42);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String userToken = PreferenceStore.getUserToken(this);
        // The session is read as an encrypted preference keyed with the user token, then passed
        // through Cipher.decryptAppDataString before being parsed into PremiumInfo.
        String serializedUserSession = PreferenceStore.getEncryptedPreference(this, userToken, "premiumServerResponse");
        serializedUserSession = Cipher.getInstance().decryptAppDataString(serializedUserSession);
        // A null intent is what Android delivers when it restarts a START_STICKY service after
        // killing it; both stored values must be non-empty to resume.
        if (intent == null) {
            if (StringUtils.isNotEmpty(userToken)) {
                if (StringUtils.isNotEmpty(serializedUserSession)) {
                    Logger.info(logTag, "Service for external restarted by Android system");
                    setUserToken(userToken);
                    setUserSession(new PremiumInfo(serializedUserSession,false));
                    startStatusChecks();
                }
            }
        } else {
            // For a normal start, data is reloaded only if a setter has not yet run, so an already
            // configured service does not schedule a second Timer.
            if (!hasUserToken || !hasUserSession) {
                // We have an inconsistency, if Service is not ready we must reload all the data
                if (StringUtils.isNotEmpty(userToken)) {
                    if (StringUtils.isNotEmpty(serializedUserSession)) {
                        Logger.info(logTag, "Service for external restarted recover a consistent state");
                        setUserToken(userToken);
                        setUserSession(new PremiumInfo(serializedUserSession, false));
                        startStatusChecks();
                    }
                }
            }

        }

        // This will ask Android to restart this service if it stopped for resource reason
        return START_STICKY;
    }
}
