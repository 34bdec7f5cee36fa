package com.dorlezo.crypto.keys

/**
 * The key that the user unlocks the vault with: the master password's bytes (or the key that
 * stands for it under SSO).
 */
class AppKey(val key: ByteArray)
