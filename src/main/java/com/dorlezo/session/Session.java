package com.dorlezo.session;

import com.dorlezo.crypto.keys.AppKey;
import com.dorlezo.crypto.keys.LocalKey;
import com.dorlezo.user.Username;

/**
 * The open session of a logged-in user: who it is, the device keys that sign the user's calls to
 * the server, and the keys that open the user's data.
 */
public final class Session {

    public final Username username;
    public final String deviceAccessKey;
    public final String deviceSecretKey;
    public final AppKey appKey;
    public final LocalKey localKey;

    public Session(Username username, String deviceAccessKey, String deviceSecretKey, AppKey appKey,
            LocalKey localKey) {
        this.username = username;
        this.deviceAccessKey = deviceAccessKey;
        this.deviceSecretKey = deviceSecretKey;
        this.appKey = appKey;
        this.localKey = localKey;
    }

    public Username getUsername() {
        return username;
    }
}
