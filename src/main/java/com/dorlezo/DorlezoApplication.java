package com.dorlezo;

import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import com.dorlezo.autofill.api.internal.AutofillApiApplication;
import com.dorlezo.autofill.api.internal.AutofillApiComponent;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.ui.activities.DorlezoActivity;
import com.dorlezo.useractivity.log.UserActivityFlushLifecycleObserver;
import com.dorlezo.useractivity.log.activitylog.FlushAction;
import com.dorlezo.useractivity.log.inject.UserActivityApplication;
import com.dorlezo.useractivity.log.inject.UserActivityComponent;
import com.dorlezo.util.BuildUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.VersionInfo;
import com.dorlezo.util.debug.TraceDebugReceiver;

import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.HiltAndroidApp;

/**
 * The program's application: the root of the Hilt graph that DorlezoApplication_HiltComponents
 * declares. WorkManager starts from it on first use.
 */
@HiltAndroidApp
public class DorlezoApplication extends Hilt_DorlezoApplication implements Configuration.Provider, AutofillApiApplication, UserActivityApplication {

    // The native core (src/main/c) loads with the class, before any native call made at startup.
    static {
        System.loadLibrary("dorlezo");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SingletonProvider.init(this);
        CurrentSession.setContext(this);
        VersionInfo.init(this);
        DebugUtils.init(this);
        registerTraceReceiver();
        // The navigator follows the screen in front from the start, so a screen opened by a link can move on.
        EntryPointAccessors.fromApplication(this, DorlezoActivity.NavigatorEntryPoint.class).getNavigator();
        // Each time the app goes to the background, the user activity is flushed to the server.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new UserActivityFlushLifecycleObserver(new FlushAction(this)));
        // ... and the vault locks, unless the user left for a round trip that a screen opened.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(LockManager.get());
    }

    /** In a debug build, the native core's traces are shown or written as they come. */
    void registerTraceReceiver() {
        if (BuildUtils.isTraceDebugEnabled()) {
            // The traces come from the app's own process.
            ContextCompat.registerReceiver(this, new TraceDebugReceiver(), new IntentFilter("com.dorlezo.TRACEDEBUG"),
                    ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public AutofillApiComponent autofillApiComponent() {
        return EntryPointAccessors.fromApplication(this, AutofillApiComponent.class);
    }

    @NonNull
    @Override
    public UserActivityComponent getComponent() {
        return EntryPointAccessors.fromApplication(this, UserActivityComponent.class);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Work runs in the app's one process, named after its package as the platform names it (Robolectric leaves
        // the application's process name unset once the manifest's application holds a meta-data).
        return new Configuration.Builder().setDefaultProcessName(getPackageName()).build();
    }
}
