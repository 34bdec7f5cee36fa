package com.dorlezo.ui.screens.settings.list

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dorlezo.R
import com.dorlezo.hermes.LogRepository
import com.dorlezo.item.subview.provider.id.IdentityActionFunction
import com.dorlezo.navigation.Navigator
import com.dorlezo.ui.screens.settings.list.general.SettingsGeneralBackupList
import com.dorlezo.ui.screens.settings.item.SettingItem
import javax.inject.Inject

/** The settings screen's rows: the account's devices, the backup, and the logout with its confirmation. */
class RootSettingsList @Inject constructor(
    private val navigator: Navigator,
    val logoutHandler: LogoutHandler,
    private val logRepository: LogRepository,
    backupList: SettingsGeneralBackupList
) {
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

    val settings: List<SettingItem> = listOf(devicesItem) + backupList.settings + logoutItem
}
