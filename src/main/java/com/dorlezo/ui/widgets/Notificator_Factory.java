/*
 * Dagger factory for Notificator whose get() never yields an instance: throw null raises a
 * NullPointerException on each call.
 */
package com.dorlezo.ui.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class Notificator_Factory
  implements Factory<Notificator>
{
  @Override
  public final Notificator get()
  {
    throw null;
  }
}
