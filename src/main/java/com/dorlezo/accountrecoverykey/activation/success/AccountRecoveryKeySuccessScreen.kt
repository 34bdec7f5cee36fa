/*
 * Shows the last step: a success message and a done button, whose action the activity sets to
 * finish itself.
 */
package com.dorlezo.accountrecoverykey.activation.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorlezo.R
import com.dorlezo.design.component.Button
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.Text

@Composable
fun SuccessContent(modifier: Modifier, onDone: () -> Unit) =
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.account_recovery_key_success))
        // Reuses the done label from the master password change screens.
        Button(onDone, ButtonLayout.TextOnly(stringResource(R.string.change_master_password_done)))
    }
