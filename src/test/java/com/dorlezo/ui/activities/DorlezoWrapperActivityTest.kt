/*
 * Checks the activity that wraps a given fragment class: which class its intent factory targets,
 * the fragment placed with its arguments, the up button, and recreation.
 */
package com.dorlezo.ui.activities

import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import com.dorlezo.R
import com.dorlezo.ui.fragments.PasswordGeneratorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class DorlezoWrapperActivityTest {

    @Test
    fun wrapperHostsTheScreenItIsGivenAndGoesBackUp() {
        val context = RuntimeEnvironment.getApplication()
        // With the last flag true, newIntent targets the dialog-when-tablet subclass instead of
        // the plain wrapper.
        assertEquals(DorlezoDialogWhenTabletWrapperActivity::class.java.name,
            DorlezoWrapperActivity.newIntent(context, PasswordGeneratorFragment::class.java, null, true).component!!.className)

        val intent = DorlezoWrapperActivity.newIntent(context, PasswordGeneratorFragment::class.java, bundleOf("origin" to "test"), false)
        // With false it targets the wrapper, which places the named fragment in its container and
        // gives it the bundle as arguments.
        val wrapper = Robolectric.buildActivity(DorlezoWrapperActivity::class.java, intent).setup().get()
        val fragment = wrapper.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is PasswordGeneratorFragment)
        assertEquals("test", fragment!!.requireArguments().getString("origin"))

        // The home item is handled, so the call returns true and the activity finishes.
        assertTrue(wrapper.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(wrapper.isFinishing)
    }

    @Test
    fun wrapperKeepsItsToolbarWithItsUpButtonWhenItIsMadeAgain() {
        val intent = DorlezoWrapperActivity.newIntent(RuntimeEnvironment.getApplication(), PasswordGeneratorFragment::class.java, null, false)
        // recreate rebuilds the activity from saved state, as a configuration change does.
        val recreated = Robolectric.buildActivity(DorlezoWrapperActivity::class.java, intent).setup().recreate().get()
        assertTrue(recreated.supportFragmentManager.findFragmentById(R.id.fragment_container) is PasswordGeneratorFragment)
        // Exactly one generator fragment after recreation: the restored one is not joined by a
        // second copy.
        assertEquals(1, recreated.supportFragmentManager.fragments.count { it is PasswordGeneratorFragment })
        val actionBar = recreated.supportActionBar!!
        // The up arrow is still on after recreation.
        assertTrue(actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
    }
}
