package com.dorlezo.dagger.singleton;

import android.content.Context;

/**
 * Reaches the app-wide objects from code that Hilt does not inject (older screens, static
 * helpers). The application hands in its context when it starts.
 */
public final class SingletonProvider {

    private static Context context;

    private SingletonProvider() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
