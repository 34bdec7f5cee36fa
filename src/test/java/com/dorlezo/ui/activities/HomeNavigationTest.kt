/*
 * Opens home and navigates with the generated drawer directions. It checks that activity
 * destinations start the right activity with their extras, and that the delete destination shows
 * as a dialog fragment with its arguments.
 */
package com.dorlezo.ui.activities

import androidx.fragment.app.DialogFragment
import androidx.navigation.findNavController
import com.dorlezo.DrawerNavigationDirections
import com.dorlezo.R
import com.dorlezo.csvimport.CsvFileImportIntroActivity
import com.dorlezo.item.delete.DeleteVaultItemFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.ui.activities.onboarding.InAppLoginIntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The drawer's directions reach the destinations that home's graph holds, with the arguments they read. */
@RunWith(RobolectricTestRunner::class)
class HomeNavigationTest {

    @Test
    fun directionsOpenTheirScreensWithTheirArguments() {
        val home = openHome()
        val navController = home.findNavController(R.id.nav_host_fragment)

        // The CSV import destination is an activity: navigating starts it, and the flag travels as
        // the from_competitor extra.
        navController.navigate(DrawerNavigationDirections.goToCsvImportIntro(true))
        val csvIntro = shadowOf(home).nextStartedActivity
        assertEquals(CsvFileImportIntroActivity::class.java.name, csvIntro.component!!.className)
        assertTrue(csvIntro.getBooleanExtra("from_competitor", false))

        // This destination takes no arguments; only the started activity's class is checked.
        navController.navigate(DrawerNavigationDirections.goToInAppLoginIntro())
        assertEquals(InAppLoginIntroActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        navController.navigate(DrawerNavigationDirections.goToDeleteItem("item-1", true))
        // The main looper is drained so the dialog fragment is added before the host's children
        // are read.
        ShadowLooper.idleMainLooper()
        val dialog = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last() as DialogFragment
        assertTrue(dialog is DeleteVaultItemFragment)
        assertEquals("item-1", dialog.requireArguments().getString("itemId"))
        assertTrue(dialog.requireArguments().getBoolean("isShared"))
    }
}
