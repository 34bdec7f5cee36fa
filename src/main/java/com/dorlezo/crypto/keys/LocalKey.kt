package com.dorlezo.crypto.keys

/**
 * The key that encrypts the user's data on this device. A clone holds its own copy of the bytes.
 */
class LocalKey(private val bytes: ByteArray) : Cloneable {
    public override fun clone(): LocalKey = LocalKey(bytes.copyOf())
}
