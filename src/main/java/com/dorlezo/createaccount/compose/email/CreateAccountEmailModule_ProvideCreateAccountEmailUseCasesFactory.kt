/*
 * Supplies the email step's list of use cases to Dagger. The static provide method hands its three
 * dependencies to CreateAccountEmailModule. It turns a null result into an exception instead of
 * passing it on.
 */
package com.dorlezo.createaccount.compose.email

import com.dorlezo.authentication.create.AccountCreationEmailRepositoryImpl
import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.hermes.LogRepository
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.flow.Flow

/**
 * Dagger factory for the module's use case list, written as the password step's stands (no Dagger
 * processor runs on Kotlin modules).
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
internal class CreateAccountEmailModule_ProvideCreateAccountEmailUseCasesFactory : Factory<List<(Flow<CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent>>> {
  public override fun get(): List<(Flow<CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent>> =
      throw NullPointerException()

  public companion object {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns
    // null. A list from here is therefore never null.
    @JvmStatic
    public fun provideCreateAccountEmailUseCases(
      createAccountRepository: CreateAccountRepository,
      accountCreationEmailRepository: AccountCreationEmailRepositoryImpl,
      logRepository: LogRepository,
    ): List<(Flow<CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent>> =
        Preconditions.checkNotNullFromProvides(CreateAccountEmailModule.provideCreateAccountEmailUseCases(createAccountRepository, accountCreationEmailRepository, logRepository))
  }
}
