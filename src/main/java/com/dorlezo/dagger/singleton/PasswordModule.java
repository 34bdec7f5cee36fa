/*
 * Provides the password strength evaluator by calling the zxcvbn factory function; the binding has
 * no scope, so Hilt calls the factory again for each injection that asks for it.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator;
import com.dorlezo.passwordstrength.PasswordStrengthEvaluatorZxcvbnKt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The password strength evaluator: zxcvbn on the JVM.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class PasswordModule {
    @Provides
    static PasswordStrengthEvaluator providePasswordStrengthEvaluator() {
        return PasswordStrengthEvaluatorZxcvbnKt.createPasswordStrengthEvaluatorZxcvbn();
    }
}
