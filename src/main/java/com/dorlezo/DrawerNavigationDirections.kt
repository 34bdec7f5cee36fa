/*
 * Builds typed Navigation-component directions for drawer-level actions. Each nested class holds
 * one action's arguments and returns an action id. Reading its arguments property packs the fields
 * into a new Bundle under fixed string keys, which are sometimes snake_case or different from the
 * property names. Callers get instances from the companion factories. These factories fill in
 * defaults or fixed values and return the NavDirections interface, or an ActionOnlyNavDirections
 * when an action takes no arguments. Object-typed arguments are stored as Parcelable or
 * Serializable, depending on what their declared class implements, and this is checked each time
 * the Bundle is built.
 */
package com.dorlezo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorlezo.authenticator.Otp
import com.dorlezo.navigation.paywall.PaywallIntroType
import com.dorlezo.security.identitydashboard.breach.BreachWrapper
import com.dorlezo.ui.adapter.ItemListContext
import java.io.Serializable

/**
 * The private constructor means this holder is never instantiated, so callers reach only its
 * nested classes and companion factories.
 */
internal class DrawerNavigationDirections private constructor() {
  /**
   * Directions with action id 0 for a collection selector. It carries two nullable string arrays,
   * a fromView flag and an optional spaceId, and all of them have defaults, so it can be built
   * with no arguments.
   */
  private class GoItemEditViewToCollectionSelector(
    public val temporaryPrivateCollectionsName: Array<String?>? = null,
    public val temporarySharedCollectionsId: Array<String?>? = null,
    public val fromView: Boolean = false,
    public val spaceId: String? = null,
  ) : NavDirections {
    /**
     * Fixed at 0 rather than an R.id value, unlike the public directions in this holder.
     */
    public override val actionId: Int = 0
    /**
     * Each read builds a new Bundle, so a receiver that mutates the Bundle doesn't change this
     * object or later reads. Null arrays and a null spaceId are still put under their keys, so the
     * keys are present with null values.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putStringArray("temporaryPrivateCollectionsName",
            this.temporaryPrivateCollectionsName)
        result.putStringArray("temporarySharedCollectionsId", this.temporarySharedCollectionsId)
        result.putBoolean("fromView", this.fromView)
        result.putString("spaceId", this.spaceId)
        return result
      }

    /**
     * Requires the exact same runtime class, then checks each property in declaration order and
     * returns false at the first mismatch. hashCode and toString use the same property order.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoItemEditViewToCollectionSelector
      if (temporaryPrivateCollectionsName != other.temporaryPrivateCollectionsName) return false
      if (temporarySharedCollectionsId != other.temporarySharedCollectionsId) return false
      if (fromView != other.fromView) return false
      if (spaceId != other.spaceId) return false
      return true
    }

    public override fun hashCode(): Int {
      // Standard 31-multiplier fold: start from the first property's hash (0 when null), then for
      // each later property multiply by 31 and add its hash. Arrays contribute contentHashCode, so
      // it depends on their elements. Example with every default: 0, then 31*0+0=0, then 31*0+1237
      // for false gives 1237, then 31*1237+0 gives 38347.
      var result = temporaryPrivateCollectionsName?.contentHashCode() ?: 0
      result = 31 * result + (temporarySharedCollectionsId?.contentHashCode() ?: 0)
      result = 31 * result + fromView.hashCode()
      result = 31 * result + (spaceId?.hashCode() ?: 0)
      return result
    }

    /**
     * contentToString prints the array elements rather than the array identity, and a null array
     * prints as "null".
     */
    public override fun toString(): String = "GoItemEditViewToCollectionSelector(temporaryPrivateCollectionsName=${temporaryPrivateCollectionsName.contentToString()}" +
        ", temporarySharedCollectionsId=${temporarySharedCollectionsId.contentToString()}" +
        ", fromView=$fromView" +
        ", spaceId=$spaceId" +
        ")"
  }

