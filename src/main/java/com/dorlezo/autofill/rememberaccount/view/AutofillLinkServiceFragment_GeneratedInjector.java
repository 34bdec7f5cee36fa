/*
 * Hilt entry point installed in the fragment component. Hilt_AutofillLinkServiceFragment casts its
 * generated component to this type and calls injectFragment at most once when it is attached.
 */
package com.dorlezo.autofill.rememberaccount.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AutofillLinkServiceFragment.class
)
public interface AutofillLinkServiceFragment_GeneratedInjector {
  void injectFragment(AutofillLinkServiceFragment fragment);
}
