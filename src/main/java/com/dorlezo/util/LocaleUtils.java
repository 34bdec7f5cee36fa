package com.dorlezo.util;

import android.content.Context;

/**
 * The device's locale as the vault's formats read it.
 */
public final class LocaleUtils {

    private LocaleUtils() {
    }

    /** The country code of the device's first locale, such as "FR". */
    public static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
