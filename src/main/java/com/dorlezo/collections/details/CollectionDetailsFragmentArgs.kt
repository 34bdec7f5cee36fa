/*
 * Holds the four navigation arguments for the collection details screen and rebuilds them from a
 * Bundle through fromBundle. Every key must be present, and a null collectionId is refused, each
 * failure raising IllegalArgumentException. hashCode and toString are overridden here, while
 * equals is the data class default over the constructor properties.
 */
package com.dorlezo.collections.details

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CollectionDetailsFragmentArgs(
  val collectionId: String,
  val shareAllowed: Boolean,
  val businessSpace: Boolean,
  val sharedCollection: Boolean
  ) : NavArgs {
  // Hashing and printing follow the argument order (shareAllowed first), not the constructor order.
  override fun hashCode(): Int {
    // Each step multiplies the running value by 31 before adding, so the same field values in a
    // different order usually give a different hash.
    var result = shareAllowed.hashCode()
    result = result * 31 + collectionId.hashCode()
    result = result * 31 + businessSpace.hashCode()
    result = result * 31 + sharedCollection.hashCode()
    return result
  }

  override fun toString(): String =
      "CollectionDetailsFragmentArgs(shareAllowed=" + shareAllowed + ", collectionId=" + collectionId +
          ", businessSpace=" + businessSpace + ", sharedCollection=" + sharedCollection + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CollectionDetailsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = CollectionDetailsFragmentArgs::class.java.classLoader
      val __shareAllowed : Boolean
      // containsKey is checked first because getBoolean returns false for a missing key, which
      // could not be told apart from a stored false.
      if (bundle.containsKey("shareAllowed")) {
        __shareAllowed = bundle.getBoolean("shareAllowed")
      } else {
        throw IllegalArgumentException("Required argument \"shareAllowed\" is missing and does not have an android:defaultValue")
      }
      val __collectionId : String?
      if (bundle.containsKey("collectionId")) {
        // getString returns null for a stored null and for a non-String value under this key, so
        // both cases fail the non-null check below.
        __collectionId = bundle.getString("collectionId")
        if (__collectionId == null) {
          throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
      }
      val __businessSpace : Boolean
      if (bundle.containsKey("businessSpace")) {
        __businessSpace = bundle.getBoolean("businessSpace")
      } else {
        throw IllegalArgumentException("Required argument \"businessSpace\" is missing and does not have an android:defaultValue")
      }
      val __sharedCollection : Boolean
      if (bundle.containsKey("sharedCollection")) {
        __sharedCollection = bundle.getBoolean("sharedCollection")
      } else {
        throw IllegalArgumentException("Required argument \"sharedCollection\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes collectionId first, unlike the order the values were read in.
      return CollectionDetailsFragmentArgs(__collectionId, __shareAllowed, __businessSpace, __sharedCollection)
    }
  }
}
