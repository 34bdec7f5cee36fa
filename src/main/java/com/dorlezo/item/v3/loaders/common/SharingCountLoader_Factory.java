/*
 * Generic Dagger factory for SharingCountLoader; T must extend FormData and passes unchanged into
 * Factory<SharingCountLoader<T>>, so the same class works for any form type.
 */
package com.dorlezo.item.v3.loaders.common;

import com.dorlezo.item.v3.data.FormData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharingCountLoader_Factory<T extends FormData> implements Factory<SharingCountLoader<T>> {
  @Override
  public SharingCountLoader<T> get() {
    throw null;
  }
}
