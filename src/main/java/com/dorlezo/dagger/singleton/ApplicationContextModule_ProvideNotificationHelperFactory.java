/*
 * Dagger Factory declaration for NotificationHelper. Unlike its ApplicationContextModule
 * neighbours, it has no static helper, so get() is its only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.util.notification.NotificationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
    @Override
    public final NotificationHelper get() {
        throw null;
    }
}
