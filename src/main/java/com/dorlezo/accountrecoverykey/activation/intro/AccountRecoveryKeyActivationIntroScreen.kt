/*
 * Shows the intro step: a title, a description and a button that goes on to generate the key. A
 * cancel button appears only when a cancel action is given.
 */
package com.dorlezo.accountrecoverykey.activation.intro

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

/** What the key is for; the user goes on to generate it or, when the flow allows, leaves it. */
@Composable
fun IntroContent(modifier: Modifier, onGenerate: () -> Unit, onCancel: (() -> Unit)?) =
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.account_recovery_key_intro_title))
        Text(stringResource(R.string.account_recovery_key_intro_description))
        // The activity's action switches to Generate, where the key request starts as that step's
        // view model is first used.
        Button(onGenerate, ButtonLayout.TextOnly(stringResource(R.string.account_recovery_key_intro_generate)))
        // The activity passes null when the caller forbids leaving, so no cancel button is drawn.
        onCancel?.let { Button(it, ButtonLayout.TextOnly(stringResource(R.string.account_recovery_key_intro_cancel))) }
    }
