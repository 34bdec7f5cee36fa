/*
 * Each nested data class describes one navigation action away from the wait-for-decision screen.
 * It pairs the action's resource id with the values the target destination needs, and its
 * arguments getter packs those values into a Bundle under fixed string keys. Navigation reads
 * actionId and arguments from the NavDirections interface. The outer class has a private
 * constructor, so it only groups the three actions.
 */
package com.dorlezo.autofill.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dorlezo.R
import java.io.Serializable

public class WaitForNavigationDecisionFragmentDirections private constructor() {
  /**
   * Only this action also forwards the start destination's own argument Bundle, nested inside the
   * outgoing Bundle.
   */
  public data class ToNavChangePasswordDialog(
    public val startDestinationArgs: Bundle,
    public val navigationGraphId: Int,
    public val startDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nav_change_password_dialog

    public override val arguments: Bundle
      get() {
        // The getter builds a new Bundle on each read, so changing one returned Bundle never
        // affects a later read.
        val result = Bundle()
        result.putInt("navigationGraphId", this.navigationGraphId)
        result.putInt("startDestinationId", this.startDestinationId)
        // Bundle implements Parcelable, so this test holds and the nested Bundle is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("startDestinationArgs", this.startDestinationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("startDestinationArgs", this.startDestinationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun hashCode(): Int {
      // Hash example: with a Bundle hash h, graph id 2 and start id 5, the result is (31*h + 2)*31
      // + 5.
      var result = startDestinationArgs.hashCode()
      result = 31 * result + navigationGraphId
      result = 31 * result + startDestinationId
      return result
    }

    public override fun toString(): String =
        "ToNavChangePasswordDialog(startDestinationArgs=${startDestinationArgs}" +
        ", navigationGraphId=${navigationGraphId}, startDestinationId=${startDestinationId})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToNavChangePasswordDialog

      // Bundle does not override equals, so two instances match only when they hold the same
      // Bundle object and equal ids.
      return startDestinationArgs== other.startDestinationArgs && navigationGraphId ==
          other.navigationGraphId && startDestinationId == other.startDestinationId
    }
  }

  /**
   * Carries only the graph and start ids, with no nested Bundle.
   */
  public data class ToNavCreateAccountDialog(
    public val navigationGraphId: Int,
    public val startDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nav_create_account_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("navigationGraphId", this.navigationGraphId)
        result.putInt("startDestinationId", this.startDestinationId)
        return result
      }

    public override fun hashCode(): Int {
      var result = navigationGraphId
      // With graph id 3 and start id 7, the hash is 31*3 + 7 = 100.
      result = 31 * result + startDestinationId
      return result
    }

    public override fun toString(): String =
        "ToNavCreateAccountDialog(navigationGraphId=${navigationGraphId}" +
        ", startDestinationId=${startDestinationId})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The exact class comparison means an instance never equals a different direction class that
      // has the same ids.
      if (other == null || this::class != other::class) return false

      other as ToNavCreateAccountDialog

      return navigationGraphId == other.navigationGraphId && startDestinationId ==
          other.startDestinationId
    }
  }

  public data class ToNavAllAccountsDialog(
    public val navigationGraphId: Int,
    public val startDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.to_nav_all_accounts_dialog

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("navigationGraphId", this.navigationGraphId)
        result.putInt("startDestinationId", this.startDestinationId)
        return result
      }

    public override fun hashCode(): Int {
      var result = navigationGraphId
      result = 31 * result + startDestinationId
      return result
    }

    public override fun toString(): String =
        "ToNavAllAccountsDialog(navigationGraphId=${navigationGraphId}" +
        ", startDestinationId=${startDestinationId})"

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToNavAllAccountsDialog

      return navigationGraphId == other.navigationGraphId && startDestinationId ==
          other.startDestinationId
    }
  }

  /**
   * The companion has no members, so callers build directions with the constructors directly.
   */
  public companion object {
  }
}
