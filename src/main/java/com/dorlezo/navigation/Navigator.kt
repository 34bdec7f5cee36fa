package com.dorlezo.navigation

import androidx.navigation.NavController

/**
 * Moves the user between the program's screens: the destinations of the home screen's drawer
 * (their actions are DrawerNavigationDirections' ids), and the screens that open over it.
 */
interface Navigator {
    fun goBack()

    fun goToHome()

    fun goToPasswordGenerator()

    /** A collection's name: a new collection's when the id is null. */
    fun goToCollectionEdit(collectionId: String?)

    fun goToInstallThirdPartyApp(packageName: String, referrer: String?)

    fun addNavigationListener(listener: NavController.OnDestinationChangedListener)
}
