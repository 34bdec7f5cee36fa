package com.dorlezo.core;

/**
 * A website that many users have an account on, and whether its login asks for the email.
 */
public class PopularWebsite {

    private final String url;
    private final boolean usesEmailLogin;

    public PopularWebsite(String url, boolean usesEmailLogin) {
        this.url = url;
        this.usesEmailLogin = usesEmailLogin;
    }

    public String getUrl() {
        return url;
    }

    public boolean usesEmailLogin() {
        return usesEmailLogin;
    }
}
