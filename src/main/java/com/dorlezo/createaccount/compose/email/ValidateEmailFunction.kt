/*
 * Adapts validateEmail to a four-argument function object so the module can bind the three
 * repositories with partially1, leaving a Loading-state function to hand to FilteredUseCase.
 */
package com.dorlezo.createaccount.compose.email

import com.dorlezo.authentication.create.AccountCreationEmailRepository
import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.hermes.LogRepository
import kotlinx.coroutines.flow.Flow

/**
 * [ValidateEmailFunction] is a use case that will take a
 * [CreateAccountEmailState.View.Loading] state and emit events defined in
 * [CreateAccountEmailEvent].
 */
object ValidateEmailFunction : (CreateAccountRepository, AccountCreationEmailRepository, LogRepository, CreateAccountEmailState.View.Loading) -> Flow<CreateAccountEmailEvent> {
    override fun invoke(
        createAccountRepository: CreateAccountRepository,
        accountCreationEmailRepository: AccountCreationEmailRepository,
        logRepository: LogRepository,
        state: CreateAccountEmailState.View.Loading
    ): Flow<CreateAccountEmailEvent> {
        // Passes the arguments on unchanged and in order. The repositories lead because partially1
        // binds leading parameters, which leaves state as the last free argument.
        return validateEmail(createAccountRepository, accountCreationEmailRepository, logRepository, state)
    }
}
