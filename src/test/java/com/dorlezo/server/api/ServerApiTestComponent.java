package com.dorlezo.server.api;

import com.dorlezo.network.inject.HttpModule;
import com.dorlezo.server.api.dagger.DorlezoApiEndpointsModule;
import com.dorlezo.standin.StandInServer;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Component;
import dagger.Module;
import dagger.Provides;

/**
 * The program's HTTP module with the app's keys, over a stand-in server that the setting points at.
 */
@Singleton
@Component(modules = {HttpModule.class, DorlezoApiEndpointsModule.class, ServerApiTestComponent.AppKeys.class})
public interface ServerApiTestComponent {
    String APP_ACCESS_KEY = "test-app-access";
    String APP_SECRET_KEY = "test-app-secret";

    DorlezoApi dorlezoApi();

    DorlezoTime dorlezoTime();

    @Module
    class AppKeys {
        @Provides
        static Authorization.App appAuthorization() {
            return Authorization.INSTANCE.App(APP_ACCESS_KEY, APP_SECRET_KEY);
        }
    }

    /** The stand-in server of the last graph built. */
    StandInServer[] SERVER = new StandInServer[1];

    /** Starts a stand-in server, points the setting at it and builds the graph. */
    static ServerApiTestComponent startWithServer() throws IOException {
        StandInServer server = StandInServer.start(APP_ACCESS_KEY, APP_SECRET_KEY);
        SERVER[0] = server;
        System.setProperty("dorlezo.server.url", server.url());
        return DaggerServerApiTestComponent.create();
    }
}
