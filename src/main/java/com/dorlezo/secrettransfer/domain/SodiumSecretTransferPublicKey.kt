/*
 * Holds a public key as a private byte array in a data class.
 */
package com.dorlezo.secrettransfer.domain

data class SodiumSecretTransferPublicKey(
    private val publicKey: ByteArray
)
