package com.dorlezo.navigation

import android.net.Uri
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

    fun goToCollectionDetails(collectionId: String, businessSpace: Boolean, sharedCollection: Boolean, shareAllowed: Boolean)

    /** The password analysis on one tab: "compromised", "reused" or "weak". */
    fun showPasswordAnalysis(tab: String?)

    /** The settings, with the one named by [id] in view. */
    fun goToSettings(id: String?)

    fun goToDevices()

    /** The export of the vault to an encrypted archive. */
    fun goToBackup()

    /** The vault's search. */
    fun goToSearch()

    fun goToCollectionsList()

    /** The security dashboard: the passwords' health. */
    fun goToIdentityDashboard()

    fun goToSharingCenter()

    /** The plans for sale. */
    fun goToOffers()

    fun goToCurrentPlan()

    fun goToThirdPartyVpn()

    /** The choice of an import's method: the browser's export or a CSV file. */
    fun goToImportMethods()

    fun goToInAppLoginIntro()

    /**
     * The files attached to the item of [uuid] (its id in the vault's lists is [vaultItemId]):
     * [attachments] is its attachments JSON, or null to read it from the stored item.
     */
    fun goToAttachments(vaultItemId: String, uuid: String, attachments: String?)

    /** The item's screen (its id in the vault's lists is [vaultItemId], its uuid [uuid]). */
    fun goToItem(vaultItemId: String, uuid: String, isMacroSharing: Boolean)

    /** The confirmation of the item's deletion, which then deletes it. */
    fun goToDeleteVaultItem(vaultItemId: String, isMacroSharing: Boolean)

    /** The website at [url] (null: none), in the first of the linked apps [selectedApp] that opens it, if any. */
    fun goToWebsite(url: String?, selectedApp: List<String>?)

    fun goToInstallThirdPartyApp(packageName: String, referrer: String?)

    /** What the partner VPN gives, in a sheet over its screen. */
    fun goToLearnMoreBottomSheet()

    /** Opens a link of the app's own scheme: the screen that declares it handles it. */
    fun goToDeepLink(uri: Uri)

    fun addNavigationListener(listener: NavController.OnDestinationChangedListener)
}
