/*
 * Builds the premium trial notification without posting it. It makes sure the premium channel
 * exists, then picks the text from the days left.
 */
package com.dorlezo.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.dorlezo.R;
import com.dorlezo.core.premium.PremiumInfo;

/**
 * Builds the app's notifications.
 */
public final class NotificationHelper {

    private static final String PREMIUM_CHANNEL = "premium";

    private NotificationHelper() {
    }

    /** Tells a trial user how many days the trial has left, or that it has ended. */
    public static Notification buildNotification(Context context, PremiumInfo premiumInfo, String userToken) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel whose id already exists does not reset it, so this can run on every
        // call. The builder below uses the same id, so the channel is in place before the
        // notification is built.
        manager.createNotificationChannel(new NotificationChannel(PREMIUM_CHANNEL,
                context.getString(R.string.premium_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        long daysLeft = premiumInfo.getDaysLeft();
        // Any positive count takes the plural resource, e.g. 3 takes its form for 3. Zero or less
        // gives the ended text. The long is narrowed to int for the plural call.
        String text = daysLeft > 0
                ? context.getResources().getQuantityString(R.plurals.trial_days_left, (int) daysLeft, (int) daysLeft)
                : context.getString(R.string.trial_ended);
        return new NotificationCompat.Builder(context, PREMIUM_CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .build();
    }
}
