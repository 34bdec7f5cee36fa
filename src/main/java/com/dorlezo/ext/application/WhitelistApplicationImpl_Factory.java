/*
 * Dagger factory type for WhitelistApplicationImpl, recorded in its metadata as an unscoped
 * binding without qualifiers.
 */
package com.dorlezo.ext.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhitelistApplicationImpl_Factory implements Factory<WhitelistApplicationImpl> {
  @Override
  public WhitelistApplicationImpl get() {
    throw null;
  }

}
