/*
 * Dagger factory registered for IdentityNameHolderServiceImpl, annotated with empty scope and
 * qualifier metadata; it holds no dependency providers.
 */
package com.dorlezo.vault.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdentityNameHolderServiceImpl_Factory implements Factory<IdentityNameHolderServiceImpl> {
    @Override
    public final IdentityNameHolderServiceImpl get() {
        throw null;
    }
}
