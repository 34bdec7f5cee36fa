package com.dorlezo.dagger.singleton

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator
import com.dorlezo.passwordstrength.createPasswordStrengthEvaluatorZxcvbn
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PasswordModule {
    @Provides
    fun providePasswordStrengthEvaluator(): PasswordStrengthEvaluator = createPasswordStrengthEvaluatorZxcvbn()
}
