package com.dorlezo.login.progress

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import com.dorlezo.async.SyncBroadcastManager
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.login.pages.password.InitialSync
import com.dorlezo.server.api.DorlezoApi
import com.dorlezo.session.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The vault's first sync after login on this device, then home; a failed sync can be tried again.
 */
@AndroidEntryPoint
class LoginSyncProgressActivity : Hilt_LoginSyncProgressActivity() {

    @Inject @JvmField var dorlezoApi: DorlezoApi? = null
    @Inject @JvmField var syncBroadcastManager: SyncBroadcastManager? = null
    @Inject @JvmField var initialSync: InitialSync? = null
    @Inject @JvmField var sessionManager: SessionManager? = null

    internal val failed = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            DorlezoTheme {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    if (failed.value) {
                        Text(stringResource(R.string.login_sync_error))
                        Button({ sync() }, ButtonLayout.TextOnly(stringResource(R.string.login_sync_retry)))
                    } else {
                        Text(stringResource(R.string.login_sync_progress))
                        CircularProgressIndicator()
                    }
                }
            }
        }
        sync()
    }

    private fun sync() {
        failed.value = false
        lifecycleScope.launch {
            val synced = try {
                sessionManager!!.session != null && initialSync!!.launchInitialSync()
            } catch (e: Exception) {
                false
            }
            if (synced) {
                startActivity(Intent().setClassName(this@LoginSyncProgressActivity, CreateAccountSuccessIntentFactory.HOME_ACTIVITY)
                    .apply { intent.getParcelableExtra<Intent>(EXTRA_STARTED_WITH_INTENT)?.let { putExtra(EXTRA_STARTED_WITH_INTENT, it) } })
                finish()
            } else {
                failed.value = true
            }
        }
    }

    companion object {
        const val EXTRA_STARTED_WITH_INTENT = "startedWithIntent"
    }
}
