/*
 * Declares an empty Hilt entry point for the TOTP token fragment, installed in the fragment
 * component so that the component implements this type.
 */
package com.dorlezo.disabletotp.token;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DisableTotpEnterTokenFragment.class)
@GeneratedEntryPoint
public interface DisableTotpEnterTokenFragment_GeneratedInjector {
}
