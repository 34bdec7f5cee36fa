package com.dorlezo.autofill.viewallaccounts.view;

import com.dorlezo.autofill.rememberaccount.model.FormSourcesDataProvider;
import com.dorlezo.autofill.rememberaccount.services.TriggerRememberViewAllAccount;
import com.dorlezo.limitations.PasswordLimiter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutofillViewAllItemsActivity_MembersInjector implements MembersInjector<AutofillViewAllItemsActivity> {
  public static void injectTriggerRememberViewAllAccount(
      AutofillViewAllItemsActivity instance,
      TriggerRememberViewAllAccount triggerRememberViewAllAccount) {
    // No null check: a null argument is stored as is and overwrites any earlier value.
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
