package com.dorlezo.password.generator

import java.security.SecureRandom

/**
 * What a generated password is made of: its length, and which kinds of characters it may hold.
 * Ambiguous characters (such as 0 and O, or 1, l and I) are left out unless [ambiguous] is set.
 */
data class PasswordGeneratorCriteria(
    val length: Int,
    val letters: Boolean,
    val digits: Boolean,
    val symbols: Boolean,
    val ambiguous: Boolean
)

interface PasswordGenerator {
    fun generate(criteria: PasswordGeneratorCriteria): String
}

fun createPasswordGenerator(): PasswordGenerator = SecureRandomPasswordGenerator(SecureRandom())

private const val LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
private const val DIGITS = "0123456789"
private const val SYMBOLS = "!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~"
private const val AMBIGUOUS = "0O1lI|`'\""

/**
 * Draws each character from the kinds that the criteria allow, with one character of each kind at
 * least, in random places.
 */
private class SecureRandomPasswordGenerator(private val random: SecureRandom) : PasswordGenerator {

    override fun generate(criteria: PasswordGeneratorCriteria): String {
        val pools = listOfNotNull(
            LETTERS.takeIf { criteria.letters },
            DIGITS.takeIf { criteria.digits },
            SYMBOLS.takeIf { criteria.symbols }
        ).map { pool -> if (criteria.ambiguous) pool else pool.filterNot { it in AMBIGUOUS } }
        require(pools.isNotEmpty()) { "No kind of character is allowed" }
        require(criteria.length >= pools.size) { "Too short for one character of each kind" }
        val all = pools.joinToString("")
        val chars = pools.map { it.pick() } + List(criteria.length - pools.size) { all.pick() }
        return chars.shuffled(random).joinToString("")
    }

    private fun String.pick(): Char = this[random.nextInt(length)]
}
