/*
 * Dagger factory registered for WarningRememberMasterPasswordDialog, annotated with empty scope
 * and qualifier metadata; it holds no providers for dependencies.
 */
package com.dorlezo.ui.screens.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarningRememberMasterPasswordDialog_Factory implements Factory<WarningRememberMasterPasswordDialog> {
    @Override
    public final WarningRememberMasterPasswordDialog get() {
        throw null;
    }
}
