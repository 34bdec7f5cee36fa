/*
 * Dagger members injector for PausedAutofillActivity: injectMembers sets nothing itself, while the
 * static injectUserFeaturesChecker assigns the given checker directly to the activity's
 * userFeaturesChecker field.
 */
package com.dorlezo.autofill.pausedautofillsettings;

import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PausedAutofillActivity_MembersInjector implements MembersInjector<PausedAutofillActivity> {
  @Override
  public void injectMembers(PausedAutofillActivity instance) {
  }

  public static void injectUserFeaturesChecker(PausedAutofillActivity instance,
      UserFeaturesChecker userFeaturesChecker) {
    instance.userFeaturesChecker = userFeaturesChecker;
  }
}
