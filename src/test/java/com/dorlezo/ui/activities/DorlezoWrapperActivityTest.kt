package com.dorlezo.ui.activities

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
        assertEquals(DorlezoDialogWhenTabletWrapperActivity::class.java.name,
            DorlezoWrapperActivity.newIntent(context, PasswordGeneratorFragment::class.java, null, true).component!!.className)

        val intent = DorlezoWrapperActivity.newIntent(context, PasswordGeneratorFragment::class.java, bundleOf("origin" to "test"), false)
        val wrapper = Robolectric.buildActivity(DorlezoWrapperActivity::class.java, intent).setup().get()
        val fragment = wrapper.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(fragment is PasswordGeneratorFragment)
        assertEquals("test", fragment!!.requireArguments().getString("origin"))

        assertTrue(wrapper.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(wrapper.isFinishing)
    }
}
