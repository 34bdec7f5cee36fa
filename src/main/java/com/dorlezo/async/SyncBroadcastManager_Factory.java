/*
 * Registers SyncBroadcastManager with Dagger as a Factory type, marked with scope and qualifier
 * metadata annotations for the graph.
 */
package com.dorlezo.async;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncBroadcastManager_Factory implements Factory<SyncBroadcastManager> {
    @Override
    public final SyncBroadcastManager get() {
        throw null;
    }
}
