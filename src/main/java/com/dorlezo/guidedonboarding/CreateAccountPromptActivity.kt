package com.dorlezo.guidedonboarding

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.dorlezo.R
import com.dorlezo.dagger.singleton.SingletonProvider
import com.dorlezo.ui.activities.BaseActivity

class CreateAccountPromptActivity : BaseActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_create_account_prompt)

        // Callers put the intent to launch under KEY_CREATE_ACCOUNT_INTENT, and the button starts
        // it as given.
        val createAccountIntent = intent.getParcelableExtra<Intent>(KEY_CREATE_ACCOUNT_INTENT)

        val logger = ScreenLogger(
            SingletonProvider.getLogRepository()
        )
        logger.logScreen(SCREEN_NAME)

        findViewById<Button>(R.id.btn_create_account)?.setOnClickListener {
            // The target name is null when ClickTarget.current is unset.
            logger.logClick(SCREEN_NAME, ClickTarget.current?.name)
            startActivity(createAccountIntent)
        }
    }

    /**
     * Overridden so this screen opens without a logged-in user.
     */
    fun requiresLoggedUser(): Boolean {
        return false
    }

    companion object {
        const val KEY_CREATE_ACCOUNT_INTENT = "create_account_intent"

        private const val SCREEN_NAME = "create_account_prompt"
    }
}
