package com.dorlezo;

import com.dorlezo.dagger.singleton.SingletonProvider;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The program's application: the root of the Hilt graph that DorlezoApplication_HiltComponents
 * declares.
 */
@HiltAndroidApp
public class DorlezoApplication extends Hilt_DorlezoApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        SingletonProvider.init(this);
    }
}
