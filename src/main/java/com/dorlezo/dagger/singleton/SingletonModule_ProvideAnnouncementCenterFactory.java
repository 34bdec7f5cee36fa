/*
 * Declares a Dagger Factory type for AnnouncementCenter; the DaggerGenerated, QualifierMetadata
 * and ScopeMetadata annotations all carry no values here.
 */
package com.dorlezo.dagger.singleton;

import com.dorlezo.announcements.AnnouncementCenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingletonModule_ProvideAnnouncementCenterFactory implements Factory<AnnouncementCenter> {
  @Override
  public AnnouncementCenter get() {
    throw null;
  }
}
