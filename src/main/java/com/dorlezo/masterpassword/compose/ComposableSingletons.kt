/*
 * Holds two composable lambdas, each created once and reused, that render
 * ChangeMasterPasswordScreen with fixed sample text, ACCEPTABLE strength and no-op callbacks. The
 * first shows the idle form and the second the busy, successful one.
 */
package com.dorlezo.masterpassword.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorlezo.design.component.PasswordStrengthIndicator

object ComposableSingletons {

  object ChangeMasterPasswordScreenKt {
    /**
     * Idle form: no request in progress, no success shown, button enabled. Its key differs from
     * the second lambda's so the Compose runtime can tell them apart.
     */
    val changeMasterPasswordLambda1 = composableLambdaInstance(
      key = -582089417,
      tracked = false,
    ) @Composable {
      ChangeMasterPasswordScreen(
        isRequestInProgress = false,
        isSuccess = false,
        displaySuccess = false,
        isButtonEnabled = true,
        password = "password",
        passwordStrength = PasswordStrengthIndicator.Strength.ACCEPTABLE,
        onChangePassword = {},
        confirmPassword = "confirm password",
        onChangeConfirmPassword = {},
        onChangeMasterPassword = {},
        onSuccessDismissed = {},
      )
    }

    /**
     * Opposite flags: request in progress, success set and displayed, button disabled.
     */
    val changeMasterPasswordLambda2 = composableLambdaInstance(
      key = 1917536633,
      tracked = false,
    ) @Composable {
      ChangeMasterPasswordScreen(
        isRequestInProgress = true,
        isSuccess = true,
        displaySuccess = true,
        isButtonEnabled = false,
        password = "password",
        passwordStrength = PasswordStrengthIndicator.Strength.ACCEPTABLE,
        onChangePassword = {},
        confirmPassword = "confirm password",
        onChangeConfirmPassword = {},
        onChangeMasterPassword = {},
        onSuccessDismissed = {},
      )
    }
  }
}
