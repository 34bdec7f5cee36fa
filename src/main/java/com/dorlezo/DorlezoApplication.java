package com.dorlezo;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.dagger.singleton.SingletonProvider;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The program's application: the root of the Hilt graph that DorlezoApplication_HiltComponents
 * declares. WorkManager starts from it on first use.
 */
@HiltAndroidApp
public class DorlezoApplication extends Hilt_DorlezoApplication implements Configuration.Provider {

    @Override
    public void onCreate() {
        super.onCreate();
        SingletonProvider.init(this);
        CurrentSession.setContext(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
