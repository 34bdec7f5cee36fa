/*
 * Runs the JVM zxcvbn library in process and reshapes its result into
 * PasswordStrengthZxcvbnResult, the same shape as zxcvbn-js's JSON result. From there the
 * conversion to the app's PasswordStrength is the same for both. Feedback is always read in
 * English, because the warning and suggestion enums match English text.
 */
package com.dorlezo.passwordstrength

import com.nulabinc.zxcvbn.Zxcvbn
import java.util.Locale

/**
 * Uses zxcvbn's default configuration.
 */
fun createPasswordStrengthEvaluatorZxcvbn(): PasswordStrengthEvaluatorZxcvbn = PasswordStrengthEvaluatorZxcvbn(Zxcvbn())

/**
 * Scores passwords with zxcvbn on the JVM, turning its result into the app's PasswordStrength the
 * same way as the JSON result of zxcvbn-js.
 */
class PasswordStrengthEvaluatorZxcvbn(private val zxcvbn: Zxcvbn) : PasswordStrengthEvaluator {

    override suspend fun getPasswordStrength(password: String): PasswordStrength =
        try {
            measure(password).toPasswordStrength()
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is wrapped, such as an out-of-range score rejected by
            // fromValue; other exceptions pass through unchanged.
            throw PasswordStrengthEvaluatorException("Unable to parse password strength content.", e)
        }

    override suspend fun associatePasswordsWithPasswordStrengthScore(
        passwords: List<String>
    ): Map<String, PasswordStrengthScore> =
        passwords.distinct().associateWith { PasswordStrengthScore.fromValue(measure(it).score) }

    private fun measure(password: String): PasswordStrengthZxcvbnResult {
        val strength = zxcvbn.measure(password)
        val feedback = strength.feedback
        return PasswordStrengthZxcvbnResult(
            score = strength.score,
            feedback = PasswordStrengthZxcvbnResult.Feedback(
                warning = feedback.getWarning(Locale.ENGLISH),
                suggestions = feedback.getSuggestions(Locale.ENGLISH)
            )
        )
    }
}
