/*
 * Dagger members-injection support for FrozenAutofillActivity, including a static setter for its
 * navigation service.
 */
package com.dorlezo.autofill.frozenautofill;

import com.dorlezo.autofill.api.AutofillNavigationServiceImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FrozenAutofillActivity_MembersInjector implements MembersInjector<FrozenAutofillActivity> {
  @Override
  public void injectMembers(FrozenAutofillActivity instance) {
    throw null;
  }

  /**
   * Stores the given service in the activity's field as is. A later call overwrites an earlier
   * value, and nothing here checks for null.
   */
  public static void injectSetNavigationService(FrozenAutofillActivity instance,
      AutofillNavigationServiceImpl navigationService) {
    instance.navigationService = navigationService;
  }
}
