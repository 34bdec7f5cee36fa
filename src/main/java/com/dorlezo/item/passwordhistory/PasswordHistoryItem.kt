/*
 * Lays out one history entry as a column: the password in clear text, the date already formatted
 * by the caller, and a row with a copy button and a restore button. Both clicks pass straight to
 * the caller's lambdas.
 */
package com.dorlezo.item.passwordhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.Text
import com.dorlezo.design.theme.color.Intensity

/** One earlier password of a login with the date it was changed, to copy or restore. */
@Composable
fun PasswordHistoryItem(
    modifier: Modifier,
    password: String,
    date: String,
    onCopyClick: () -> Unit,
    onRestoreClick: () -> Unit
) {
    Column(modifier) {
        Text(password)
        Text(date)
        Row(horizontalArrangement = Arrangement.Start) {
            ButtonMedium(onClick = onCopyClick, intensity = Intensity.Supershy, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_action_copy)))
            // Restore uses the Quiet intensity and copy the Supershy one, so the two actions
            // render differently.
            ButtonMedium(onClick = onRestoreClick, intensity = Intensity.Quiet, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_password_history_restore)))
        }
    }
}
