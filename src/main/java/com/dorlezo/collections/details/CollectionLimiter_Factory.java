/*
 * Declares the Dagger Factory type for CollectionLimiter, carrying Dagger's qualifier and scope
 * metadata annotations.
 */
package com.dorlezo.collections.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectionLimiter_Factory
  implements Factory<CollectionLimiter>
{
  @Override
  public final CollectionLimiter get()
  {
    throw null;
  }
}
