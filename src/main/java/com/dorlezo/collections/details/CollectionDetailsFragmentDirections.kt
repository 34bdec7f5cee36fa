/*
 * Builds NavDirections for three navigation actions out of the collection details screen. Each
 * pairs an action id from R.id with a Bundle that is built anew on every read of arguments. The
 * companion factories create only the edit and shared-access directions. The new-share direction
 * has no fields and always sends a null collectionId.
 */
package com.dorlezo.collections.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorlezo.R

class CollectionDetailsFragmentDirections {
  public class CollectionDetailsToCollectionNewShare : NavDirections {
    override public val actionId: Int
      get() = R.id.collection_details_to_collection_new_share

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is stored with a null value, so containsKey on the receiving side is true while
        // getString returns null.
        result.putString("collectionId", null)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // The class has no state, so equality depends only on the type.
      return other is CollectionDetailsToCollectionNewShare
    }

    // All instances compare equal, so they share one hash code.
    override public fun hashCode(): Int = javaClass.hashCode()

    override public fun toString(): String = "CollectionDetailsToCollectionNewShare(collectionId=null)"
  }

  public data class CollectionDetailsToCollectionEdit(
    val collectionId: String?,
    val sharedCollection: Boolean
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.collection_details_to_collection_edit

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // A null collectionId is stored as a null-valued key rather than being left out.
        result.putString("collectionId", this.collectionId)
        result.putBoolean("sharedCollection", this.sharedCollection)
        return result
      }
  }

  public data class CollectionsDetailsToCollectionSharedAccess(
    val collectionId: String
  ) : NavDirections {
    override public val actionId: Int
      get() = R.id.collections_details_to_collection_shared_access

    @Suppress("CAST_NEVER_SUCCEEDS")
    override public val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("collectionId", this.collectionId)
        return result
      }
  }

  companion object {
    /**
     * The factories return the NavDirections interface, so callers get the action id and arguments
     * without depending on the concrete classes.
     */
    public fun actionCollectionDetailsToCollectionEdit(collectionId: String?,
        sharedCollection: Boolean): NavDirections = CollectionDetailsToCollectionEdit(collectionId,
        sharedCollection)

    public fun actionCollectionsDetailsToCollectionSharedAccess(collectionId: String): NavDirections
        = CollectionsDetailsToCollectionSharedAccess(collectionId)
  }
}
