/*
 * Hilt entry-point interface for the phishing warning fragment, installed in FragmentComponent;
 * the fragment's base class casts its generated component to this type.
 */
package com.dorlezo.autofill.phishing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AutofillPhishingWarningFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutofillPhishingWarningFragment_GeneratedInjector {
}
