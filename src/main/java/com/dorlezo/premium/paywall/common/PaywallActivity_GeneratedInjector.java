/*
 * Hilt entry point for PaywallActivity, installed in the activity component; the paywall's context
 * listener casts the component to this type.
 */
package com.dorlezo.premium.paywall.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaywallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaywallActivity_GeneratedInjector {
}
