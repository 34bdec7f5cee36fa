/*
 * Registers AuthentifiantAppLinkDownloader with Dagger as a Factory type, marked with scope and
 * qualifier metadata annotations for the graph.
 */
package com.dorlezo.applinkfetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthentifiantAppLinkDownloader_Factory implements Factory<AuthentifiantAppLinkDownloader> {
    @Override
    public final AuthentifiantAppLinkDownloader get() {
        throw null;
    }
}
