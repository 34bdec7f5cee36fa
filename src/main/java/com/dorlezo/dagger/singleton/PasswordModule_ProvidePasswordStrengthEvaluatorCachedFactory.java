/*
 * Declares a Dagger Factory for PasswordStrengthEvaluator under the cached-evaluator binding. Its
 * generated-code, qualifier and scope annotations carry no values, and get() is the only member.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.passwordstrength.PasswordStrengthEvaluator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PasswordModule_ProvidePasswordStrengthEvaluatorCachedFactory implements Factory<PasswordStrengthEvaluator> {
  @Override
  public PasswordStrengthEvaluator get() {
    throw null;
  }
}
