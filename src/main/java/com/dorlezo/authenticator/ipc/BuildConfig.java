package com.dorlezo.authenticator.ipc;

public final class BuildConfig {
}
