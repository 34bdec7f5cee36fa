/*
 * Builds the two backup rows once, when the list is made, so every read of settings returns the
 * same two row objects. Each row takes its title and description from string resources, and a tap
 * hands this list and the row's own action number to BackupListAction.
 */
package com.dorlezo.ui.screens.settings.list.general

import android.content.Context
import com.dorlezo.R
import com.dorlezo.navigation.Navigator
import com.dorlezo.securearchive.BackupCoordinatorImpl
import com.dorlezo.ui.screens.settings.item.SettingItem
import javax.inject.Inject

/** The settings' backup rows: the vault exported to an archive sealed with a password, and an archive imported. */
class SettingsGeneralBackupList @Inject constructor(
    @JvmField val navigator: Navigator,
    @JvmField val backupHelper: BackupCoordinatorImpl
) {
    private fun row(id: String, title: Int, description: Int, action: Int) = object : SettingItem {
        override val id = id

        override fun getTitle(context: Context) = context.getString(title)

        override fun getDescription(context: Context) = context.getString(description)

        override fun onClick(context: Context) {
            // The outer list is passed, not the row. Its navigator and backupHelper are public
            // fields, and each tap makes a new BackupListAction.
            BackupListAction(this@SettingsGeneralBackupList, action).invoke()
        }
    }

    val settings: List<SettingItem> = listOf(
        row("backup_export", R.string.setting_backup_export_title, R.string.setting_backup_export_description, 0),
        row("backup_import", R.string.setting_backup_import_title, R.string.setting_backup_import_description, 1)
    )
}
