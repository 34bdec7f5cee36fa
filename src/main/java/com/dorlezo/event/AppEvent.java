package com.dorlezo.event;

/**
 * Marks an event of the app, as SetSharingPermissionEvent and PremiumStatusChangedEvent are;
 * written from those events, which implement it and call no member of it.
 */
public interface AppEvent {
}
