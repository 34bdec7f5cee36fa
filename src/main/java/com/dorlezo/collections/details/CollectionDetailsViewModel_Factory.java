/*
 * Declares the Dagger Factory type for CollectionDetailsViewModel, annotated with Dagger's
 * qualifier and scope metadata, which carry no values here.
 */
package com.dorlezo.collections.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionDetailsViewModel_Factory
  implements Factory<CollectionDetailsViewModel>
{
  @Override
  public final CollectionDetailsViewModel get()
  {
    throw null;
  }
}
