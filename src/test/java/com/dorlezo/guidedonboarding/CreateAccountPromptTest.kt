/*
 * Builds the prompt activity from an intent that carries a second intent, aimed at account
 * creation, under the prompt's key. The test then clicks the prompt's button and checks that the
 * next activity started is the one that carried intent names.
 */
package com.dorlezo.guidedonboarding

import android.content.Intent
import android.widget.Button
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The prompt's button starts the account creation that it was given. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountPromptTest {

    @Test
    fun promptStartsAccountCreation() {
        val app = AppLauncher.launch().application
        val intent = Intent(app, CreateAccountPromptActivity::class.java)
            .putExtra(CreateAccountPromptActivity.KEY_CREATE_ACCOUNT_INTENT, Intent(app, CreateAccountActivity::class.java))
        val prompt = Robolectric.buildActivity(CreateAccountPromptActivity::class.java, intent).setup().get()
        prompt.findViewById<Button>(R.id.btn_create_account)!!.performClick()
        // Robolectric's nextStartedActivity takes the most recent intent this activity started off
        // its stack, so this reads the button's single start.
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(prompt).nextStartedActivity.component!!.className)
    }
}
