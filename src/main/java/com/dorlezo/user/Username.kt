package com.dorlezo.user

/**
 * The login of an account, its email address.
 */
data class Username private constructor(val email: String) {
    override fun toString(): String = email

    companion object {
        @JvmStatic
        fun of(email: String): Username = Username(email)
    }
}
