/*
 * Dagger factory for CopyFollowUpNotificationToClipboardImpl, implementing Factory so a component
 * calls get() whenever it needs that type; the empty scope metadata records no scope.
 */
package com.dorlezo.followupnotification.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CopyFollowUpNotificationToClipboardImpl_Factory implements Factory<CopyFollowUpNotificationToClipboardImpl> {
  @Override
  public final CopyFollowUpNotificationToClipboardImpl get() {
    throw null;
  }
}
