/*
 * Dagger factory for DorlezoLabsViewModels whose get() returns no instance: throw null raises a
 * NullPointerException on every call.
 */
package com.dorlezo.ui.screens.settings.list.general.labs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DorlezoLabsViewModels_Factory
  implements Factory<DorlezoLabsViewModels>
{
  @Override
  public final DorlezoLabsViewModels get()
  {
    throw null;
  }
}
