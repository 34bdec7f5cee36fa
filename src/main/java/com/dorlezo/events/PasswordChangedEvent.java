package com.dorlezo.events;

/**
 * Posted on {@link AppEvents} when a credential is saved with another password than it had.
 */
public final class PasswordChangedEvent {
}
