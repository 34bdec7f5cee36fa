/*
 * Invites the logged-in user to use the vault on the web app too, showing the account's email. Its
 * button opens the connection screen through M2wActivityResultContract. The intro closes once that
 * screen returns a result, and stays open when the user comes back from it by pressing back.
 */
package com.dorlezo.m2w

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.session.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Offers the logged-in user to use the vault on the web app too, with the account's email; the
 * connection screen's result ends it (home's go_to_m2w_intro action opens it).
 */
@AndroidEntryPoint
class M2wIntroActivity : Hilt_M2wIntroActivity() {

    @Inject
    @JvmField
    var sessionManager: SessionManager? = null

    /**
     * Registered as a property, so it exists before the activity starts, as the result API
     * requires. Both COMPLETED and SKIPPED close the intro, and null leaves it open.
     */
    internal val connect = registerForActivityResult(M2wActivityResultContract()) { result ->
        if (result != null) finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when there is no open session or it has no email; then the activity closes before
        // any content is set.
        val login = sessionManager?.session?.username?.email
        if (login == null) {
            finish()
            return
        }
        setContent {
            DorlezoTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.m2w_intro_title))
                    Text(stringResource(R.string.m2w_intro_description, login))
                    // The input is ignored by the contract's createIntent.
                    Button({ connect.launch(null) }, ButtonLayout.TextOnly(stringResource(R.string.m2w_intro_connect)))
                }
            }
        }
    }
}
