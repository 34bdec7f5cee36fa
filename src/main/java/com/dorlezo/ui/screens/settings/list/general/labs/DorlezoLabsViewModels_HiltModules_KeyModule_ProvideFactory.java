/*
 * Dagger Factory<String> for the labs view model key module; get() returns one fixed string
 * literal on every call, and the nested InstanceHolder declares only a constructor.
 */
package com.dorlezo.ui.screens.settings.list.general.labs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DorlezoLabsViewModels_HiltModules_KeyModule_ProvideFactory
  implements Factory<String>
{
  /**
   * Key is the fully qualified class name of DorlezoLabsViewModels.
   */
  @Override
  public final String get()
  {
    return "com.dorlezo.ui.screens.settings.list.general.labs.DorlezoLabsViewModels";
  }
  
  public static final class InstanceHolder
  {
    public InstanceHolder() {}
  }
}
