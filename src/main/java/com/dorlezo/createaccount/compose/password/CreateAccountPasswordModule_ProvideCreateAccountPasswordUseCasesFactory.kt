/*
 * Dagger factory for the password step's list of use cases, where each use case turns the stream
 * of view states into a stream of events. The static provider passes its four dependencies to the
 * module's provider method. It then checks the result with checkNotNullFromProvides, which throws
 * if the module returns null.
 */
package com.dorlezo.createaccount.compose.password

import com.dorlezo.createaccount.compose.CreateAccountRepository
import com.dorlezo.debug.services.DaDaDaLogin
import com.dorlezo.hardwaresecurity.BiometricAuthModule
import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.udf.UDFUseCase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import kotlinx.coroutines.flow.Flow

/**
 * Empty qualifier and scope metadata mark the binding as unqualified and unscoped, so it is built
 * again on each request.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
internal class CreateAccountPasswordModule_ProvideCreateAccountPasswordUseCasesFactory : Factory<List<(Flow<CreateAccountPasswordState.View>) -> Flow<CreateAccountPasswordEvent>>> {
  public override fun get(): List<(Flow<CreateAccountPasswordState.View>) -> Flow<CreateAccountPasswordEvent>> =
      throw NullPointerException()

  public companion object {
    // @JvmStatic lets Java code call this without the companion instance. @JvmSuppressWildcards
    // keeps wildcards out of the list type so it matches the requested binding.
    @JvmStatic
    public fun provideCreateAccountPasswordUseCases(
      daDaDaLogin: DaDaDaLogin,
      passwordStrengthEvaluator: PasswordStrengthEvaluator,
      createAccountRepository: CreateAccountRepository,
      biometricAuthModule: BiometricAuthModule,
    ): List<@JvmSuppressWildcards UDFUseCase<CreateAccountPasswordState.View, CreateAccountPasswordEvent>> =
        Preconditions.checkNotNullFromProvides(CreateAccountPasswordModule.provideCreateAccountPasswordUseCases(daDaDaLogin,passwordStrengthEvaluator,createAccountRepository,biometricAuthModule))
  }
}
