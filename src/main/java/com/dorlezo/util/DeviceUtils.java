package com.dorlezo.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dorlezo.ui.widgets.view.FloatLabel;

import java.util.ArrayList;

/**
 * What the device is and does: screen, keyboard, status bar.
 */
public final class DeviceUtils {

    private static String deviceModel;

    private DeviceUtils() {
    }

    /** Reads the device's model once, at start. */
    public static void init() {
        deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel() {
        if (deviceModel == null) {
            init();
        }
        return deviceModel;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** True when the user turned animations off. */
    public static boolean shouldSkipTransitions(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }

    /** Width and height of the screen in pixels, as the current orientation has them. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isScreenOn(PowerManager powerManager) {
        return powerManager.isInteractive();
    }

    /** Push messages need Google Play services on the device. */
    public static boolean isGcmAllowed(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void copyToClipboard(String text) {
        ClipboardUtils.copyToClipboard(text, null);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Makes the field one for an email address, with the email keyboard. */
    public static void configureEmailField(FloatLabel field) {
        field.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity.getCurrentFocus());
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** Keeps the screen that shows the view out of screenshots and the recent apps. */
    public static void secureView(View view) {
        ((Activity) view.getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /** The names of the accounts on the device, each once: the logins the user already has. */
    public static ArrayList<String> getAccountNames(Context context) {
        ArrayList<String> names = new ArrayList<>();
        for (Account account : AccountManager.get(context).getAccounts()) {
            if (!names.contains(account.name)) {
                names.add(account.name);
            }
        }
        return names;
    }

    public static ArrayList<String> getAccountLogins(Context context) {
        return getAccountNames(context);
    }

    public static ArrayList<String> getAccountSuggestions(Context context) {
        return getAccountNames(context);
    }
}
