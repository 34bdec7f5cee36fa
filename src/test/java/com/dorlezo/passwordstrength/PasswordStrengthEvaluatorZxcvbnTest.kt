/*
 * Runs the zxcvbn-based evaluator directly in coroutines, with no Android runtime. It checks the
 * score, warning and suggestions for a top password, and that scoring a list gives one score for
 * each distinct password.
 */
package com.dorlezo.passwordstrength

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordStrengthEvaluatorZxcvbnTest {

    private val evaluator = createPasswordStrengthEvaluatorZxcvbn()

    @Test
    fun commonPasswordIsTooGuessableWithItsWarning() = runBlocking {
        val strength = evaluator.getPasswordStrength("password")
        assertEquals(PasswordStrengthScore.TOO_GUESSABLE, strength.score)
        assertEquals(PasswordStrengthWarning.TOP_10_PASSWORD, strength.warning)
        assertTrue(strength.suggestions.isNotEmpty())
    }

    @Test
    fun passphraseScoresHighAndEachPasswordOnce() = runBlocking {
        // The list repeats "qwerty", so the resulting map has only two keys.
        val scores = evaluator.associatePasswordsWithPasswordStrengthScore(
            listOf("correct-Horse7-battery-staple!", "qwerty", "qwerty")
        )
        assertEquals(2, scores.size)
        assertEquals(PasswordStrengthScore.VERY_UNGUESSABLE, scores["correct-Horse7-battery-staple!"])
        assertEquals(PasswordStrengthScore.TOO_GUESSABLE, scores["qwerty"])
    }
}
