/*
 * Entry point with no methods, installed in the fragment component; the labs fragment base casts
 * its generated component to this type on first attach.
 */
package com.dorlezo.labs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DorlezoLabsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DorlezoLabsFragment_GeneratedInjector {
}
