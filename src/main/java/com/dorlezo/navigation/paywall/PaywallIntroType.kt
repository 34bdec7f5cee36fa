package com.dorlezo.navigation.paywall

/** Which locked feature the paywall presents. */
enum class PaywallIntroType {
    DARK_WEB_MONITORING,
    FROZEN_ACCOUNT,
    VPN
}
