package com.dorlezo.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CsvImportViewTypeProviderImpl_Factory_Factory implements Factory<CsvImportViewTypeProviderImpl.Factory> {
  @Override
  public final CsvImportViewTypeProviderImpl.Factory get() {
    throw null;
  }

}
