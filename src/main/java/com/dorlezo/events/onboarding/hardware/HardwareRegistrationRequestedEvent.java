package com.dorlezo.events.onboarding.hardware;

/**
 * The user accepted to register the hardware authentication (fingerprint) during onboarding.
 */
public class HardwareRegistrationRequestedEvent {
}
