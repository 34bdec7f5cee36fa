package com.dorlezo.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.dorlezo.core.session.CurrentSession;

import java.util.Locale;

/**
 * The device state that the usage logs carry (battery, language and country), and the flags that
 * the screens leave for each other during a session.
 */
public final class BatteryStateHolder {

    /** After this long without a login, the browser asks for the password again. */
    public static final long LOCK_DIALOG_TIMEOUT = 5 * 60 * 1000L;

    /** "level/scale status plugType", as the last read left it. */
    public static String batteryState = "";
    public static int batteryLevel;

    public static boolean credentialsAdded;
    public static boolean itemsChanged;
    public static boolean sessionRestoreRequired;

    private BatteryStateHolder() {
    }

    /** Reads the battery's last sticky broadcast; null when there is no context or none. */
    private static Intent readBattery() {
        Context context = CurrentSession.getContext();
        return context == null ? null
                : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static int getLevel() {
        Intent battery = readBattery();
        if (battery != null) {
            batteryLevel = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        }
        return batteryLevel;
    }

    public static int getStatus() {
        Intent battery = readBattery();
        return battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    public static int getPlugType() {
        Intent battery = readBattery();
        return battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    }

    public static String getBatteryState() {
        Intent battery = readBattery();
        if (battery != null) {
            batteryState = getLevel() + "/" + battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + " "
                    + getStatus() + " " + getPlugType();
        }
        return batteryState;
    }

    public static String getState() {
        return getBatteryState();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    public static String getLocaleCode() {
        return Locale.getDefault().toString();
    }
}
