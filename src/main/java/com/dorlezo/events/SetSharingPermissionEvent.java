/*
 * Field-less AppEvent, so any instance carries meaning only through its type.
 */
package com.dorlezo.events;

import com.dorlezo.event.AppEvent;

public class SetSharingPermissionEvent implements AppEvent {
}
