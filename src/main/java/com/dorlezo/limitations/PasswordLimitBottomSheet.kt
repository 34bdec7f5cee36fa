/*
 * Shows, in a Compose view, a title about the reached limit and an OK button that closes the
 * sheet.
 */
package com.dorlezo.limitations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.DorlezoTheme

/** Tells the user that the plan's password limit is reached, so the new login was not saved. */
class PasswordLimitBottomSheet : Hilt_PasswordLimitBottomSheet() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent {
                DorlezoTheme {
                    Column(Modifier.padding(16.dp)) {
                        // The title's string resource takes the limit as its format argument. This
                        // is the same constant that PasswordLimiter counts logins against, so with
                        // 25 the message names 25.
                        Text(stringResource(R.string.password_limit_reached_title, PasswordLimiter.FREE_PASSWORD_LIMIT))
                        // The button only closes the sheet; nothing is saved here.
                        ButtonMedium(onClick = { dismiss() }, layout = ButtonLayout.TextOnly(stringResource(R.string.ok)))
                    }
                }
            }
        }
}
