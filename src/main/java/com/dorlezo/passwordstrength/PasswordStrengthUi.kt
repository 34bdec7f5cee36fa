package com.dorlezo.passwordstrength

import com.dorlezo.design.component.PasswordStrengthIndicator

/**
 * The level that the password field shows for a zxcvbn score, one level a score.
 */
fun PasswordStrengthScore.passwordStrengthToUi(): PasswordStrengthIndicator.Strength =
    PasswordStrengthIndicator.Strength.values()[value]
