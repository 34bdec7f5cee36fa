/*
 * Defines what rating a password returns and the types that carry it: one of five scores, an
 * optional warning and a list of suggestions. Warnings and suggestions are matched to zxcvbn's
 * English feedback text. PasswordStrengthZxcvbnResult holds zxcvbn's raw score and strings, and an
 * implementation turns it into a PasswordStrength through fromValue and the mapByValue tables. A
 * failed mapping can be reported as a PasswordStrengthEvaluatorException.
 */
package com.dorlezo.passwordstrength

/**
 * Scores how hard a password is to guess.
 */
interface PasswordStrengthEvaluator {

    /**
     * Gives the full verdict for one password: its score, plus the warning and suggestions to
     * show.
     */
    suspend fun getPasswordStrength(password: String): PasswordStrength

    /**
     * Gives scores only, keyed by the password itself, so equal passwords end up as a single entry
     * of the map.
     */
    suspend fun associatePasswordsWithPasswordStrengthScore(passwords: List<String>): Map<String, PasswordStrengthScore>
}

class PasswordStrengthEvaluatorException(message: String, cause: Throwable) : Exception(message, cause)

data class PasswordStrength(
    val score: PasswordStrengthScore,
    val warning: PasswordStrengthWarning?,
    val suggestions: List<PasswordStrengthSuggestion>
)

/**
 * zxcvbn's five scores, from 0 (too guessable) to 4 (very unguessable).
 */
enum class PasswordStrengthScore(val value: Int) {
    /**
     * The entries are declared in value order 0 to 4, so each ordinal equals its value;
     * passwordStrengthToUi indexes the indicator's levels by value and depends on that order.
     */
    TOO_GUESSABLE(0),
    VERY_GUESSABLE(1),
    SOMEWHAT_GUESSABLE(2),
    SAFELY_UNGUESSABLE(3),
    VERY_UNGUESSABLE(4);

    companion object {
        /**
         * Searches the five entries for an equal value: 3 gives SAFELY_UNGUESSABLE, while 5 or -1
         * throws IllegalArgumentException, which getPasswordStrength in the zxcvbn evaluator
         * wraps.
         */
        fun fromValue(value: Int): PasswordStrengthScore =
            values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected password strength score $value.")
    }
}

/**
 * zxcvbn's warnings, by the English text that it gives.
 */
enum class PasswordStrengthWarning(val value: String) {
    STRAIGHT_ROWS_OF_KEYS("Straight rows of keys are easy to guess."),
    SHORT_KEYBOARD_PATTERNS("Short keyboard patterns are easy to guess."),
    REPEATS_LIKE_AAA("Repeats like \"aaa\" are easy to guess."),
    REPEATS_LIKE_ABCABCABC("Repeats like \"abcabcabc\" are only slightly harder to guess than \"abc\"."),
    SEQUENCES_LIKE_ABC("Sequences like abc or 6543 are easy to guess."),
    RECENT_YEARS("Recent years are easy to guess."),
    DATES("Dates are often easy to guess."),
    TOP_10_PASSWORD("This is a top-10 common password."),
    TOP_100_PASSWORD("This is a top-100 common password."),
    VERY_COMMON_PASSWORD("This is a very common password."),
    SIMILAR_TO_COMMON_PASSWORD("This is similar to a commonly used password."),
    WORD_BY_ITSELF("A word by itself is easy to guess."),
    NAMES_BY_THEMSELVES("Names and surnames by themselves are easy to guess."),
    COMMON_NAMES("Common names and surnames are easy to guess.");

    companion object {
        /**
         * Finds an entry only when the text matches exactly; text that zxcvbn words differently
         * gets null from this map.
         */
        val mapByValue: Map<String, PasswordStrengthWarning> = values().associateBy { it.value }
    }
}

/**
 * zxcvbn's suggestions, by the English text that it gives.
 */
enum class PasswordStrengthSuggestion(val value: String) {
    USE_FEW_WORDS("Use a few words, avoid common phrases."),
    NO_NEED_FOR_SYMBOLS("No need for symbols, digits, or uppercase letters."),
    ADD_ANOTHER_WORD("Add another word or two. Uncommon words are better."),
    USE_LONGER_KEYBOARD_PATTERN("Use a longer keyboard pattern with more turns."),
    AVOID_REPEATED_WORDS("Avoid repeated words and characters."),
    AVOID_SEQUENCES("Avoid sequences."),
    AVOID_RECENT_YEARS("Avoid recent years, avoid years that are associated with you."),
    AVOID_DATES("Avoid dates and years that are associated with you."),
    CAPITALIZATION("Capitalization doesn't help very much."),
    ALL_UPPERCASE("All-uppercase is almost as easy to guess as all-lowercase."),
    REVERSED_WORDS("Reversed words aren't much harder to guess."),
    PREDICTABLE_SUBSTITUTIONS("Predictable substitutions like '@' instead of 'a' don't help very much.");

    companion object {
        /**
         * Same exact-text lookup as for warnings; a suggestion not listed here gets null.
         */
        val mapByValue: Map<String, PasswordStrengthSuggestion> = values().associateBy { it.value }
    }
}

/**
 * zxcvbn's result as its JSON gives it.
 */
data class PasswordStrengthZxcvbnResult(val score: Int = 0, val feedback: Feedback) {
    /**
     * Holds the strings in the locale that the evaluator asked zxcvbn for, which must be English
     * for the enum lookups to match.
     */
    data class Feedback(val warning: String, val suggestions: List<String>)
}
