/*
 * Dagger MembersInjector for BaseUiFragment. injectMembers has an empty body, while the static
 * injectCrashReporter writes the public crashReporter field directly for whatever instance and
 * value it is given.
 */
package com.dorlezo.ui.fragments;

import com.dorlezo.crashreport.CrashReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseUiFragment_MembersInjector implements MembersInjector<BaseUiFragment> {
  @Override
  public void injectMembers(BaseUiFragment instance) {
  }

  public static void injectCrashReporter(BaseUiFragment instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}
