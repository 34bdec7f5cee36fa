package com.dorlezo.item.v3.display.fields

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorlezo.R
import com.dorlezo.authenticator.Otp
import com.dorlezo.design.component.ButtonLayout
import com.dorlezo.design.component.ButtonMedium
import com.dorlezo.design.component.TOTPField
import com.dorlezo.design.theme.color.Intensity

/**
 * A login's two-factor field, shown when the login holds an otpauth:// URL: its code with the
 * countdown, copied by [onClick] when read; while editing, [onOtpAction] takes it off.
 */
@Composable
fun TwoFactorAuthenticatorField(otp: Otp?, editMode: Boolean, onClick: () -> Unit, onOtpAction: (Otp?) -> Unit) {
    if (otp?.url == null) return
    OtpField(otp, onClick, onOtpAction.takeIf { editMode })
}

/**
 * The code of [otp], renewed at each time step, with the copy button ([onClick]), or the remove
 * button when [onOtpAction] is given.
 */
@Composable
fun OtpField(otp: Otp, onClick: () -> Unit, onOtpAction: ((Otp?) -> Unit)?) {
    var code by remember(otp) { mutableStateOf(otp.getPin()) }
    val timeRemaining = remember(otp) { Animatable(otp.timeRemaining().toMillis() / 1000f) }
    LaunchedEffect(otp) {
        while (true) {
            timeRemaining.animateTo(0f, tween((timeRemaining.value * 1000).toInt(), easing = LinearEasing))
            code = otp.getPin()
            timeRemaining.snapTo(otp.timeRemaining().toMillis() / 1000f)
        }
    }
    TOTPField(code.orEmpty(), stringResource(R.string.vault_otp), timeRemaining, otp.timeStep, Modifier.fillMaxWidth())
    if (onOtpAction == null) {
        ButtonMedium(onClick = onClick, intensity = Intensity.Supershy, layout = ButtonLayout.TextOnly(stringResource(R.string.vault_action_copy)))
    } else {
        ButtonMedium(
            onClick = { OtpCallbackInvoker(onOtpAction, null, 0).invoke() }, intensity = Intensity.Supershy,
            layout = ButtonLayout.TextOnly(stringResource(R.string.vault_otp_remove))
        )
    }
}
