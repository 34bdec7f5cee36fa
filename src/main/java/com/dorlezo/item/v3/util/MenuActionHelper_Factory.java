/*
 * Dagger factory binding for MenuActionHelper; the generated component reaches it through the
 * Factory<MenuActionHelper> interface and its get() method.
 */
package com.dorlezo.item.v3.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuActionHelper_Factory implements Factory<MenuActionHelper> {
  @Override
  public MenuActionHelper get() {
    throw null;
  }
}
