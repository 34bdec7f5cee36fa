/*
 * Dagger members injector that fills three fields of AutoFillResponseActivity: the phishing
 * warning data provider, the coroutine dispatcher and the optional provider. Each comes from its
 * own provider. injectMembers resolves one value per provider and passes it to a static setter.
 * Generated component code can also call these setters on their own with values it already holds.
 */
package com.dorlezo.autofill.ui;

import com.dorlezo.autofill.phishing.PhishingWarningDataProviderImpl;
import com.dorlezo.util.inject.OptionalProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AutoFillResponseActivity_MembersInjector implements MembersInjector<AutoFillResponseActivity> {
  // Each of the three providers is queried once per injectMembers call. Whether instances are
  // shared across activities depends on the binding behind each provider.
  private final Provider<PhishingWarningDataProviderImpl> phishingWarningDataProviderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OptionalProvider> optionalProviderProvider;

  public AutoFillResponseActivity_MembersInjector(
      Provider<PhishingWarningDataProviderImpl> phishingWarningDataProviderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OptionalProvider> optionalProviderProvider) {
    this.phishingWarningDataProviderProvider = phishingWarningDataProviderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.optionalProviderProvider = optionalProviderProvider;
  }

  @Override
  public void injectMembers(AutoFillResponseActivity instance) {
    // Fields are set in a fixed order: phishing data, then dispatcher, then optional provider. If
    // one provider's get throws, the fields after it stay unset for that call.
    injectPhishingWarningDataProvider(instance, phishingWarningDataProviderProvider.get());
    injectDispatcher(instance, dispatcherProvider.get());
    injectOptionalProvider(instance, optionalProviderProvider.get());
  }
  // Plain field assignment with no null check. The field must be visible to this package, so it
  // cannot be private.
  public static void injectPhishingWarningDataProvider(AutoFillResponseActivity instance,
      PhishingWarningDataProviderImpl phishingWarningDataProvider) {
    instance.phishingWarningDataProvider = phishingWarningDataProvider;
  }

  // Stores whichever CoroutineDispatcher the binding supplies; this class does not choose the
  // dispatcher.
  public static void injectDispatcher(AutoFillResponseActivity instance,
      CoroutineDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }

  public static void injectOptionalProvider(AutoFillResponseActivity instance,
      OptionalProvider optionalProvider) {
    instance.optionalProvider = optionalProvider;
  }
}
