package com.dorlezo.navigation.paywall

/** Which paywall the drawer's paywall action opens (DrawerNavigationDirections.goToPaywall). */
enum class PaywallIntroType {
    DARK_WEB_MONITORING,
    FROZEN_ACCOUNT,
    VPN
}
