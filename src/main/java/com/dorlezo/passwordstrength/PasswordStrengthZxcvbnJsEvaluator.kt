package com.dorlezo.passwordstrength

/**
 * Interface representing the zxcvbn-js client-side password strength evaluator.
 */
interface PasswordStrengthZxcvbnJsEvaluator {

    /**
     * Evaluate a [password] and return its strength results.
     *
     * This uses zxcvbn-js client-side implementation of password strength evaluation.
     */
    suspend fun evaluatePassword(password: String): PasswordStrengthZxcvbnResult

    /**
     * Default scores one password at a time, preserving input order so callers can zip results
     * back to their passwords.
     */
    suspend fun invokeZxcvbnScore(passwords: List<String>): IntArray =
        passwords.map { evaluatePassword(it) }.map { it.score }.toIntArray()
}
