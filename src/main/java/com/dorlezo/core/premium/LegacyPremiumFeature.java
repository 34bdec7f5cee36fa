/*
 * Annotation type with no elements and no stated retention or targets.
 */
package com.dorlezo.core.premium;

public @interface LegacyPremiumFeature {
}
