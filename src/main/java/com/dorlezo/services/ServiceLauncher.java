package com.dorlezo.services;

/**
 * Starts the services that the accessibility service needs when it starts. No class of the
 * repository names one (README, autofill), so it starts none.
 */
public class ServiceLauncher {

    public static void launch() {
    }
}
