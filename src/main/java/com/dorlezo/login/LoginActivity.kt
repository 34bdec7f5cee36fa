package com.dorlezo.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.createaccount.CreateAccountSuccessIntentFactory
import com.dorlezo.cryptography.toObfuscatedByteArray
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Login: the account's email (the last one logged in on this device comes filled in) and its
 * master password, which opens the device keys that account creation or a previous login kept.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoginEntryPoint {
        fun userStorage(): UserStorage
    }

    private val userStorage by lazy { EntryPointAccessors.fromApplication(this, LoginEntryPoint::class.java).userStorage() }
    internal val error = mutableStateOf<Int?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lastUser = userStorage.lastLoggedInUser.orEmpty()
        setContent {
            DorlezoTheme {
                val email = remember { mutableStateOf(lastUser) }
                val password = remember { mutableStateOf("") }
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.login_title))
                    OutlinedTextField(email.value, { email.value = it; error.value = null },
                        label = { Text(stringResource(R.string.create_account_email_label)) }, modifier = Modifier.fillMaxWidth())
                    OutlinedTextField(password.value, { password.value = it; error.value = null },
                        label = { Text(stringResource(R.string.login_password_label)) },
                        visualTransformation = PasswordVisualTransformation(), modifier = Modifier.fillMaxWidth())
                    error.value?.let { Text(stringResource(it)) }
                    Button({ onLogin(email.value, password.value) }, ButtonLayout.TextOnly(stringResource(R.string.welcome_login)))
                }
            }
        }
    }

    /** The "Log in" button: a master password that opens the account's keys opens its session. */
    fun onLogin(email: String, password: String) {
        val login = email.trim().lowercase()
        if (userStorage.getRegisteredUserDevice(login) == null) {
            error.value = R.string.login_unknown_account
            return
        }
        if (userStorage.unlock(login, password.toObfuscatedByteArray()) == null) {
            error.value = R.string.login_wrong_password
            return
        }
        @Suppress("DEPRECATION")
        val next = intent.getParcelableExtra<Intent>(EXTRA_STARTED_WITH_INTENT)
        startActivity(
            Intent().setClassName(this, CreateAccountSuccessIntentFactory.HOME_ACTIVITY)
                .apply { next?.let { putExtra(EXTRA_STARTED_WITH_INTENT, it) } }
        )
        finish()
    }

    companion object {
        private const val EXTRA_STARTED_WITH_INTENT = "startedWithIntent"
    }
}
