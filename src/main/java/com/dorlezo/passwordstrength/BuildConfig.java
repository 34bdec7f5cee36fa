package com.dorlezo.passwordstrength;

public final class BuildConfig {
}
