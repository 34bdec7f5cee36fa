/*
 * Carries the item id and shared flag for deleting a vault item and converts them to and from an
 * Android Bundle. toBundle writes them under "itemId" and "isShared", and fromBundle reads the
 * same keys back, so the strings in both methods must match. fromBundle throws
 * IllegalArgumentException if either key is missing or itemId is null.
 */
package com.dorlezo.item.delete

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class DeleteVaultItemFragmentArgs(
        val itemId: String,
        val isShared: Boolean
): NavArgs {

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("itemId", this.itemId)
        __outBundle.putBoolean("isShared", this.isShared)
        return __outBundle
    }

    companion object {

        @JvmStatic
        fun fromBundle(__bundle: Bundle): DeleteVaultItemFragmentArgs {
            __bundle.setClassLoader(DeleteVaultItemFragmentArgs::class.java.classLoader)
            val __itemId : String
            if (__bundle.containsKey("itemId")) {
                __itemId = __bundle.getString("itemId") ?: throw IllegalArgumentException("Argument \"itemId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue")
            }
            val __isShared : Boolean
            // The key check is needed because getBoolean returns false for an absent key, so a
            // missing argument could not otherwise be told from false.
            if (__bundle.containsKey("isShared")) {
                __isShared = __bundle.getBoolean("isShared")
            } else {
                throw IllegalArgumentException("Required argument \"isShared\" is missing and does not have an android:defaultValue")
            }
            return DeleteVaultItemFragmentArgs(__itemId, __isShared)
        }
    }

}
