/*
 * Robolectric tests of PreCreateAccountPremiumTrialActivity. Each test builds the activity from an
 * intent and checks one of two outcomes. With an Intent nested under the
 * "param_create_account_intent" extra, a click on the positive button starts that intent's
 * activity and the screen stays open. Without the extra, the screen is already finishing after
 * setup.
 */
package com.dorlezo.preaccountcreationonboarding

import android.content.Intent
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen before account creation goes on to the account creation that it is given; without it, it closes. */
@RunWith(RobolectricTestRunner::class)
class PreCreateAccountPremiumTrialTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun itsButtonOpensTheAccountCreationGiven() {
        val intent = Intent(app, PreCreateAccountPremiumTrialActivity::class.java)
            .putExtra("param_create_account_intent", Intent(app, CreateAccountActivity::class.java))
        // setup() takes the activity through create, start and resume, so its views exist before
        // the button is looked up.
        val screen = Robolectric.buildActivity(PreCreateAccountPremiumTrialActivity::class.java, intent).setup().get()

        screen.findViewById<android.view.View>(R.id.center_button_positive_button_textview)!!.performClick()

        // nextStartedActivity takes the intent Robolectric recorded for this activity. Its
        // component must be the nested intent's target, CreateAccountActivity.
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun withoutTheAccountCreationItCloses() {
        val intent = Intent(app, PreCreateAccountPremiumTrialActivity::class.java)
        // The intent has no nested create-account extra, so the activity is expected to be
        // finishing as soon as setup() returns.
        assertTrue(Robolectric.buildActivity(PreCreateAccountPremiumTrialActivity::class.java, intent).setup().get().isFinishing)
    }
}
