package com.dorlezo.design.component

/**
 * The strength levels that a password field shows under it, weakest first.
 */
object PasswordStrengthIndicator {
    enum class Strength { WEAKEST, WEAK, ACCEPTABLE, GOOD, STRONG }
}
