package com.dorlezo.m2w

/** How the mobile-to-web connection ended: the user logged in on the web app, or skipped it. */
enum class M2WResult {
    COMPLETED,
    SKIPPED
}
