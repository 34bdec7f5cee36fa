/*
 * Dagger factory bound to ItemLoaderImpl. The empty qualifier and scope metadata mark the binding
 * as unqualified and unscoped, and the factory takes no providers.
 */
package com.dorlezo.autofill.request.autofill.database;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ItemLoaderImpl_Factory implements Factory<ItemLoaderImpl> {
    @Override
    public final ItemLoaderImpl get() {
        throw null;
    }
}
