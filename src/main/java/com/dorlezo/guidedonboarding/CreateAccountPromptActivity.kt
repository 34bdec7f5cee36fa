/*
 * Shows a create-account prompt, logs that the screen was shown, and on a button tap logs the
 * click and starts the Intent that the caller passed in.
 */
package com.dorlezo.guidedonboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.dorlezo.R
import com.dorlezo.ui.activities.BaseActivity
import com.dorlezo.useractivity.log.inject.UserActivityApplication

class CreateAccountPromptActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_create_account_prompt)

        val createAccountIntent = intent.getParcelableExtra<Intent>(KEY_CREATE_ACCOUNT_INTENT)

        // The application context must be a UserActivityApplication, or this cast throws.
        val logger = ScreenLogger(
            (applicationContext as UserActivityApplication).component.logger
        )
        // Runs on every onCreate, so a recreated activity logs the screen again.
        logger.logScreen(SCREEN_NAME)

        // If the layout has no button with this id, no listener is attached and clicks are neither
        // logged nor handled.
        findViewById<Button>(R.id.btn_create_account)?.setOnClickListener {
            // When ClickTarget.current is null, a null name is passed to the logger.
            logger.logClick(SCREEN_NAME, ClickTarget.current?.name)
            startActivity(createAccountIntent)
        }
    }

    /**
     * This screen opens without a logged-in user (the program's BaseActivity asks for none; nothing calls it).
     */
    fun requiresLoggedUser(): Boolean {
        return false
    }

    companion object {
        /**
         * Callers must put the Intent to launch under this extra key.
         */
        const val KEY_CREATE_ACCOUNT_INTENT = "create_account_intent"

        private const val SCREEN_NAME = "create_account_prompt"
    }
}
