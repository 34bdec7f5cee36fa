/*
 * Hilt entry point installed in the fragment component; its inject method fills
 * PasswordGeneratorDialog's members, and Hilt_PasswordGeneratorDialog casts its component to this
 * type.
 */
package com.dorlezo.ui.credential.passwordgenerator;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordGeneratorDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PasswordGeneratorDialog_GeneratedInjector {
  void inject(PasswordGeneratorDialog dialog);
}
