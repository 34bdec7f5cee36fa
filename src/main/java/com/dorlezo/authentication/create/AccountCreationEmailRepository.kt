package com.dorlezo.authentication.create

/**
 * Whether an email may open a new account: its form, then the server's answer for it.
 */
interface AccountCreationEmailRepository {

    suspend fun validate(email: String): Result

    sealed class Result {
        data class Success(val login: String) : Result()

        sealed class Error : Result() {
            data object InvalidEmail : Error()

            /** An account already holds the email: the user logs in instead. */
            data object AccountAlreadyExists : Error()

            data object Unknown : Error()
        }
    }
}
