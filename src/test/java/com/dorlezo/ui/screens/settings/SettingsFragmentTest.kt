/*
 * Drives the settings screen of home in Robolectric through top-level helpers that the tests build
 * on. openSettings picks the drawer item and returns the fragment the nav host holds as primary.
 * settingRow scrolls and lays out the recycler list position by position until a row's title
 * matches. clickSetting waits for that row, empties home's queue of started activities, then taps
 * it, so the next started activity read afterwards is the one the tap launched. The tests use
 * these to reach the devices screen, to confirm and to cancel the logout, and to export a backup
 * and import it with a wrong and then the right password.
 */
package com.dorlezo.ui.screens.settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.securearchive.BackupActivity
import com.dorlezo.storage.userdata.accessor.DataSaverImpl
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.vault.model.newVaultItem
import com.dorlezo.xml.domain.SyncObject
import java.io.File
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.login.LoginActivity
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.SplashScreenActivity
import com.google.android.material.navigation.NavigationView
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Opens the settings from home's drawer. */
fun HomeActivity.openSettings(): SettingsFragment {
    // The drawer's menu item is handed straight to home's selection handler, so the drawer never
    // has to be opened.
    onNavigationItemSelected(requireViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.menu_settings))
    // Idling runs the pending navigation, so the fragment exists before the lookup below.
    ShadowLooper.idleMainLooper()
    // The nav host's child manager holds the current destination as its primary navigation
    // fragment; the cast throws if that destination is not the settings.
    return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment as SettingsFragment
}

/** The settings row of [title], scrolled into view; null while the list has none. */
fun HomeActivity.settingRow(title: Int): View? {
    val list = requireViewById<RecyclerView>(R.id.settings_list)
    // firstNotNullOfOrNull stops at the first position whose title matches, and gives null when no
    // row matches or the adapter is empty.
    return (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
        list.scrollToPosition(position)
        // A RecyclerView only creates view holders for positions it has laid out, so after
        // scrolling, a measure and layout at its current size is what makes the holder for this
        // position available.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        // A position with no holder yields null and the search moves on to the next one.
        list.findViewHolderForAdapterPosition(position)?.itemView
            ?.takeIf { it.requireViewById<TextView>(R.id.setting_title).text == getString(title) }
    }
}

/** Taps the settings row of [title], once the list shows it; what it starts is home's next started activity. */
fun HomeActivity.clickSetting(title: Int) {
    var row: View? = null
    // The also keeps the row from the check that succeeded, so the tap below needs no second
    // search.
    waitUntil { settingRow(title).also { row = it } != null }
    // Each read of nextStartedActivity takes one intent off the queue, so reading until null
    // empties it and later reads see only what this tap starts.
    while (shadowOf(this).nextStartedActivity != null) Unit
    // The !! throws if waitUntil returned without having seen the row.
    row!!.performClick()
    ShadowLooper.idleMainLooper()
}

/**
 * The settings open from home's drawer: the account's devices, the vault's backup to a file sealed
 * with a password and its import, and the logout once confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Reads the session from the user storage reached through LoginActivity's Hilt entry point; a
     * logout leaves it null.
     */
    private fun HomeActivity.session() =
        EntryPointAccessors.fromApplication(this, LoginActivity.LoginEntryPoint::class.java).userStorage().session

    /**
     * Taps the logout row, then presses the given DialogInterface button on the latest dialog
     * shown.
     */
    private fun HomeActivity.answerLogout(button: Int) {
        clickSetting(R.string.setting_logout_title)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun settingsLeadToTheDevicesAndLogOut() {
        val home = openHome()
        home.openSettings()
        home.clickSetting(R.string.devices_title)
        assertEquals(R.id.nav_devices, home.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // Going back from the devices screen shows the settings list again, where the logout row
        // can then be found.
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        home.answerLogout(DialogInterface.BUTTON_POSITIVE)
        // A confirmed logout clears the session, leaves the lock manager locked and starts the
        // splash screen.
        assertNull(home.session())
        assertFalse(LockManager.get().isUnlocked)
        assertEquals(SplashScreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledLogoutKeepsTheSession() {
        val home = openHome()
        home.openSettings()
        home.answerLogout(DialogInterface.BUTTON_NEGATIVE)
        assertNotNull(home.session())
        // Nothing is started because clickSetting emptied the queue before the tap and a cancelled
        // logout starts no activity.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    /**
     * Types the password, confirms, and returns the message once it has settled on a result.
     */
    private fun BackupActivity.submit(password: String): String {
        val message = requireViewById<TextView>(R.id.backup_message)
        val before = message.text.toString()
        requireViewById<EditText>(R.id.input).setText(password)
        requireViewById<View>(R.id.backup_confirm).performClick()
        // Checking against both the earlier text and the working text skips the progress message,
        // so only the outcome ends the wait.
        waitUntil { message.text.toString() != before && message.text.toString() != getString(R.string.secure_archive_working) }
        return message.text.toString()
    }

    @Test
    fun backupExportsTheVaultAndImportsItBack() {
        val home = openHome()
        val table = UserDataAccessorModule.provideVaultItemTable(home)
        val item = newVaultItem(SyncObject.Authentifiant.Builder().apply { login = "ann"; url = "https://shop.example" }.build())
        DataSaverImpl(table).save(item)
        home.openSettings()
        home.clickSetting(R.string.setting_backup_export_title)
        val export = Robolectric.buildActivity(BackupActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val exported = export.submit("archive words 7")
        // The export message is the success text, a blank line, then the archive's path; the path
        // is read from after the blank line.
        val file = File(exported.substringAfter("\n\n"))
        assertEquals(home.getString(R.string.export_succeed), exported.substringBefore("\n\n"))
        // Removing the item from the table is what lets the import show that it comes back.
        table.delete(item.uid)

        home.clickSetting(R.string.setting_backup_import_title)
        val restore = Robolectric.buildActivity(BackupActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Set up for an import, the backup screen asks for a document; the test answers that
        // request with the exported file's URI.
        val pick = shadowOf(restore).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        shadowOf(restore).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        ShadowLooper.idleMainLooper()
        // A wrong password fails, and the item must still be missing afterwards.
        assertEquals(home.getString(R.string.secure_archive_failure), restore.submit("other words"))
        val query = VaultDataQueryImpl(table)
        assertNull(query.query(vaultFilter { specificUid(item.uid) }))

        // The password used for the export imports the archive, and the item reads back with its
        // login.
        assertEquals(home.getString(R.string.import_succeed), restore.submit("archive words 7"))
        assertEquals("ann", (query.query(vaultFilter { specificUid(item.uid) })!!.syncObject as SyncObject.Authentifiant).login)
    }
}
