/*
 * Declares the Dagger Factory<SecretTransferAnalytics>, the object Dagger components call get on
 * when SecretTransferAnalytics is required.
 */
package com.dorlezo.secrettransfer.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecretTransferAnalytics_Factory implements Factory<SecretTransferAnalytics> {
    @Override
    public SecretTransferAnalytics get() {
        throw null;
    }
}
