/*
 * Dagger Factory for DataIdentifierSharingXmlConverterImpl, which has no dependencies and builds
 * the converter with its no-argument constructor.
 */
package com.dorlezo.core.xmlconverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The javax.inject.Singleton scope makes the component keep the first result, so get() can create
 * a new object on each call it receives.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataIdentifierSharingXmlConverterImpl_Factory implements Factory<DataIdentifierSharingXmlConverterImpl> {
  @Override
  public DataIdentifierSharingXmlConverterImpl get() {
    return new DataIdentifierSharingXmlConverterImpl();
  }

  public static final class InstanceHolder {
  }
}
