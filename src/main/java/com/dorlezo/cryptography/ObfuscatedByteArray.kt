package com.dorlezo.cryptography

import java.security.SecureRandom

/**
 * Secret bytes (a master password, a key) kept in memory masked with random bytes of the same
 * length, so that they don't stand in plain form in a memory dump.
 */
class ObfuscatedByteArray(bytes: ByteArray) {
    private val mask = ByteArray(bytes.size).also { SecureRandom().nextBytes(it) }
    private val masked = ByteArray(bytes.size) { (bytes[it].toInt() xor mask[it].toInt()).toByte() }

    fun toByteArray(): ByteArray = ByteArray(masked.size) { (masked[it].toInt() xor mask[it].toInt()).toByte() }
}

fun String.toObfuscatedByteArray(): ObfuscatedByteArray = ObfuscatedByteArray(toByteArray(Charsets.UTF_8))
