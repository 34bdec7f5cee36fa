package com.dorlezo.masterpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dorlezo.design.theme.DorlezoTheme
import com.dorlezo.masterpassword.compose.ChangeMasterPasswordScreen
import com.dorlezo.masterpassword.compose.ChangeMasterPasswordViewModel
import com.dorlezo.navigation.Navigator
import dagger.hilt.android.AndroidEntryPoint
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
        setContent {
            DorlezoTheme {
                ChangeMasterPasswordScreen(viewModel, onSuccessDismissed = { finish() })
            }
        }
    }
}
