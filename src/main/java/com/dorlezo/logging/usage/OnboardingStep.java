package com.dorlezo.logging.usage;

/**
 * The step of the companion connect flow that a usage log is about.
 */
public enum OnboardingStep {
    STEP1, STEP2, STEP3, SPECIALLINK
}
