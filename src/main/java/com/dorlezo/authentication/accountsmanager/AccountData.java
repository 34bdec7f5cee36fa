package com.dorlezo.authentication.accountsmanager;

/**
 * An account kept on this device: its login, its password sealed with the app's key, and the
 * server key of its second factor (null when it has none).
 */
public class AccountData {

    private final String username;
    private final String password;
    private final String serverKey;

    public AccountData(String username, String password, String serverKey) {
        this.username = username;
        this.password = password;
        this.serverKey = serverKey;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getServerKey() {
        return serverKey;
    }
}
