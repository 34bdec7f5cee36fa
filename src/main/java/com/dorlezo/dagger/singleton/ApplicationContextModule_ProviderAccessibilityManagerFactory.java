package com.dorlezo.dagger.singleton;

import android.view.accessibility.AccessibilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the AccessibilityManager binding. Each injection of AccessibilityManager goes
 * through get().
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationContextModule_ProviderAccessibilityManagerFactory implements Factory<AccessibilityManager> {
    @Override
    public final AccessibilityManager get() {
        throw null;
    }
}
