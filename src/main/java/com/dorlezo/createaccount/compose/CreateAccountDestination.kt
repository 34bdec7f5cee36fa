package com.dorlezo.createaccount.compose

/**
 * The steps of account creation with a master password.
 */
sealed class CreateAccountDestination {
    data object Email : CreateAccountDestination()

    data class Password(val email: String, val isB2B: Boolean) : CreateAccountDestination()

    data object TermsAndConditions : CreateAccountDestination()
}
