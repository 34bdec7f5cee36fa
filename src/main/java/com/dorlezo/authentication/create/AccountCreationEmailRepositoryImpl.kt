/*
 * Checks an email for account creation in two steps: first a local form check against the
 * platform's email pattern, then the server's exists flag for that login.
 */
package com.dorlezo.authentication.create

import android.util.Patterns
import com.dorlezo.server.api.endpoints.account.AccountExistsService
import com.dorlezo.server.api.exceptions.DorlezoApiException
import javax.inject.Inject

/**
 * Asks the server whether an account already holds the email, once its form is right.
 */
class AccountCreationEmailRepositoryImpl @Inject constructor(
    private val accountExistsService: AccountExistsService
) : AccountCreationEmailRepository {

    override suspend fun validate(email: String): AccountCreationEmailRepository.Result {
        // Trimmed and lowercased first, so the pattern check, the server query and the returned
        // login all use the same form.
        val login = email.trim().lowercase()
        if (!Patterns.EMAIL_ADDRESS.matcher(login).matches()) return AccountCreationEmailRepository.Result.Error.InvalidEmail
        // Only DorlezoApiException becomes Unknown; any other exception propagates out of
        // validate.
        val exists = try {
            accountExistsService.execute(AccountExistsService.Request(login)).data.exists
        } catch (e: DorlezoApiException) {
            return AccountCreationEmailRepository.Result.Error.Unknown
        }
        // Success carries the normalized login rather than the email as typed.
        return if (exists) AccountCreationEmailRepository.Result.Error.AccountAlreadyExists else AccountCreationEmailRepository.Result.Success(login)
    }
}
