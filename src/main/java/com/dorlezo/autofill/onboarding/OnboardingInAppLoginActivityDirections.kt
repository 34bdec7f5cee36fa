/*
 * Defines no actions; the private constructor leaves nothing usable.
 */
package com.dorlezo.autofill.onboarding

public class OnboardingInAppLoginActivityDirections private constructor() {
  public companion object {
  }
}
