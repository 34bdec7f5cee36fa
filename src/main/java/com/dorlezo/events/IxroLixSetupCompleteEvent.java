package com.dorlezo.events;

/**
 * Posted on {@link AppEvents} when an email's dark web monitoring has been set up.
 */
public final class IxroLixSetupCompleteEvent {
}
