/*
 * Dagger Factory declaration for ActivityLifecycleListener. It carries the DaggerGenerated,
 * QualifierMetadata and ScopeMetadata annotations, and get() is its only member.
 */
package com.dorlezo.dagger;

import com.dorlezo.ui.ActivityLifecycleListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ActivityLifecycleListenerModule_ProvideActivityLifecycleListenerFactory implements Factory<ActivityLifecycleListener> {
    @Override
    public final ActivityLifecycleListener get() {
        throw null;
    }
}
