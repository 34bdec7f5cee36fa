/*
 * Dagger factory for ContactSsoAdministratorDialogFactoryImpl, implementing Factory so that the
 * generated graph requests instances of that dialog factory through get.
 */
package com.dorlezo.login.sso;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactSsoAdministratorDialogFactoryImpl_Factory implements Factory<ContactSsoAdministratorDialogFactoryImpl> {
    @Override
    public final ContactSsoAdministratorDialogFactoryImpl get() {
        throw null;
    }
}
