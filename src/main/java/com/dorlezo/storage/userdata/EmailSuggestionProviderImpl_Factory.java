/*
 * Dagger factory through which the graph obtains EmailSuggestionProviderImpl via get.
 */
package com.dorlezo.storage.userdata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and unqualified: both metadata annotations carry no values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailSuggestionProviderImpl_Factory implements Factory<EmailSuggestionProviderImpl> {
  @Override
  public EmailSuggestionProviderImpl get() {
    throw null;
  }
}
