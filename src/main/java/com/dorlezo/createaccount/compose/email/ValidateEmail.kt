package com.dorlezo.createaccount.compose.email

import com.dorlezo.authentication.create.AccountCreationEmailRepository
import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.hermes.LogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Checks the email of a [CreateAccountEmailState.View.Loading] state; a valid one is kept for the
 * account's creation. No usage event of this step stands in the program, so [logRepository] gets
 * none.
 */
@Suppress("UNUSED_PARAMETER")
fun validateEmail(
    createAccountRepository: CreateAccountRepository,
    accountCreationEmailRepository: AccountCreationEmailRepository,
    logRepository: LogRepository,
    state: CreateAccountEmailState.View.Loading
): Flow<CreateAccountEmailEvent> = flow {
    val event = when (val result = accountCreationEmailRepository.validate(state.email.text)) {
        is AccountCreationEmailRepository.Result.Success -> {
            // The server's answer names no team for a new login.
            createAccountRepository.saveEmail(result.login, false)
            CreateAccountEmailEvent.EmailValid(result.login, false)
        }
        AccountCreationEmailRepository.Result.Error.InvalidEmail -> CreateAccountEmailEvent.Error(CreateAccountEmailError.InvalidEmail)
        AccountCreationEmailRepository.Result.Error.AccountAlreadyExists -> CreateAccountEmailEvent.Error(CreateAccountEmailError.AccountAlreadyExists)
        AccountCreationEmailRepository.Result.Error.Unknown -> CreateAccountEmailEvent.Error(CreateAccountEmailError.Generic)
    }
    emit(event)
}
