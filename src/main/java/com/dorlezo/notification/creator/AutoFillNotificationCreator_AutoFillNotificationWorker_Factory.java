/*
 * Holds only Dagger scope and qualifier metadata for the AutoFillNotificationWorker nested in
 * AutoFillNotificationCreator, and declares no members.
 */
package com.dorlezo.notification.creator;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoFillNotificationCreator_AutoFillNotificationWorker_Factory {
}
