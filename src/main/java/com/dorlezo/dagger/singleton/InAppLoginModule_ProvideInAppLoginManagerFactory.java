/*
 * Dagger Factory declaration for InAppLoginManager, tied to InAppLoginModule; get() is its only
 * member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.inapplogin.InAppLoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppLoginModule_ProvideInAppLoginManagerFactory implements Factory<InAppLoginManager> {
    @Override
    public final InAppLoginManager get() {
        throw null;
    }
}
