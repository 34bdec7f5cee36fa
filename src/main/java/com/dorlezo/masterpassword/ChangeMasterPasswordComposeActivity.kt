package com.dorlezo.masterpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.saveable.rememberSaveable
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.locking.manager.LockManager
import com.dorlezo.login.LoginActivity
import com.dorlezo.masterpassword.compose.ChangeMasterPasswordScreen
import com.dorlezo.masterpassword.compose.ChangeMasterPasswordViewModel
import com.dorlezo.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

/**
 * Changes the master password of the account that is logged in.
 */
@AndroidEntryPoint
class ChangeMasterPasswordComposeActivity : Hilt_ChangeMasterPasswordComposeActivity() {

    @Inject
    @JvmField
    var navigator: Navigator? = null

    internal val viewModel: ChangeMasterPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The change drops the PIN, which kept the old master password: the user then sets it again (a screen made
        // again after the change keeps whether it was on).
        val userStorage = EntryPointAccessors.fromApplication(this, LoginActivity.LoginEntryPoint::class.java).userStorage()
        setContent {
            val pinOn = rememberSaveable { userStorage.lastLoggedInUser?.let(userStorage::hasPin) == true }
            DorlezoTheme {
                ChangeMasterPasswordScreen(viewModel, onSuccessDismissed = {
                    if (pinOn) LockManager.get().startPinCodeSetup(this, false, false)
                    finish()
                })
            }
        }
    }
}
