/*
 * Sets a DorlezoWrapperActivity's navigator through the static injectNavigator, which needs no
 * injector instance. Nothing is checked, so a null navigator is stored as is, and a later call
 * replaces an earlier one.
 */
package com.dorlezo.ui.activities;

import com.dorlezo.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class DorlezoWrapperActivity_MembersInjector implements MembersInjector<DorlezoWrapperActivity> {
  @Override
  public void injectMembers(DorlezoWrapperActivity instance) {
  }

  /**
   * Writes the field directly, so navigator must stay non-private on DorlezoWrapperActivity.
   */
  public static void injectNavigator(DorlezoWrapperActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
