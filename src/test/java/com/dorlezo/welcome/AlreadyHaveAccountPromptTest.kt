/*
 * Builds the prompt activity with two nested intents as extras. It clicks the login button and
 * then the create-account button, and checks that each click starts the intent it was given while
 * the prompt stays open. It then builds the prompt again with only the login intent and expects
 * the activity to be finishing as soon as setup ends.
 */
package com.dorlezo.welcome

import android.content.Intent
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountActivity
import com.dorlezo.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The prompt opens the login or the account creation that it was given; without both it closes.
 */
@RunWith(RobolectricTestRunner::class)
class AlreadyHaveAccountPromptTest {

    @Test
    fun promptOpensLoginOrAccountCreation() {
        val app = AppLauncher.launch().application
        val intent = Intent(app, AlreadyHaveAccountPromptActivity::class.java)
            .putExtra("login_intent", Intent(app, LoginActivity::class.java))
            .putExtra("create_account_intent", Intent(app, CreateAccountActivity::class.java))
        val prompt = Robolectric.buildActivity(AlreadyHaveAccountPromptActivity::class.java, intent).setup().get()
        // Each started intent is read right after its click, because nextStartedActivity removes
        // and returns the oldest start not yet read.
        prompt.findViewById<android.view.View>(R.id.button_login)!!.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(prompt).nextStartedActivity.component!!.className)
        prompt.findViewById<android.view.View>(R.id.button_create_account)!!.performClick()
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(prompt).nextStartedActivity.component!!.className)
        assertFalse(prompt.isFinishing)

        val incomplete = Intent(app, AlreadyHaveAccountPromptActivity::class.java)
            .putExtra("login_intent", Intent(app, LoginActivity::class.java))
        // With create_account_intent missing, the activity finishes during its own setup, before
        // any button can be used.
        assertTrue(Robolectric.buildActivity(AlreadyHaveAccountPromptActivity::class.java, incomplete).setup().get().isFinishing)
    }
}
