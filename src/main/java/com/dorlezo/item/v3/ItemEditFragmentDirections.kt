/*
 * Builds navigation directions out of the item edit screen. Each nested data class pairs one
 * generated action id with the arguments its destination reads, packed into a new Bundle on every
 * read of arguments. Callers use the companion factories, which return the plain NavDirections
 * type, and pass the result to a navigation controller. Array arguments get content-based hashCode
 * and toString, so equal strings in separate arrays hash and print alike. The private constructor
 * keeps the outer class from being created, so it only groups the actions and factories.
 */
package com.dorlezo.item.v3

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorlezo.R

@StabilityInferred(parameters = 1)
class ItemEditFragmentDirections private constructor() {
    /**
     * Direction to the linked services screen. The two temporary arrays and url may be null and
     * are passed on unchanged.
     */
    data class ActionNavNewItemEditToLinkedServicesFragment(
        public val uid: String,
        public val fromViewOnly: Boolean,
        public val temporaryWebsites: Array<out String>?,
        public val temporaryApps: Array<out String>?,
        public val url: String?
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_nav_new_item_edit_to_linkedServicesFragment

        /**
         * Rebuilt on each read, so changes made to the passed arrays after construction appear in
         * later bundles. addNew is always written as false, and callers have no way to set it.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uid", this.uid)
                result.putBoolean("fromViewOnly", this.fromViewOnly)
                result.putBoolean("addNew", false)
                result.putStringArray("temporaryWebsites", this.temporaryWebsites)
                result.putStringArray("temporaryApps", this.temporaryApps)
                result.putString("url", this.url)
                return result
            }

        override fun hashCode(): Int {
            var result = uid.hashCode()
            result = 31 * result + fromViewOnly.hashCode()
            // Mixes in the fixed addNew value so the hash follows the bundle's field order. It
            // shifts every hash by the same amount and tells no two instances apart.
            result = 31 * result + false.hashCode()
            // A null array counts as 0. Otherwise the array hashes by content, so ["a"] held in
            // two different array objects gives the same value.
            result = 31 * result + (temporaryWebsites?.contentHashCode() ?: 0)
            result = 31 * result + (temporaryApps?.contentHashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // contentToString accepts a null receiver and yields the text null, so no null check
            // is needed here.
            val temporaryWebsitesString = temporaryWebsites.contentToString()
            val temporaryAppsString = temporaryApps.contentToString()
            return "ActionNavNewItemEditToLinkedServicesFragment(uid=$uid, " +
                    "fromViewOnly=$fromViewOnly, addNew=false, " +
                    "temporaryWebsites=$temporaryWebsitesString, temporaryApps=$temporaryAppsString, " +
                    "url=$url)"
        }
    }

    /**
     * Direction to the collection selector. Both collection arrays are required, while spaceId may
     * be null.
     */
    data class ActionNavNewItemEditToNavCollectionSelectorFragment(
        public val temporaryPrivateCollectionsName: Array<out String>,
        public val temporarySharedCollectionsId: Array<out String>,
        public val fromView: Boolean,
        public val spaceId: String?,
        public val isLimited: Boolean
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_nav_new_item_edit_to_nav_collection_selector_fragment

        /**
         * The receiving side reads each value back by its key, so renaming a key here alone stops
         * that value from arriving.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putStringArray("temporaryPrivateCollectionsName",
                        this.temporaryPrivateCollectionsName)
                result.putStringArray("temporarySharedCollectionsId",
                        this.temporarySharedCollectionsId)
                result.putBoolean("fromView", this.fromView)
                result.putString("spaceId", this.spaceId)
                result.putBoolean("isLimited", this.isLimited)
                return result
            }

        override fun hashCode(): Int {
            var result = temporaryPrivateCollectionsName.contentHashCode()
            result = 31 * result + temporarySharedCollectionsId.contentHashCode()
            result = 31 * result + fromView.hashCode()
            // A null spaceId adds 0, the same as a string whose hashCode is 0.
            result = 31 * result + (spaceId?.hashCode() ?: 0)
            result = 31 * result + isLimited.hashCode()
            return result
        }

        override fun toString(): String {
            val temporaryPrivateCollectionsNameString =
                    temporaryPrivateCollectionsName.contentToString()
            val temporarySharedCollectionsIdString =
                    temporarySharedCollectionsId.contentToString()
            return "ActionNavNewItemEditToNavCollectionSelectorFragment(" +
                    "temporaryPrivateCollectionsName=$temporaryPrivateCollectionsNameString, " +
                    "temporarySharedCollectionsId=$temporarySharedCollectionsIdString," +
                    " fromView=$fromView, spaceId=$spaceId, isLimited=$isLimited)"
        }
    }

    /**
     * Direction to the password history screen, carrying only the uid.
     */
    data class ActionNavNewItemEditToNavPasswordHistory(
        public val uid: String
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_nav_new_item_edit_to_nav_password_history

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uid", this.uid)
                return result
            }

        /**
         * With one field, the hash is just uid's hash. For example, uid "a" gives 97.
         */
        override fun hashCode(): Int {
            var result = uid.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionNavNewItemEditToNavPasswordHistory(uid=$uid)"
        }
    }

    public companion object {
        @JvmStatic
        public fun newLinkedServicesAction(
            uid: String,
            fromViewOnly: Boolean,
            temporaryWebsites: Array<out String>?,
            temporaryApps: Array<out String>?,
            url: String?
        ): NavDirections = ActionNavNewItemEditToLinkedServicesFragment(uid, fromViewOnly,
                temporaryWebsites, temporaryApps, url)

        @JvmStatic
        public fun newCollectionSelectorAction(
            temporaryPrivateCollectionsName: Array<out String>,
            temporarySharedCollectionsId: Array<out String>,
            fromView: Boolean,
            spaceId: String?,
            isLimited: Boolean
        ): NavDirections = ActionNavNewItemEditToNavCollectionSelectorFragment(
                temporaryPrivateCollectionsName, temporarySharedCollectionsId, fromView, spaceId,
                isLimited)

        @JvmStatic
        public fun newPasswordHistoryAction(uid: String): NavDirections =
            ActionNavNewItemEditToNavPasswordHistory(uid)
    }
}
