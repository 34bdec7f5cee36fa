/*
 * Hilt entry point on ActivityComponent with no methods. Hilt_LinkedServicesActivity only casts
 * its component to this type on the first context.
 */
package com.dorlezo.item.linkedwebsites.old;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = LinkedServicesActivity.class)
public interface LinkedServicesActivity_GeneratedInjector {
}
