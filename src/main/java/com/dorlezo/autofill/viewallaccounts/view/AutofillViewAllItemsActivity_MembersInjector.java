/*
 * Fills three fields of AutofillViewAllItemsActivity: the remember-account trigger, the password
 * limiter and the form-sources data provider. The constructor keeps one Provider per dependency,
 * and injectMembers pulls a value from each when it is called and assigns it through the static
 * helpers in a fixed order. Since the helpers write the activity's fields directly from another
 * class, those fields cannot be private.
 */
package com.dorlezo.autofill.viewallaccounts.view;

import com.dorlezo.autofill.rememberaccount.model.FormSourcesDataProvider;
import com.dorlezo.autofill.rememberaccount.services.TriggerRememberViewAllAccount;
import com.dorlezo.limitations.PasswordLimiter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutofillViewAllItemsActivity_MembersInjector implements MembersInjector<AutofillViewAllItemsActivity> {
  private final Provider<TriggerRememberViewAllAccount> triggerRememberViewAllAccountProvider;

  private final Provider<PasswordLimiter> passwordLimiterProvider;

  private final Provider<FormSourcesDataProvider> formSourcesDataProviderProvider;

  public AutofillViewAllItemsActivity_MembersInjector(
      Provider<TriggerRememberViewAllAccount> triggerRememberViewAllAccountProvider,
      Provider<PasswordLimiter> passwordLimiterProvider,
      Provider<FormSourcesDataProvider> formSourcesDataProviderProvider) {
    this.triggerRememberViewAllAccountProvider = triggerRememberViewAllAccountProvider;
    this.passwordLimiterProvider = passwordLimiterProvider;
    this.formSourcesDataProviderProvider = formSourcesDataProviderProvider;
  }

  // Values are fetched on every call, so whether two activities share an instance depends on how
  // each Provider is scoped, not on this class.
  @Override
  public void injectMembers(AutofillViewAllItemsActivity instance) {
    injectTriggerRememberViewAllAccount(instance, triggerRememberViewAllAccountProvider.get());
    injectPasswordLimiter(instance, passwordLimiterProvider.get());
    injectFormSourcesDataProvider(instance, formSourcesDataProviderProvider.get());
  }

  // Being static, each setter can fill one field without an injector instance.
  public static void injectTriggerRememberViewAllAccount(
      AutofillViewAllItemsActivity instance,
      TriggerRememberViewAllAccount triggerRememberViewAllAccount) {
    instance.triggerRememberViewAllAccount = triggerRememberViewAllAccount;
  }

  public static void injectPasswordLimiter(AutofillViewAllItemsActivity instance,
      PasswordLimiter passwordLimiter) {
    instance.passwordLimiter = passwordLimiter;
  }

  public static void injectFormSourcesDataProvider(AutofillViewAllItemsActivity instance,
      FormSourcesDataProvider formSourcesDataProvider) {
    instance.formSourcesDataProvider = formSourcesDataProvider;
  }
}
