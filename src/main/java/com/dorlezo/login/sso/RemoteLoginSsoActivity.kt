/*
 * Hosts the single sign-on screen and turns its end into an activity result. The view model reads
 * the login from this activity's EXTRA_LOGIN extra. The activity watches the view model's state:
 * on Complete it returns RESULT_OK with the Result, and the screen's close button finishes it with
 * no result set.
 */
package com.dorlezo.login.sso

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.login.LoginSuccessIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable
import javax.inject.Inject

/**
 * Single sign-on through the team's identity provider for the login in [EXTRA_LOGIN]; it finishes
 * with the [Result] in [EXTRA_RESULT], or cancelled.
 */
@AndroidEntryPoint
class RemoteLoginSsoActivity : Hilt_RemoteLoginSsoActivity() {

    @Inject
    @JvmField
    var loginSuccessIntentFactory: LoginSuccessIntentFactory? = null

    internal val viewModel: RemoteLoginSsoViewModel by viewModels()

    /**
     * Serializable so it can travel as an intent extra under EXTRA_RESULT.
     */
    data class Result(val login: String, val ssoToken: String, val serviceProviderKey: String, val exists: Boolean) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DorlezoTheme {
                RemoteLoginSsoScreen(Modifier, viewModel, onCancel = { finish() })
            }
        }
        // Collects until the activity is destroyed. States other than Complete are left to the
        // screen to draw.
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state !is RemoteLoginSsoViewModel.State.Complete) return@collect
                setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, state.result))
                finish()
            }
        }
    }

    companion object {
        const val EXTRA_LOGIN = "login"
        const val EXTRA_RESULT = "result"
    }
}
