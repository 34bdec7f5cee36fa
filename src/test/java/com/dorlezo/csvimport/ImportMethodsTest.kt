/*
 * Checks which import methods the chooser lists and where each one leads. The chooser lists the
 * browser method only when the browser package is installed in the shadow package manager, so that
 * install must happen before the chooser opens. The onboarding sends the user to the browser's
 * help page, and meanwhile the chooser relabels the method. A local broadcast with result
 * "success" then finishes the onboarding with RESULT_OK. The last test checks that the
 * onboarding's step counter stays between 1 and 4.
 */
package com.dorlezo.csvimport

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Button
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorlezo.R
import com.dorlezo.item.v3.openHome
import com.dorlezo.ui.activities.HomeActivity
import com.dorlezo.ui.activities.tapDrawerEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The import-method chooser and the browser-export onboarding that it leads to. */
@RunWith(RobolectricTestRunner::class)
class ImportMethodsTest {

    /**
     * The test application, whose package manager the shadows below change.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The chooser, from home's drawer. */
    private fun openChooser(home: HomeActivity = openHome()): Pair<ImportMethodsActivity, List<Button>> {
        home.tapDrawerEntry(R.id.menu_import_methods)
        // Built from the intent home's drawer recorded. Passing the same home twice, as the
        // browser test does, opens a second chooser from that home.
        val chooser = Robolectric.buildActivity(ImportMethodsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val list = chooser.findViewById<LinearLayout>(R.id.import_methods_list)!!
        // Casts every child of the list to Button, so a child of any other kind would throw.
        return chooser to (0 until list.childCount).map { list.getChildAt(it) as Button }
    }

    private fun installChrome() {
        // Only the package name is registered, which is enough for the chooser to list the browser
        // method, as the second test shows.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.chrome" })
    }

    @Test
    fun withoutTheBrowserOnlyTheFileIsOfferedAndItOpensTheFileImport() {
        val (chooser, methods) = openChooser()
        // Without the browser package, a single method is listed.
        assertEquals(listOf("Import a CSV file"), methods.map { it.text.toString() })

        methods[0].performClick()

        assertEquals(CsvFileImportIntroActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBrowserOnboardingSendsTheUserToTheBrowserAndEndsWithTheImport() {
        installChrome()
        val home = openHome()
        val (chooser, methods) = openChooser(home)
        // When the browser is installed, its method comes before the file method, so index 0 is
        // the browser.
        assertEquals(listOf("Import from Chrome", "Import a CSV file"), methods.map { it.text.toString() })
        methods[0].performClick()
        val onboardingIntent = shadowOf(chooser).nextStartedActivity
        // The chooser marks the onboarding as coming from the menu; the third test builds its
        // intent through the factory with "settings" instead.
        assertEquals("menu", onboardingIntent.getStringExtra("origin"))
        val onboarding = Robolectric.buildActivity(OnboardingChromeImportActivity::class.java, onboardingIntent).setup().get()

        // Registers an activity in the browser package for this view intent, so the onboarding's
        // click has something to resolve to.
        val help = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/help/import-from-chrome")).setPackage("com.android.chrome")
        shadowOf(app.packageManager).addResolveInfoForIntent(help, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.android.chrome"; name = "Main" }
        })
        onboarding.findViewById<Button>(R.id.onboarding_chrome_import_open)!!.performClick()
        assertEquals("com.android.chrome", shadowOf(onboarding).nextStartedActivity.`package`)
        // Back at the chooser, the browser's method reminds the user of the export they left for.
        assertEquals("Import from Chrome (waiting for your export)", openChooser(home).second[0].text.toString())

        // The result arrives as a local broadcast, and the onboarding only finishes once the main
        // looper has delivered it.
        LocalBroadcastManager.getInstance(app)
            .sendBroadcast(Intent("com.dorlezo.chromeimport.action.CSV_IMPORT").putExtra("result", "success"))
        ShadowLooper.idleMainLooper()
        assertTrue(onboarding.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).resultCode)
    }

    @Test
    fun theOnboardingStepsStopAtBothEnds() {
        val onboarding = Robolectric.buildActivity(OnboardingChromeImportActivity::class.java,
            OnboardingChromeImportActivity.intentFactory.createIntent(app, "settings")).setup().get()
        val step = onboarding.findViewById<android.widget.TextView>(R.id.onboarding_chrome_import_step)!!
        // Going back from the first step leaves the counter at step 1.
        onboarding.findViewById<Button>(R.id.onboarding_chrome_import_previous)!!.performClick()
        assertTrue(step.text.startsWith("1."))
        // Five clicks forward from step 1 would go past step 4 without a bound; the counter stops
        // at 4.
        repeat(5) { onboarding.findViewById<Button>(R.id.onboarding_chrome_import_next)!!.performClick() }
        assertTrue(step.text.startsWith("4."))
    }
}
