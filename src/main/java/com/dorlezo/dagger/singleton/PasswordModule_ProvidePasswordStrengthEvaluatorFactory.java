/*
 * Supplies the password strength evaluator to Dagger. get() calls the static provider, which
 * builds a PasswordStrengthEvaluatorZxcvbn through createPasswordStrengthEvaluatorZxcvbn(). The
 * binding is exposed under the wider PasswordStrengthEvaluator type, so consumers see only that
 * type.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator;
import com.dorlezo.passwordstrength.PasswordStrengthEvaluatorZxcvbn;
import com.dorlezo.passwordstrength.PasswordStrengthEvaluatorZxcvbnKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordModule_ProvidePasswordStrengthEvaluatorFactory implements Factory<PasswordStrengthEvaluator> {
  /**
   * Returns the concrete Zxcvbn type so direct callers keep it; get() widens it.
   */
  public static PasswordStrengthEvaluatorZxcvbn providePasswordStrengthEvaluatorZxcvbn() {
    return PasswordStrengthEvaluatorZxcvbnKt.createPasswordStrengthEvaluatorZxcvbn();
  }

  @Override
  public PasswordStrengthEvaluator get() {
    // Calls the creation function again on every get(), and no result is kept in this factory.
    return providePasswordStrengthEvaluatorZxcvbn();
  }

  public static final class InstanceHolder {}
}
