/*
 * Adapts a zxcvbn-js evaluator to PasswordStrengthEvaluator: one password gets a full converted
 * result, while a list is deduplicated and scored in one evaluator call.
 */
package com.dorlezo.passwordstrength

class PasswordStrengthEvaluatorZxcvbnJsImpl(
    private val jsEvaluator: PasswordStrengthZxcvbnJsEvaluator
) : PasswordStrengthEvaluator {

    override suspend fun getPasswordStrength(password: String): PasswordStrength {
        val jsResult = jsEvaluator.evaluatePassword(password)
        return try {
            jsResult.toPasswordStrength()
        } catch (e: IllegalArgumentException) {
            // Only conversion errors are wrapped; failures from evaluatePassword propagate
            // unchanged because that call sits outside the try.
            throw PasswordStrengthEvaluatorException("Unable to parse password strength content.", e)
        }
    }

    override suspend fun associatePasswordsWithPasswordStrengthScore(
        passwords: List<String>
    ): Map<String, PasswordStrengthScore> {
        // zip pairs scores with uniquePasswords by position, so ["a","b","a"] yields two scores
        // and a two-key map.
        val uniquePasswords = passwords.distinct()
        return uniquePasswords
            .let { jsEvaluator.invokeZxcvbnScore(it) }
            .map { score -> PasswordStrengthScore.fromValue(score) }
            .let { scores -> uniquePasswords.zip(scores).toMap() }
    }
}
