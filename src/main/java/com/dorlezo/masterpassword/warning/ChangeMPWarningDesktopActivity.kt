/*
 * Starts the warning view model, then collects its one-time side effects for as long as the
 * activity's lifecycle scope lives, and draws the warning screen from the same view model.
 */
package com.dorlezo.masterpassword.warning

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningScreen
import com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningState
import com.dorlezo.changemasterpassword.warning.ChangeMasterPasswordWarningViewModel
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.masterpassword.ChangeMasterPasswordComposeActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Warns, before the master password changes, that the user's other devices will need the new one;
 * going on opens the change of master password, cancelling ends here.
 */
@AndroidEntryPoint
class ChangeMPWarningDesktopActivity : Hilt_ChangeMPWarningDesktopActivity() {

    internal val viewModel: ChangeMasterPasswordWarningViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation of the activity, recreations after a configuration change
        // included.
        viewModel.viewStarted()
        lifecycleScope.launch {
            viewModel.viewState.sideEffect.collect {
                // Only GoToChangeMP opens the change screen; every side effect, this one too, then
                // finishes this activity, so it never stays under the change screen.
                if (it == ChangeMasterPasswordWarningState.SideEffect.GoToChangeMP) {
                    startActivity(Intent(this@ChangeMPWarningDesktopActivity, ChangeMasterPasswordComposeActivity::class.java))
                }
                finish()
            }
        }
        setContent {
            DorlezoTheme {
                ChangeMasterPasswordWarningScreen(viewModel)
            }
        }
    }
}
