/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dorlezo.premium.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PlansUtils
