/*
 * Dagger members injector that sets the autofillSaveRequestLogger field of SaveRequestActivity,
 * using a value taken from the provider it receives at construction.
 */
package com.dorlezo.autofill.request.save;

import com.dorlezo.autofill.core.AutofillSaveRequestLoggerImpl;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SaveRequestActivity_MembersInjector implements MembersInjector<SaveRequestActivity> {
  // get is called once for each injectMembers call. Whether instances end up shared depends on the
  // binding behind this provider.
  private final Provider<AutofillSaveRequestLoggerImpl> autofillSaveRequestLoggerProvider;

  public SaveRequestActivity_MembersInjector(
      Provider<AutofillSaveRequestLoggerImpl> autofillSaveRequestLoggerProvider) {
    this.autofillSaveRequestLoggerProvider = autofillSaveRequestLoggerProvider;
  }

  @Override
  public void injectMembers(SaveRequestActivity instance) {
    injectAutofillSaveRequestLogger(instance, autofillSaveRequestLoggerProvider.get());
  }


  // Static, so generated component code can set the field directly with a logger it has already
  // resolved. The argument is stored as given; a null would be assigned too.
  public static void injectAutofillSaveRequestLogger(SaveRequestActivity instance,
      AutofillSaveRequestLoggerImpl autofillSaveRequestLogger) {
    instance.autofillSaveRequestLogger = autofillSaveRequestLogger;
  }
}
