/*
 * Turns each Firebase push message into a GcmMessage and passes it to ManagerHub with the
 * application context. Fields are read by key from the message's data map, and the sender comes
 * from the message itself. New tokens are only logged.
 */
package com.dorlezo;

import com.dorlezo.gcm.GcmMessage;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.ManagerHub;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Firebase's push messages: each one's data carries what the GCM intent's extras did, and goes to
 * ManagerHub in the same form.
 */
public class DorlezoFcmService extends Hilt_DorlezoFcmService {

    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface FcmServiceEntryPoint {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A key missing from the map leaves that field null, and the message still goes on to
        // ManagerHub.
        Map<String, String> data = remoteMessage.getData();
        GcmMessage message = new GcmMessage();
        message.setData(data.get("data"));
        message.setLogin(data.get("login"));
        message.setFrom(remoteMessage.getFrom());
        message.setCode(data.get("code"));
        message.setMessage(data.get("message"));
        // The whole message, as its toString gives it, goes to the info log.
        Logger.info("FcmMessage", "message: " + message);
        ManagerHub.handleGcmMessage(getApplicationContext(), message);
    }

    @Override
    public void onNewToken(String token) {
        // The token is neither kept nor sent on from here; only the call is logged.
        Logger.debug("FcmMessage", "onNewToken");
    }
}
