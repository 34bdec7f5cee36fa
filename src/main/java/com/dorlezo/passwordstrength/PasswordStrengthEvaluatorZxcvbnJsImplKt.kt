/*
 * Converts a raw zxcvbn result to PasswordStrength by looking up warning and suggestion strings in
 * mapByValue; unknown strings throw IllegalArgumentException, which getPasswordStrength wraps.
 */
package com.dorlezo.passwordstrength

fun PasswordStrengthZxcvbnResult.toPasswordStrength(): PasswordStrength {
    return PasswordStrength(
        score = PasswordStrengthScore.fromValue(this.score),
        warning = this.feedback.warning.let {
            // An empty warning means no warning, so it becomes null instead of failing the lookup.
            if (it.isEmpty()) return@let null

            PasswordStrengthWarning.mapByValue[it]
                ?: throw IllegalArgumentException("Unexpected password strength warning value '$it'.")
        },
        suggestions = this.feedback.suggestions.map {
            PasswordStrengthSuggestion.mapByValue[it]
                ?: throw IllegalArgumentException("Unexpected password strength suggestion value '$it'.")
        }
    )
}
