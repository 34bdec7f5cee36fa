/*
 * Gives code outside Hilt injection access to app-wide objects. init must run first: it stores the
 * application context, which getContext and getStatusBarColor use directly. Each object getter
 * passes that context to EntryPointAccessors to reach the application's Hilt component. The entry
 * point is looked up again on every call and never cached.
 */
package com.dorlezo.dagger.singleton;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorlezo.R;

import com.dorlezo.createaccount.AccountCreator;
import com.dorlezo.featureflipping.UserFeaturesChecker;
import com.dorlezo.hermes.LogRepository;
import com.dorlezo.server.api.endpoints.account.AccountExistsService;
import com.dorlezo.session.SessionManager;
import com.dorlezo.sync.DataSync;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * Reaches the app-wide objects from code that Hilt does not inject (older screens, static
 * helpers). The application hands in its context when it starts.
 */
public final class SingletonProvider {

    /**
     * Stays null until init runs, so getContext returns null and the other getters cannot reach
     * the component before then.
     */
    private static Context context;

    /**
     * The app-wide objects, as the application's component holds them.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface SingletonProviderEntryPoint {
        SessionManager getSessionManager();

        UserFeaturesChecker getUserFeatureChecker();

        DataSync getDataSync();

        LogRepository getLogRepository();

        AccountExistsService getAccountExistsService();

        AccountCreator getAccountCreator();
    }

    private SingletonProvider() {
    }

    public static void init(Context applicationContext) {
        // Keeps the application context rather than the one passed in, so an activity handed to
        // init is not held for the life of the app.
        context = applicationContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** The app's colour behind the status bar. */
    public static int getStatusBarColor() {
        return ContextCompat.getColor(context, R.color.splash_background);
    }

    public static SessionManager getSessionManager() {
        return entryPoint().getSessionManager();
    }

    public static UserFeaturesChecker getUserFeatureChecker() {
        return entryPoint().getUserFeatureChecker();
    }

    public static DataSync getDataSync() {
        return entryPoint().getDataSync();
    }

    public static LogRepository getLogRepository() {
        return entryPoint().getLogRepository();
    }

    public static AccountExistsService getAccountExistsService() {
        return entryPoint().getAccountExistsService();
    }

    public static AccountCreator getAccountCreator() {
        return entryPoint().getAccountCreator();
    }

    private static SingletonProviderEntryPoint entryPoint() {
        return EntryPointAccessors.fromApplication(context, SingletonProviderEntryPoint.class);
    }
}
