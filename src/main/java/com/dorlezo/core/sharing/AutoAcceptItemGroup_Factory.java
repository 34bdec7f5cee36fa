/*
 * Dagger Factory for AutoAcceptItemGroup, with empty scope and qualifier metadata marking an
 * unscoped binding that plain injections of the type resolve to.
 */
package com.dorlezo.core.sharing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoAcceptItemGroup_Factory implements Factory<AutoAcceptItemGroup> {
  @Override
  public AutoAcceptItemGroup get() {
    throw null;
  }
}
