/*
 * Dagger Factory for an OptionalProvider of LegacyTeamspaceAccessor, scoped by its metadata as
 * javax.inject.Singleton so one result is shared per component; get runs throw null and raises
 * NullPointerException.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.teamspaces.manager.LegacyTeamspaceAccessor;
import com.dorlezo.util.inject.OptionalProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideTeamspaceAccessorFactory implements Factory<OptionalProvider<LegacyTeamspaceAccessor>> {
  @Override
  public final OptionalProvider<LegacyTeamspaceAccessor> get() {
    throw null;
  }
}
