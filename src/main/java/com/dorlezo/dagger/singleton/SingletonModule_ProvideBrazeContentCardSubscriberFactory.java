/*
 * Declares a Dagger Factory for BrazeInAppMessageSubscriber, bound under the content-card
 * subscriber provision, with no qualifier or scope values in its metadata.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.braze.BrazeInAppMessageSubscriber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideBrazeContentCardSubscriberFactory implements Factory<BrazeInAppMessageSubscriber> {
  @Override
  public BrazeInAppMessageSubscriber get() {
    throw null;
  }
}
