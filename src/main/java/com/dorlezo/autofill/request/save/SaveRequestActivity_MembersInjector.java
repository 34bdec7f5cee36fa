package com.dorlezo.autofill.request.save;

import com.dorlezo.autofill.core.AutofillSaveRequestLoggerImpl;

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
public final class SaveRequestActivity_MembersInjector implements MembersInjector<SaveRequestActivity> {

  // Sets the save-request logger field directly on the activity. It does no checks, and each call
  // replaces the previous value.
  public static void injectAutofillSaveRequestLogger(SaveRequestActivity instance,
      AutofillSaveRequestLoggerImpl autofillSaveRequestLogger) {
    instance.autofillSaveRequestLogger = autofillSaveRequestLogger;
  }
}
