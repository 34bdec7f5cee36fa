/*
 * Dagger Factory declaration for LayoutInflater, with get() as its only member and the usual
 * Dagger metadata annotations.
 */
package com.dorlezo.dagger;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
    @Override
    public final LayoutInflater get() {
        throw null;
    }
}
