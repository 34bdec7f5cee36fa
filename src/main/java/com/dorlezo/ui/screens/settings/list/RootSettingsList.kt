package com.dorlezo.ui.screens.settings.list

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.autofill.actionssources.view.ActionsSourcesActivity
import com.dorlezo.disabletotp.DisableTotpActivity
import com.dorlezo.hardwaresecurity.BiometricAuthModule
import com.dorlezo.hermes.LogRepository
import com.dorlezo.item.subview.provider.id.IdentityActionFunction
import com.dorlezo.login.UserStorage
import com.dorlezo.masterpassword.warning.ChangeMPWarningDesktopActivity
import com.dorlezo.navigation.Navigator
import com.dorlezo.ui.activities.debug.DebugActivity
import com.dorlezo.ui.screens.activities.onboarding.pincode.OnboardingPinCodeActivity
import com.dorlezo.ui.screens.settings.Use2faSettingStateHolder
import com.dorlezo.ui.screens.settings.list.general.SettingsGeneralBackupList
import com.dorlezo.ui.screens.settings.item.SettingCheckable
import com.dorlezo.ui.screens.settings.item.SettingItem
import com.dorlezo.util.DebugUtils
import com.dorlezo.util.findActivity
import javax.inject.Inject

/**
 * The settings screen's rows: the account's devices and the web app; the lock and security (the PIN's
 * and fingerprint unlock's switches, master password, recovery key, two-factor while it is on); autofill's
 * pauses; the backup and the labs; the debug screen in a debuggable build; and the logout with its
 * confirmation.
 */
class RootSettingsList @Inject constructor(
    private val navigator: Navigator,
    val logoutHandler: LogoutHandler,
    private val logRepository: LogRepository,
    private val backupList: SettingsGeneralBackupList,
    val use2faSettingStateHolder: Use2faSettingStateHolder,
    private val userStorage: UserStorage,
    private val biometricAuthModule: BiometricAuthModule
) {
    /** A row, named by the title of the screen that it opens. */
    private fun row(id: String, title: Int, open: (Context) -> Unit) = object : SettingItem {
        override val id = id

        override fun getTitle(context: Context) = context.getString(title)

        override fun getDescription(context: Context): String? = null

        override fun onClick(context: Context) = open(context)
    }

    /** A switch row, on while [isOn] holds for the last user that logged in; [turn] takes the user's change. */
    private fun switchRow(id: String, title: Int, isOn: (String) -> Boolean, turn: (Context, Boolean) -> Unit) = object : SettingCheckable {
        override val id = id

        override fun getTitle(context: Context) = context.getString(title)

        override fun getDescription(context: Context): String? = null

        override fun onClick(context: Context) = Unit

        override fun isChecked(context: Context) = userStorage.lastLoggedInUser?.let(isOn) == true

        override fun setChecked(context: Context, checked: Boolean) = turn(context, checked)
    }

    /** Home's navigation, which the settings stand in. */
    private fun Context.navController() = findActivity()!!.findNavController(R.id.nav_host_fragment)

    private inline fun <reified T> Context.start() = startActivity(Intent(this, T::class.java))

    private val devicesItem = object : SettingItem {
        override val id = "devices"

        override fun getTitle(context: Context) = context.getString(R.string.devices_title)

        override fun getDescription(context: Context) = context.getString(R.string.setting_devices_description)

        override fun onClick(context: Context) = navigator.goToDevices()
    }

    private val logoutItem = object : SettingItem {
        override val id = "logout"

        override fun getTitle(context: Context) = context.getString(R.string.setting_logout_title)

        override fun getDescription(context: Context): String? = null

        override fun onClick(context: Context) {
            AlertDialog.Builder(context)
                .setTitle(R.string.setting_logout_confirm_title)
                .setMessage(R.string.setting_logout_confirm_message)
                .setPositiveButton(
                    R.string.setting_logout_title,
                    DialogClickListener(IdentityActionFunction(logRepository, this@RootSettingsList, context), 0)
                )
                .setNegativeButton(R.string.setting_logout_confirm_cancel, null)
                .show()
        }
    }

    private val m2wItem = row("m2w", R.string.m2w_intro_title) { it.navController().navigate(DrawerNavigationDirections.goToM2wIntro()) }

    /**
     * The PIN of the last user that logged in: turned on, the PIN setup is offered; turned off, the PIN is removed
     * and the lock asks for the master password again.
     */
    private val pinItem = switchRow("pin", R.string.onboarding_unlock_with_pincode_title, userStorage::hasPin) { context, checked ->
        if (checked) context.start<OnboardingPinCodeActivity>() else userStorage.savePin(null)
    }

    /** The lock's biometric setting, for the last user that logged in; the lock then asks for the fingerprint page. */
    private val biometricItem = switchRow("biometric", R.string.lock_fingerprint_title, userStorage::hasBiometricLock) { _, checked ->
        userStorage.saveBiometricLock(checked)
    }

    private val changeMasterPasswordItem =
        row("change_master_password", R.string.change_master_password_button) { it.start<ChangeMPWarningDesktopActivity>() }

    private val recoveryKeyItem = row("account_recovery_key", R.string.account_recovery_key_setting_title) {
        it.navController().navigate(DrawerNavigationDirections.goToAccountRecoveryKey(null, showIntro = true, userCanExitFlow = true))
    }

    private val disableTotpItem = row("disable_totp", R.string.disable_totp_title) { it.start<DisableTotpActivity>() }

    private val pausedAutofillItem = row("paused_autofill", R.string.autofill_actioned_sources_title) { it.start<ActionsSourcesActivity>() }

    private val labsItem = row("labs", R.string.labs_title) { it.navController().navigate(R.id.nav_labs) }

    private val debugItem = row("debug", R.string.debug_title) { it.start<DebugActivity>() }

    /**
     * The fingerprint's row shows on a device with biometric hardware, as the older lock section did; two-factor's
     * while [use2faSettingStateHolder] last read it on; debug's in a debuggable build only.
     */
    val settings: List<SettingItem>
        get() = listOfNotNull(
            devicesItem, m2wItem, pinItem, biometricItem.takeIf { biometricAuthModule.isAvailable() }, changeMasterPasswordItem, recoveryKeyItem,
            disableTotpItem.takeIf { use2faSettingStateHolder.use2fa }, pausedAutofillItem
        ) + backupList.settings + listOfNotNull(labsItem, debugItem.takeIf { DebugUtils.isDebug() }, logoutItem)
}
