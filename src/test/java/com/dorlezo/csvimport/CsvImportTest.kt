/*
 * Drives the CSV import end to end under Robolectric. Home's drawer starts the import-method
 * chooser, whose first button starts the intro; the intro's positive button asks for a file, and
 * the picked file's URI starts the import activity. Each screen is built from the intent the
 * previous one started, so the steps must run in this order. The test then reads the vault table
 * directly to check what was saved. Finally it idles the main looper so the intro reacts to the
 * import's success by opening the passwords deep link.
 */
package com.dorlezo.csvimport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.storage.userdata.accessor.VaultDataQueryImpl
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorModule
import com.dorlezo.storage.userdata.accessor.filter.vaultFilter
import com.dorlezo.ui.activities.SplashScreenActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import com.dorlezo.xml.domain.SyncObject
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CsvImportTest {

    /** From home's drawer, through the import-method chooser: the file picked in the intro ends in the vault. */
    @Test
    fun aPickedCsvFileIsImportedIntoTheVault() {
        val home = openHome()
        val app = home.application
        val csv = File(app.cacheDir, "export.csv").apply {
            // A header plus three rows. The quoted password holds a comma and a doubled quote,
            // which decode to pa,ss"1. The Empty row has no password and is absent from the
            // expected map below, so the import screen counts 2 items.
            writeText("name,url,username,password\nMail,https://mail.example,ann,\"pa,ss\"\"1\"\nBank,https://bank.example,ann@bank,s3cret\nEmpty,https://x.example,bob,\n")
        }
        home.tapDrawerEntry(R.id.menu_import_methods)
        // Robolectric records started activities without launching them, so the chooser is built
        // from the intent home recorded.
        val chooser = Robolectric.buildActivity(ImportMethodsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        (chooser.findViewById<LinearLayout>(R.id.import_methods_list)!!.getChildAt(0) as Button).performClick()
        val intro = Robolectric.buildActivity(CsvFileImportIntroActivity::class.java, shadowOf(chooser).nextStartedActivity).setup().get()
        assertEquals("Import passwords from a CSV file", intro.findViewById<TextView>(R.id.title_textview)!!.text.toString())

        intro.findViewById<android.view.View>(R.id.positive_button_textview)!!.performClick()
        val pick = shadowOf(intro).nextStartedActivityForResult
        // Pairing the action with the request code lets one assertion check both.
        assertEquals(Intent.ACTION_GET_CONTENT to 42, pick.intent.action to pick.requestCode)
        // Feeds the pick result back to the intro as if the system picker had returned the file's
        // URI.
        shadowOf(intro).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(csv)))
        val importIntent = shadowOf(intro).nextStartedActivity
        assertEquals(CsvImportActivity::class.java.name, importIntent.component!!.className)

        val import = Robolectric.buildActivity(CsvImportActivity::class.java, importIntent).setup().get()
        val message = import.findViewById<TextView>(R.id.csv_import_message)!!
        // The message only starts with the count of importable rows once parsing has finished, so
        // the button is not clicked before then.
        waitFor { message.text.startsWith("2 ") }
        import.findViewById<android.view.View>(R.id.csv_import_button)!!.performClick()
        waitFor { import.isFinishing }

        val vault = VaultDataQueryImpl(UserDataAccessorModule.provideVaultItemTable(app))
        // Every saved item is cast to Authentifiant; any other item type in the table would make
        // this throw.
        val saved = vault.queryAll(vaultFilter { }).map { it.syncObject as SyncObject.Authentifiant }
            .associate { it.title to (it.login to it.password?.toString()) }
        assertEquals(mapOf("Mail" to ("ann" to "pa,ss\"1"), "Bank" to ("ann@bank" to "s3cret")), saved)
        // The import's success reaches the intro, which opens the passwords.
        ShadowLooper.idleMainLooper()
        val passwords = shadowOf(intro).nextStartedActivity
        assertEquals("exampleapp://passwords", passwords.dataString)
        // The deep link must also resolve through the manifest to the splash screen, not just
        // carry the expected URI.
        assertEquals(SplashScreenActivity::class.java.name, app.packageManager.resolveActivity(passwords, 0)!!.activityInfo.name)
    }

    /**
     * Polls up to 100 times, draining the main looper each time and sleeping 20 ms between tries,
     * which allows about two seconds. A last check after the loop makes a timeout fail with "timed
     * out" instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }
}
