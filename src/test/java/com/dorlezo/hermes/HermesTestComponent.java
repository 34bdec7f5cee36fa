package com.dorlezo.hermes;

import android.content.Context;

import com.dorlezo.dagger.singleton.HttpAppModule;
import com.dorlezo.hermes.storage.LogStorage;
import com.dorlezo.network.inject.HttpModule;
import com.dorlezo.server.api.Authorization;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The program's bindings of the usage logs: the HTTP module and the app's keys (HttpAppModule), as
 * SingletonC lists them, over the application's context.
 */
@Singleton
@Component(modules = {HttpModule.class, HttpAppModule.class})
public interface HermesTestComponent {
    LogRepository logRepository();

    LogFlush logFlush();

    LogStorage logStorage();

    AnalyticsIdRepository analyticsIdRepository();

    Authorization.Analytics analyticsAuthorization();

    @Component.Factory
    interface Factory {
        HermesTestComponent create(@BindsInstance @ApplicationContext Context context);
    }
}