  /**
   * Directions with action id 0 that carry a single reminder flag.
   */
  private class GoItemEditViewToFollowUpNotificationDiscoveryScreen(
    public val isReminder: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = 0

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key is snake_case while the property is camelCase, so anything reading this
        // Bundle must use "is_reminder".
        result.putBoolean("is_reminder", this.isReminder)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoItemEditViewToFollowUpNotificationDiscoveryScreen
      if (isReminder != other.isReminder) return false
      return true
    }

    public override fun hashCode(): Int {
      // With one Boolean property, the hash is the Boolean's own hash: 1231 for true, 1237 for
      // false.
      var result = isReminder.hashCode()
      return result
    }

    public override fun toString(): String =
        "GoItemEditViewToFollowUpNotificationDiscoveryScreen(isReminder=$isReminder)"
  }

  /**
   * Directions for the account recovery key action. None of the three arguments has a default, so
   * the companion factory passes all of them through.
   */
  public class GoToAccountRecoveryKey(
    public val id: String?,
    public val showIntro: Boolean,
    public val userCanExitFlow: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_account_recovery_key

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null id is still stored, as a null value under the "id" key.
        result.putString("id", this.id)
        result.putBoolean("showIntro", this.showIntro)
        result.putBoolean("userCanExitFlow", this.userCanExitFlow)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToAccountRecoveryKey
      if (id != other.id) return false
      if (showIntro != other.showIntro) return false
      if (userCanExitFlow != other.userCanExitFlow) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example: id null, showIntro true, userCanExitFlow false gives 0, then 31*0+1231=1231, then
      // 31*1231+1237=39398.
      var result = id?.hashCode() ?: 0
      result = 31 * result + showIntro.hashCode()
      result = 31 * result + userCanExitFlow.hashCode()
      return result
    }

    public override fun toString(): String = "GoToAccountRecoveryKey(id=$id, showIntro=$showIntro, userCanExitFlow=$userCanExitFlow)"
  }

  /**
   * Directions with action id 0 carrying an optional BreachWrapper under the key "breach".
   */
  public class GoToActionCenterAlertDetail(
    public val breach: BreachWrapper? = null,
  ) : NavDirections {
    public override val actionId: Int = 0

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen from the declared class BreachWrapper, not from the instance, so
        // every instance takes the same branch. The nullable cast lets a null breach through,
        // which is stored as a null value. An enum type would take the Serializable branch, since
        // Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(BreachWrapper::class.java)) {
          result.putParcelable("breach", this.breach as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BreachWrapper::class.java)) {
          result.putSerializable("breach", this.breach as Serializable?)
        } else {
          // This throws when arguments is read, not when the directions object is constructed.
          throw UnsupportedOperationException(BreachWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToActionCenterAlertDetail
      if (breach != other.breach) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = breach?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToActionCenterAlertDetail(breach=$breach)"
  }

  /**
   * extraSection defaults to "BREACH_ALERT". The companion factory takes no parameters, so
   * directions built through it always carry that default.
   */
  public class GoToActionCenterSectionDetails(
    public val extraSection: String = "BREACH_ALERT",
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_action_center_section_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "extra_section" differs from the property name extraSection.
        result.putString("extra_section", this.extraSection)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToActionCenterSectionDetails
      if (extraSection != other.extraSection) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = extraSection.hashCode()
      return result
    }

    public override fun toString(): String = "GoToActionCenterSectionDetails(extraSection=$extraSection)"
  }

  /**
   * Directions to the authenticator dashboard with an optional Uri. The Android Uri class
   * implements Parcelable, so the first branch below is the one taken, and a null otpUri is stored
   * as a null value.
   */
  public class GoToAuthenticatorDashboard(
    public val otpUri: Uri?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_authenticator_dashboard

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("otpUri", this.otpUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("otpUri", this.otpUri as Serializable?)
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToAuthenticatorDashboard
      if (otpUri != other.otpUri) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = otpUri?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToAuthenticatorDashboard(otpUri=$otpUri)"
  }

  /**
   * Directions to authenticator suggestions carrying one required flag; its hash is 1231 or 1237,
   * like any single Boolean.
   */
  public class GoToAuthenticatorSuggestions(
    public val hasSetupOtpCredentials: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_authenticator_suggestions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("hasSetupOtpCredentials", this.hasSetupOtpCredentials)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToAuthenticatorSuggestions
      if (hasSetupOtpCredentials != other.hasSetupOtpCredentials) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hasSetupOtpCredentials.hashCode()
      return result
    }

    public override fun toString(): String = "GoToAuthenticatorSuggestions(hasSetupOtpCredentials=$hasSetupOtpCredentials)"
  }

  /**
   * Directions to a breach alert detail with a required BreachWrapper.
   */
  public class GoToBreachAlertDetail(
    public val breach: BreachWrapper,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_breach_alert_detail

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BreachWrapper::class.java)) {
          // Because breach is non-null, the cast is to non-null Parcelable or Serializable, and
          // hashCode calls breach.hashCode() without a null fallback. If BreachWrapper implemented
          // neither interface, reading arguments would throw.
          result.putParcelable("breach", this.breach as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BreachWrapper::class.java)) {
          result.putSerializable("breach", this.breach as Serializable)
        } else {
          throw UnsupportedOperationException(BreachWrapper::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToBreachAlertDetail
      if (breach != other.breach) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = breach.hashCode()
      return result
    }

    public override fun toString(): String = "GoToBreachAlertDetail(breach=$breach)"
  }

  /**
   * shareAllowed and sharedCollection default to true. The companion factory passes only
   * collectionId and businessSpace, so directions from it always have both flags set to true.
   */
  public class GoToCollectionDetails(
    public val collectionId: String,
    public val businessSpace: Boolean,
    public val shareAllowed: Boolean = true,
    public val sharedCollection: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_collection_details

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Order of puts doesn't matter to a Bundle. equals, hashCode and toString all start with
        // shareAllowed, so they stay consistent with each other even though that differs from the
        // constructor order.
        result.putBoolean("shareAllowed", this.shareAllowed)
        result.putString("collectionId", this.collectionId)
        result.putBoolean("businessSpace", this.businessSpace)
        result.putBoolean("sharedCollection", this.sharedCollection)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToCollectionDetails
      if (shareAllowed != other.shareAllowed) return false
      if (collectionId != other.collectionId) return false
      if (businessSpace != other.businessSpace) return false
      if (sharedCollection != other.sharedCollection) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example with the factory defaults and businessSpace false: 1231, then
      // 31*1231+h(collectionId), then times 31 plus 1237, then times 31 plus 1231.
      var result = shareAllowed.hashCode()
      result = 31 * result + collectionId.hashCode()
      result = 31 * result + businessSpace.hashCode()
      result = 31 * result + sharedCollection.hashCode()
      return result
    }

    public override fun toString(): String = "GoToCollectionDetails(shareAllowed=$shareAllowed" +
        ", collectionId=$collectionId" +
        ", businessSpace=$businessSpace" +
        ", sharedCollection=$sharedCollection" +
        ")"
  }

  /**
   * Directions to the first credential add step, with an optional success Intent and an
   * import-options flag that defaults to false.
   */
  public class GoToCredentialAddStep1(
    public val paramSuccessIntent: Intent?,
    public val expandImportOptions: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_credential_add_step_1

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no throwing else branch here. A declared type implementing neither interface
        // would just leave the key out of the Bundle. Intent implements Parcelable, so the intent
        // is always stored under "param_success_intent", including when it is null.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("param_success_intent", this.paramSuccessIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("param_success_intent", this.paramSuccessIntent as Serializable?)
        }
        // Both keys are snake_case, unlike the camelCase properties.
        result.putBoolean("expand_import_options", this.expandImportOptions)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToCredentialAddStep1
      if (paramSuccessIntent != other.paramSuccessIntent) return false
      if (expandImportOptions != other.expandImportOptions) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = paramSuccessIntent?.hashCode() ?: 0
      result = 31 * result + expandImportOptions.hashCode()
      return result
    }

    public override fun toString(): String = "GoToCredentialAddStep1(paramSuccessIntent=$paramSuccessIntent, expandImportOptions=$expandImportOptions)"
  }

  /**
   * Directions to the CSV import intro; the flag is stored under the snake_case key
   * "from_competitor".
   */
  public class GoToCsvImportIntro(
    public val fromCompetitor: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_csv_import_intro

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("from_competitor", this.fromCompetitor)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToCsvImportIntro
      if (fromCompetitor != other.fromCompetitor) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = fromCompetitor.hashCode()
      return result
    }

    public override fun toString(): String = "GoToCsvImportIntro(fromCompetitor=$fromCompetitor)"
  }

  /**
   * Directions to delete an item, with a required non-null id and a shared flag.
   */
  public class GoToDeleteItem(
    public val itemId: String,
    public val isShared: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_delete_item

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        result.putBoolean("isShared", this.isShared)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToDeleteItem
      if (itemId != other.itemId) return false
      if (isShared != other.isShared) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example: with itemId hash h and isShared true, the result is 31*h+1231.
      var result = itemId.hashCode()
      result = 31 * result + isShared.hashCode()
      return result
    }

    public override fun toString(): String = "GoToDeleteItem(itemId=$itemId, isShared=$isShared)"
  }

  /**
   * itemId is a plain constructor parameter that is copied into guidedItemId. The class therefore
   * exposes guidedItemId, while the Bundle key is "item_id" and toString labels the value itemId.
   */
  public class GoToGuidedPasswordChange(
    public val websiteDomain: String,
    itemId: String,
    public val username: String?,
  ) : NavDirections {
    public val guidedItemId: String = itemId

    public override val actionId: Int = R.id.go_to_guided_password_change

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // All three values are stored with putString, so a null username still produces a
        // "username" key with a null value.
        result.putString("website_domain", this.websiteDomain)
        result.putString("item_id", this.guidedItemId)
        result.putString("username", this.username)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToGuidedPasswordChange
      if (websiteDomain != other.websiteDomain) return false
      if (guidedItemId != other.guidedItemId) return false
      if (username != other.username) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = websiteDomain.hashCode()
      result = 31 * result + guidedItemId.hashCode()
      result = 31 * result + (username?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "GoToGuidedPasswordChange(websiteDomain=$websiteDomain, itemId=$guidedItemId, username=$username)"
  }

  /**
   * Directions home with an optional filter string stored under "filter".
   */
  public class GoToHome(
    public val filter: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_home

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filter", this.filter)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToHome
      if (filter != other.filter) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = filter?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToHome(filter=$filter)"
  }

  /**
   * Item editor directions with seven properties, of which only dataType is required. The
   * companion factory sets only uid, dataType and forceEdit and passes null for the rest, so those
   * keys hold null values when the directions are built through it.
   */
  public class GoToItemEdit(
    public val uid: String? = null,
    public val dataType: String,
    public val forceEdit: Boolean = false,
    public val dataTypeName: String? = null,
    public val url: String? = null,
    public val successIntent: Intent? = null,
    public val otp: Otp? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_item_edit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        result.putString("data_type", this.dataType)
        result.putBoolean("force_edit", this.forceEdit)
        result.putString("data_type_name", this.dataTypeName)
        result.putString("url", this.url)
        // Neither object branch throws. Intent is Parcelable, so success_intent is always put. For
        // Otp, the branch depends on its declared class, and if it implemented neither interface
        // the "otp" key would be left out instead of an exception being raised.
        if (Parcelable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putParcelable("success_intent", this.successIntent as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Intent::class.java)) {
          result.putSerializable("success_intent", this.successIntent as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Otp::class.java)) {
          result.putParcelable("otp", this.otp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Otp::class.java)) {
          result.putSerializable("otp", this.otp as Serializable?)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToItemEdit
      if (uid != other.uid) return false
      if (dataType != other.dataType) return false
      if (forceEdit != other.forceEdit) return false
      if (dataTypeName != other.dataTypeName) return false
      if (url != other.url) return false
      if (successIntent != other.successIntent) return false
      if (otp != other.otp) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example with the factory's defaults (uid null, forceEdit false) and dataType hash d: 0,
      // then d, then 31*d+1237, then four more steps each multiplying by 31 and adding 0 for the
      // null fields.
      var result = uid?.hashCode() ?: 0
      result = 31 * result + dataType.hashCode()
      result = 31 * result + forceEdit.hashCode()
      result = 31 * result + (dataTypeName?.hashCode() ?: 0)
      result = 31 * result + (url?.hashCode() ?: 0)
      result = 31 * result + (successIntent?.hashCode() ?: 0)
      result = 31 * result + (otp?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "GoToItemEdit(uid=$uid" +
        ", dataType=$dataType" +
        ", forceEdit=$forceEdit" +
        ", dataTypeName=$dataTypeName" +
        ", url=$url" +
        ", successIntent=$successIntent" +
        ", otp=$otp" +
        ")"
  }

  /**
   * Directions for a new item editor. It shares the uid, data_type, url, otp and force_edit keys
   * with GoToItemEdit, but has no data_type_name or success_intent. The companion factory passes
   * all five values through with the same defaults.
   */
  public class GoToNewItemEdit(
    public val uid: String? = null,
    public val dataType: String,
    public val url: String? = null,
    public val otp: Otp? = null,
    public val forceEdit: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_new_item_edit

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uid", this.uid)
        result.putString("data_type", this.dataType)
        result.putString("url", this.url)
        // Same rule as GoToItemEdit: the Otp class decides the branch, and no branch throws, so
        // the key may be absent.
        if (Parcelable::class.java.isAssignableFrom(Otp::class.java)) {
          result.putParcelable("otp", this.otp as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Otp::class.java)) {
          result.putSerializable("otp", this.otp as Serializable?)
        }
        result.putBoolean("force_edit", this.forceEdit)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToNewItemEdit
      if (uid != other.uid) return false
      if (dataType != other.dataType) return false
      if (url != other.url) return false
      if (otp != other.otp) return false
      if (forceEdit != other.forceEdit) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = uid?.hashCode() ?: 0
      result = 31 * result + dataType.hashCode()
      result = 31 * result + (url?.hashCode() ?: 0)
      result = 31 * result + (otp?.hashCode() ?: 0)
      result = 31 * result + forceEdit.hashCode()
      return result
    }

    public override fun toString(): String = "GoToNewItemEdit(uid=$uid" +
        ", dataType=$dataType" +
        ", url=$url" +
        ", otp=$otp" +
        ", forceEdit=$forceEdit" +
        ")"
  }

  /**
   * Directions to offers, with a nullable offer type stored under the camelCase key "offerType".
   */
  public class GoToOffers(
    public val offerType: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_offers

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerType", this.offerType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToOffers
      if (offerType != other.offerType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = offerType?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToOffers(offerType=$offerType)"
  }

  /**
   * Directions to password analysis with two nullable strings. The companion factory always passes
   * null for tab, so its "tab" key holds a null value when the directions are built through it.
   */
  public class GoToPasswordAnalysis(
    public val tab: String?,
    public val breachFocus: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_password_analysis

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tab", this.tab)
        // Snake_case key "breach_focus" for the breachFocus property.
        result.putString("breach_focus", this.breachFocus)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToPasswordAnalysis
      if (tab != other.tab) return false
      if (breachFocus != other.breachFocus) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = tab?.hashCode() ?: 0
      result = 31 * result + (breachFocus?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "GoToPasswordAnalysis(tab=$tab, breachFocus=$breachFocus)"
  }

  /**
   * Directions to the paywall with a required PaywallIntroType. If that type is an enum class, it
   * is Serializable and takes the second branch.
   */
  public class GoToPaywall(
    public val paywallIntroType: PaywallIntroType,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_paywall

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaywallIntroType::class.java)) {
          result.putParcelable("paywallIntroType", this.paywallIntroType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaywallIntroType::class.java)) {
          result.putSerializable("paywallIntroType", this.paywallIntroType as Serializable)
        } else {
          // Thrown on reading arguments if PaywallIntroType implements neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(PaywallIntroType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToPaywall
      if (paywallIntroType != other.paywallIntroType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = paywallIntroType.hashCode()
      return result
    }

    public override fun toString(): String = "GoToPaywall(paywallIntroType=$paywallIntroType)"
  }

  /**
   * Directions to quick actions for one item, with a required list context and an optional origin
   * page.
   */
  public class GoToQuickActions(
    public val itemId: String,
    public val itemListContext: ItemListContext,
    public val originPage: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_quick_actions

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("itemId", this.itemId)
        // If this throws, itemId has already been put, but the partial Bundle is discarded because
        // the exception leaves the getter.
        if (Parcelable::class.java.isAssignableFrom(ItemListContext::class.java)) {
          result.putParcelable("itemListContext", this.itemListContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ItemListContext::class.java)) {
          result.putSerializable("itemListContext", this.itemListContext as Serializable)
        } else {
          throw UnsupportedOperationException(ItemListContext::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("originPage", this.originPage)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToQuickActions
      if (itemId != other.itemId) return false
      if (itemListContext != other.itemListContext) return false
      if (originPage != other.originPage) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = itemId.hashCode()
      // itemListContext is non-null, so its hash is used without a null fallback, while a null
      // originPage adds 0 after the multiply.
      result = 31 * result + itemListContext.hashCode()
      result = 31 * result + (originPage?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "GoToQuickActions(itemId=$itemId" +
        ", itemListContext=$itemListContext" +
        ", originPage=$originPage" +
        ")"
  }

  /**
   * Directions to search with an optional query under the snake_case key "args_query".
   */
  public class GoToSearch(
    public val argsQuery: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_search

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("args_query", this.argsQuery)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToSearch
      if (argsQuery != other.argsQuery) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = argsQuery?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToSearch(argsQuery=$argsQuery)"
  }

  /**
   * Directions to secret transfer where both strings default to null. The companion factory passes
   * a fixed id and a null key.
   */
  public class GoToSecretTransfer(
    public val id: String? = null,
    public val key: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_secret_transfer

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        result.putString("key", this.key)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToSecretTransfer
      if (id != other.id) return false
      if (key != other.key) return false
      return true
    }

    public override fun hashCode(): Int {
      // Example with both null: 0, then 31*0+0=0.
      var result = id?.hashCode() ?: 0
      result = 31 * result + (key?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "GoToSecretTransfer(id=$id" +
        ", key=$key" +
        ")"
  }

  /**
   * Directions to settings with an optional id stored under "id".
   */
  public class GoToSettings(
    public val id: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_settings

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToSettings
      if (id != other.id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = id?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "GoToSettings(id=$id)"
  }

  /**
   * The three array parameters are renamed into properties by direct assignment, not copied.
   * Changes the caller later makes to those arrays show up in later arguments reads, hashCode and
   * toString.
   */
  public class GoToSharePeopleSelection(
    argsAuthentifiantUIDs: Array<String?>,
    argsSecureNotesUIDs: Array<String?>,
    argsSecretsUIDs: Array<String?>,
    public val from: String?,
  ) : NavDirections {
    public val authentifiantUids: Array<String?> = argsAuthentifiantUIDs

    public val callaFenUids: Array<String?> = argsSecureNotesUIDs

    public val secretUids: Array<String?> = argsSecretsUIDs

    public override val actionId: Int = R.id.go_to_share_people_selection

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys keep the constructor parameter names, not the property names, so readers
        // must use the "args...UIDs" keys.
        result.putStringArray("argsAuthentifiantUIDs", this.authentifiantUids)
        result.putStringArray("argsSecureNotesUIDs", this.callaFenUids)
        result.putStringArray("argsSecretsUIDs", this.secretUids)
        result.putString("from", this.from)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToSharePeopleSelection
      if (authentifiantUids != other.authentifiantUids) return false
      if (callaFenUids != other.callaFenUids) return false
      if (secretUids != other.secretUids) return false
      if (from != other.from) return false
      return true
    }

    public override fun hashCode(): Int {
      // Each array contributes its contentHashCode, which is 1 for an empty array. Example: three
      // empty arrays and from null give 1, then 31*1+1=32, then 31*32+1=993, then 31*993+0=30783.
      var result = authentifiantUids.contentHashCode()
      result = 31 * result + callaFenUids.contentHashCode()
      result = 31 * result + secretUids.contentHashCode()
      result = 31 * result + (from?.hashCode() ?: 0)
      return result
    }

    /**
     * toString also uses the parameter names as labels, so its text matches the Bundle keys rather
     * than the property names.
     */
    public override fun toString(): String = "GoToSharePeopleSelection(argsAuthentifiantUIDs=${authentifiantUids.contentToString()}" +
        ", argsSecureNotesUIDs=${callaFenUids.contentToString()}" +
        ", argsSecretsUIDs=${secretUids.contentToString()}" +
        ", from=$from" +
        ")"
  }

  /**
   * Directions to share users for one item, with a required uid stored under "args_item_uid".
   */
  public class GoToShareUsersForItems(
    public val argsItemUid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_share_users_for_items

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("args_item_uid", this.argsItemUid)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToShareUsersForItems
      if (argsItemUid != other.argsItemUid) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = argsItemUid.hashCode()
      return result
    }

    public override fun toString(): String = "GoToShareUsersForItems(argsItemUid=$argsItemUid)"
  }

  /**
   * Directions to the sharing center carrying a refresh flag. The companion builds it only through
   * the two factories that fix the flag to true or false.
   */
  public class GoToSharingCenter(
    public val needsRefresh: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_sharing_center

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("needsRefresh", this.needsRefresh)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      other as GoToSharingCenter
      if (needsRefresh != other.needsRefresh) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = needsRefresh.hashCode()
      return result
    }

    public override fun toString(): String = "GoToSharingCenter(needsRefresh=$needsRefresh)"
  }

  /**
   * The factories return the NavDirections interface, so callers don't depend on the nested
   * classes. Parameterless actions return ActionOnlyNavDirections, which holds only an action id
   * and gives an empty arguments Bundle.
   */
  public companion object {
    public fun goToAccountRecoveryKey(
      id: String?,
      showIntro: Boolean,
      userCanExitFlow: Boolean,
    ): NavDirections = DrawerNavigationDirections.GoToAccountRecoveryKey(id, showIntro,
        userCanExitFlow)

    /**
     * Takes no parameters, so extraSection always keeps its "BREACH_ALERT" default.
     */
    public fun goToActionCenterSectionDetails(): NavDirections = DrawerNavigationDirections.GoToActionCenterSectionDetails()

    public fun goToAuthenticatorDashboard(otpUri: Uri?): NavDirections = DrawerNavigationDirections.GoToAuthenticatorDashboard(otpUri)

    public fun goToAuthenticatorSuggestions(hasSetupOtpCredentials: Boolean): NavDirections = DrawerNavigationDirections.GoToAuthenticatorSuggestions(hasSetupOtpCredentials)

    public fun goToBreachAlertDetail(breach: BreachWrapper): NavDirections = DrawerNavigationDirections.GoToBreachAlertDetail(breach)

    /**
     * Only the two required values are exposed. shareAllowed and sharedCollection keep their true
     * defaults.
     */
    public fun goToCollectionDetails(
      collectionId: String,
      businessSpace: Boolean,
    ): NavDirections = DrawerNavigationDirections.GoToCollectionDetails(collectionId, businessSpace)

    public fun goToCollectionsList(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_collections_list)

    /**
     * The default of false here matches the class's own default for expandImportOptions.
     */
    public fun goToCredentialAddStep1(paramSuccessIntent: Intent?,
        expandImportOptions: Boolean = false): NavDirections = DrawerNavigationDirections.GoToCredentialAddStep1(paramSuccessIntent, expandImportOptions)

    public fun goToCsvImportIntro(fromCompetitor: Boolean): NavDirections = DrawerNavigationDirections.GoToCsvImportIntro(fromCompetitor)

    public fun goToCurrentPlan(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_current_plan)

    public fun goToIxroLixMonitoring(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_dark_web_monitoring)

    public fun goToDeleteItem(itemId: String, isShared: Boolean): NavDirections = DrawerNavigationDirections.GoToDeleteItem(itemId, isShared)

    public fun goToGuidedPasswordChange(
      websiteDomain: String,
      itemId: String,
      username: String?,
    ): NavDirections = DrawerNavigationDirections.GoToGuidedPasswordChange(websiteDomain, itemId,
        username)

    public fun goToHome(filter: String?): NavDirections = DrawerNavigationDirections.GoToHome(filter)

    public fun goToInAppLogin(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_in_app_login)

    public fun goToInAppLoginIntro(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_in_app_login_intro)

    public fun goToIdentityDashboard(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_identity_dashboard)

    /**
     * Passes null for dataTypeName, url, successIntent and otp. Callers that need those values
     * must construct GoToItemEdit directly.
     */
    public fun goToItemEdit(
      uid: String? = null,
      dataType: String,
      forceEdit: Boolean = false,
    ): NavDirections = DrawerNavigationDirections.GoToItemEdit(uid, dataType, forceEdit,
        null, null, null, null)

    public fun goToM2wIntro(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_m2w_intro)

    /**
     * All five values pass through unchanged, with the same defaults as the class constructor.
     */
    public fun goToNewItemEdit(
      uid: String? = null,
      dataType: String,
      url: String? = null,
      otp: Otp? = null,
      forceEdit: Boolean = false,
    ): NavDirections = DrawerNavigationDirections.GoToNewItemEdit(uid, dataType, url, otp,
        forceEdit)

    public fun goToNewShare(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_new_share)

    public fun goToNotificationCenter(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_notification_center)

    public fun goToOffers(offerType: String?): NavDirections = DrawerNavigationDirections.GoToOffers(offerType)

    /**
     * tab is fixed to null; only breachFocus is chosen by the caller.
     */
    public fun goToPasswordAnalysis(breachFocus: String?): NavDirections = DrawerNavigationDirections.GoToPasswordAnalysis(null, breachFocus)

    public fun goToPasswordGenerator(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_password_generator)

    public fun goToPaywall(paywallIntroType: PaywallIntroType): NavDirections = DrawerNavigationDirections.GoToPaywall(paywallIntroType)

    public fun goToPersonalPlan(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_personal_plan)

    public fun goToQuickActions(
      itemId: String,
      itemListContext: ItemListContext,
      originPage: String?,
    ): NavDirections = DrawerNavigationDirections.GoToQuickActions(itemId, itemListContext,
        originPage)

    public fun goToSearch(argsQuery: String?): NavDirections = DrawerNavigationDirections.GoToSearch(argsQuery)

    /**
     * Always uses the fixed id "secret-transfer" and a null key, so every call yields equal
     * directions.
     */
    public fun goToSecretTransfer(): NavDirections = DrawerNavigationDirections.GoToSecretTransfer("secret-transfer", null)

    public fun goToSettings(id: String?): NavDirections = DrawerNavigationDirections.GoToSettings(id)

    /**
     * The arrays are handed to the constructor without copying, so the returned directions share
     * them with the caller.
     */
    public fun goToSharePeopleSelection(
      argsAuthentifiantUIDs: Array<String?>,
      argsSecureNotesUIDs: Array<String?>,
      argsSecretsUIDs: Array<String?>,
      from: String?,
    ): NavDirections = DrawerNavigationDirections.GoToSharePeopleSelection(argsAuthentifiantUIDs,
        argsSecureNotesUIDs, argsSecretsUIDs, from)

    public fun goToShareUsersForItems(argsItemUid: String): NavDirections = DrawerNavigationDirections.GoToShareUsersForItems(argsItemUid)

    /**
     * needsRefresh is fixed to true. This factory and the next one differ only in that flag.
     */
    public fun goToSharingCenterWithRefresh(): NavDirections = DrawerNavigationDirections.GoToSharingCenter(true)

    /**
     * needsRefresh is fixed to false, so equals distinguishes these directions from the
     * with-refresh variant, and their hashes are 1237 and 1231.
     */
    public fun goToSharingCenterWithoutRefresh(): NavDirections = DrawerNavigationDirections.GoToSharingCenter(false)

    public fun goToThirdPartyVpn(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_third_party_vpn)

    public fun goToVpnB2bIntro(): ActionOnlyNavDirections = ActionOnlyNavDirections(R.id.go_to_vpn_b2b_intro)
  }
}
