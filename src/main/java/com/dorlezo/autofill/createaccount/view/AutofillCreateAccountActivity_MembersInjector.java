/*
 * Dagger members injector for AutofillCreateAccountActivity; its static helpers each write one
 * dependency, a PasswordLimiter or a ToasterImpl, straight into the matching field of the given
 * activity.
 */
package com.dorlezo.autofill.createaccount.view;

import com.dorlezo.limitations.PasswordLimiter;
import com.dorlezo.util.ToasterImpl;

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
public final class AutofillCreateAccountActivity_MembersInjector implements MembersInjector<AutofillCreateAccountActivity> {
  @Override
  public void injectMembers(AutofillCreateAccountActivity instance) {
    throw null;
  }

  // Assigns the field directly, so the field must stay visible to this package; calling again
  // overwrites the earlier value.
  public static void injectPasswordLimiter(AutofillCreateAccountActivity instance, PasswordLimiter passwordLimiter) {
    instance.passwordLimiter = passwordLimiter;
  }

  // Same direct field write for the toaster; it does not depend on the limiter helper, so the two
  // may run in either order.
  public static void injectToaster(AutofillCreateAccountActivity instance, ToasterImpl toaster) {
    instance.toaster = toaster;
  }
}
