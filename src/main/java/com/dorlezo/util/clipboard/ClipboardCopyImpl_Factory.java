/*
 * Dagger Factory for ClipboardCopyImpl, marked with scope and qualifier metadata annotations that
 * carry no arguments.
 */
package com.dorlezo.util.clipboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipboardCopyImpl_Factory implements Factory<ClipboardCopyImpl> {
  @Override
  public ClipboardCopyImpl get() {
    throw null;
  }
}
