package com.dorlezo.server.api;

import com.dorlezo.dagger.singleton.HttpAppModule;
import com.dorlezo.network.ServerUrlOverride;
import com.dorlezo.network.inject.HttpModule;
import com.dorlezo.server.api.dagger.DorlezoApiEndpointsModule;
import com.dorlezo.standin.StandInServer;

import java.io.IOException;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The program's own bindings of the server API, as SingletonC lists them: its HTTP module, the app's
 * keys (HttpAppModule) and the endpoints module, over a stand-in server that the setting points at.
 */
@Singleton
@Component(modules = {HttpModule.class, HttpAppModule.class, DorlezoApiEndpointsModule.class})
public interface ServerApiTestComponent {
    DorlezoApi dorlezoApi();

    DorlezoTime dorlezoTime();

    Authorization.App appAuthorization();

    /** The stand-in server of the last graph built. */
    StandInServer[] SERVER = new StandInServer[1];

    /** Starts a stand-in server that knows the app's keys, points the setting at it and builds the graph. */
    static ServerApiTestComponent startWithServer() throws IOException {
        ServerApiTestComponent component = DaggerServerApiTestComponent.create();
        Authorization.App app = component.appAuthorization();
        SERVER[0] = StandInServer.start(app.getAccessKey(), app.getSecretKey());
        System.setProperty(ServerUrlOverride.PROPERTY, SERVER[0].url());
        return component;
    }
}
