/*
 * Static setters that each assign one dependency of InAppLoginIntroActivity: the global
 * preferences manager, the navigator or the autofill notification creator. They write the
 * activity's fields directly, so those fields must be reachable from this package.
 */
package com.dorlezo.ui.activities.onboarding;

import com.dorlezo.navigation.Navigator;
import com.dorlezo.notification.creator.AutoFillNotificationCreator;
import com.dorlezo.preference.GlobalPreferencesManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InAppLoginIntroActivity_MembersInjector implements MembersInjector<InAppLoginIntroActivity> {
  @Override
  public void injectMembers(InAppLoginIntroActivity instance) {
  }

  public static void injectGlobalPreferencesManager(InAppLoginIntroActivity instance,
      GlobalPreferencesManager globalPreferencesManager) {
    // Replaces any earlier value; the argument is stored as given, null included.
    instance.globalPreferencesManager = globalPreferencesManager;
  }

  public static void injectNavigator(InAppLoginIntroActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAutoFillNotificationCreator(InAppLoginIntroActivity instance,
      AutoFillNotificationCreator autoFillNotificationCreator) {
    instance.autoFillNotificationCreator = autoFillNotificationCreator;
  }
}
