/*
 * Gives the ViewModel-scoped Hilt graph its list of use cases, each mapping the screen's
 * view-state flow to an event flow. The list holds one entry: email validation with its
 * repositories bound, wrapped so it reacts only to Loading states.
 */
package com.dorlezo.createaccount.compose.email

import arrow.core.partially1
import com.dorlezo.authentication.create.AccountCreationEmailRepositoryImpl
import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.hermes.LogRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow

@Module
@InstallIn(ViewModelComponent::class)
@FlowPreview
@ExperimentalCoroutinesApi
object CreateAccountEmailModule {
    /**
     * Each partially1 fixes the first remaining parameter, so the three calls bind the
     * repositories in declaration order. The result is a function of the Loading state alone,
     * which is the shape FilteredUseCase takes.
     */
    @Provides
    fun provideCreateAccountEmailUseCases(
        createAccountRepository: CreateAccountRepository,
        accountCreationEmailRepository: AccountCreationEmailRepositoryImpl,
        logRepository: LogRepository
    ): List<(Flow<CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent>> =
        mutableListOf(
            FilteredUseCase(
                ValidateEmailFunction
                    .partially1(createAccountRepository)
                    .partially1(accountCreationEmailRepository)
                    .partially1(logRepository)
            )
        )
}
