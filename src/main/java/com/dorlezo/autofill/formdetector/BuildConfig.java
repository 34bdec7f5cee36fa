package com.dorlezo.autofill.formdetector;

public final class BuildConfig {
}
