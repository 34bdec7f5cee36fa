/*
 * Walks the two-step account creation activity through its outcomes. For an unused email, step 1
 * moves on to the second fragment; for an email that already has an account, it stays put and
 * shows an error dialog. Step 2 refuses a password typed differently and starts home once the two
 * passwords match. The password hints of step 1 are struck through as they are met. startStep1
 * clears what the splash started, then builds the activity and submits step 1.
 */
package com.dorlezo.ui.screens.activities

import android.app.AlertDialog
import android.graphics.Paint
import android.widget.Button
import android.widget.TextView
import com.dorlezo.AppLauncher
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.createaccount.await
import com.dorlezo.createaccount.createAccount
import com.dorlezo.ui.screens.fragments.accountcreation.CreateAccountFragment2
import com.dorlezo.ui.widgets.view.FloatLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The older two-step account creation: the email and a password, checked on the stand-in server,
 * then the password typed again, and the account is created there.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest {

    private fun startStep1(email: String, password: String): CreateAccountActivity {
        // The splash's own route is taken off first.
        val splash = AppLauncher.launch()
        // nextStartedActivity removes each intent as it reads it, so this loop empties the
        // splash's queue; the empty body is all the loop needs.
        while (shadowOf(splash).nextStartedActivity != null) continue
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        activity.findViewById<FloatLabel>(R.id.username)!!.setText(email)
        activity.findViewById<FloatLabel>(R.id.password)!!.setText(password)
        activity.findViewById<Button>(R.id.next_step)!!.performClick()
        return activity
    }

    @Test
    fun aNewEmailGoesOnToTheSecondStepWhichCreatesTheAccount() {
        val activity = startStep1("Older.Steps@mail.example", "Azerty12")
        // The second fragment is awaited rather than read at once, because it appears only after
        // the email check answers.
        await { activity.supportFragmentManager.findFragmentByTag("step2Fragment")?.view != null }
        val step2 = activity.supportFragmentManager.findFragmentByTag("step2Fragment") as CreateAccountFragment2
        // The email reaches step 2 lower-cased, so "Older.Steps" becomes "older.steps".
        assertEquals("older.steps@mail.example", step2.requireArguments().getString("possible_username"))

        // A password typed otherwise is refused before anything is sent.
        val password = step2.requireView().findViewById<FloatLabel>(R.id.password)!!
        val create = step2.requireView().findViewById<Button>(R.id.createAccount)!!
        password.setText("Azerty13")
        create.performClick()
        assertEquals(activity.getString(R.string.passwords_do_not_match), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertTrue(create.isEnabled)
        // peekNextStartedActivity leaves the queue as it is, so the later await and read still see
        // the home intent.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        password.setText("Azerty12")
        create.performClick()
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(CreateAccountSuccessIntentFactory.HOME_ACTIVITY, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmailThatHasAnAccountStaysOnTheFirstStep() {
        AppLauncher.launch()
        createAccount(org.robolectric.RuntimeEnvironment.getApplication(), "older.steps.taken@mail.example")
        // Clears the dialogs recorded so far, so the await below sees only a dialog raised by this
        // step 1.
        ShadowAlertDialog.reset()
        val activity = startStep1("older.steps.taken@mail.example", "Azerty12")
        await { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.create_account_error_email_description), shadowOf(dialog).message)
        // The next button is enabled again and no step 2 fragment was added, so the user can retry
        // with another email.
        assertTrue(activity.findViewById<Button>(R.id.next_step)!!.isEnabled)
        assertNull(activity.supportFragmentManager.findFragmentByTag("step2Fragment"))
    }

    @Test
    fun aLowerCasePasswordMeetsTheLowerCaseHintAndNotTheUpperCaseOne() {
        val splash = AppLauncher.launch()
        while (shadowOf(splash).nextStartedActivity != null) continue
        val activity = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        activity.findViewById<FloatLabel>(R.id.password)!!.setText("azerty12")
        // A hint counts as met when its text is struck through. The infix and binds tighter than
        // !=, so the flag is masked before the comparison.
        val met = { id: Int -> activity.findViewById<TextView>(id)!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0 }
        assertTrue(met(R.id.hint1))
        assertFalse(met(R.id.hint2))
    }
}
