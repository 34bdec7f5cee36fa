/*
 * Dagger-generated member injector for the change-password activity; its static helper writes the
 * supplied ToasterImpl into the activity's toaster field.
 */
package com.dorlezo.autofill.changepassword.view;

import com.dorlezo.util.ToasterImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AutofillChangePasswordActivity_MembersInjector implements MembersInjector<AutofillChangePasswordActivity> {
  public static void injectToaster(AutofillChangePasswordActivity instance, ToasterImpl toaster) {
    instance.toaster = toaster;
  }
}
