/*
 * Dagger members injection for OffersActivity, with a static helper that stores the announcement
 * center into the activity.
 */
package com.dorlezo.premium.offer.list.view;

import com.dorlezo.announcements.AnnouncementCenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {
  @Override
  public void injectMembers(OffersActivity instance) {
  }

  /**
   * Plain field assignment; a null argument is stored as is.
   */
  public static void injectAnnouncementCenter(OffersActivity instance, AnnouncementCenter instance1) {
    instance.announcementCenter = instance1;
  }
}
