/*
 * Binds the password step of account creation to its use cases through Hilt in the singleton
 * component. One provider builds a list of four entries, each made by toFilteredUseCase for one
 * subclass of CreateAccountPasswordState.View, and each hands its state to a separate function.
 * Debug login, password strength evaluation, the repository and the biometric module come in as
 * parameters and pass straight to those functions. The save entry uses Strategy.DropOnNewState,
 * while the other three use Strategy.CancelOnNewState.
 */
package com.dorlezo.createaccount.compose.password

import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.debug.services.DaDaDaLogin
import com.dorlezo.hardwaresecurity.BiometricAuthModule
import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.udf.Strategy
import com.dorlezo.udf.UDFUseCase
import com.dorlezo.udf.toFilteredUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@Module
@InstallIn(SingletonComponent::class)
@ExperimentalCoroutinesApi
@FlowPreview
internal object CreateAccountPasswordModule {

    // Each use case only receives the view states of its own type
    @Provides
    fun provideCreateAccountPasswordUseCases(
        daDaDaLogin: DaDaDaLogin,
        passwordStrengthEvaluator: PasswordStrengthEvaluator,
        createAccountRepository: CreateAccountRepository,
        biometricAuthModule: BiometricAuthModule
    ): List<@JvmSuppressWildcards UDFUseCase<CreateAccountPasswordState.View, CreateAccountPasswordEvent>> = listOf(
        toFilteredUseCase<CreateAccountPasswordState.View.Initial>(Strategy.CancelOnNewState) { state ->
            checkDebugPassword(daDaDaLogin, state)
        },
        toFilteredUseCase<CreateAccountPasswordState.View.CheckPasswordStrength>(Strategy.CancelOnNewState) { state ->
            passwordChanged(passwordStrengthEvaluator, state)
        },
        toFilteredUseCase<CreateAccountPasswordState.View.TransitionToConfirm>(Strategy.CancelOnNewState) { state ->
            checkDebugPasswordForConfirm(daDaDaLogin, state)
        },
        toFilteredUseCase<CreateAccountPasswordState.View.SavePassword>(Strategy.DropOnNewState) { state ->
            savePassword(createAccountRepository, state, biometricAuthModule)
        }
    )
}
