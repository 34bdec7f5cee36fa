package com.dorlezo.csvimport.internal.onboardingchromeimport

import d.o.b.c.b

/** The browser-export onboarding's view, as its presenter holds it. */
interface OnboardingChromeImportViewBase : b.Bound
