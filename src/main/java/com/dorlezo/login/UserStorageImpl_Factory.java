/*
 * Factory for UserStorageImpl under Dagger's Factory interface, carrying scope and qualifier
 * metadata and holding no dependencies.
 */
package com.dorlezo.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStorageImpl_Factory implements Factory<UserStorageImpl> {
    @Override
    public UserStorageImpl get() {
        throw null;
    }
}
