package com.dorlezo.item.v3.loaders.common;

import com.dorlezo.item.v3.data.CommonData;
import com.dorlezo.item.v3.data.FormData;
import com.dorlezo.item.v3.viewmodels.Data;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Untyped function with two levels: mode 0 expects a Data and any other mode expects a CommonData,
 * so the wrong input type fails the cast.
 */
public final class SharingCountUpdater implements Function1 {
  public final int mode;
  public final Pair sharingPair;

  public SharingCountUpdater(Pair sharingPair, int mode) {
    this.mode = mode;
    this.sharingPair = sharingPair;
  }

  @Override
  public Object invoke(Object it) {
    switch (mode) {
      case 0:
        // applies mode 1 to the common data of the given Data
        return ((Data) it).updateCommonData(new SharingCountUpdater(sharingPair, 1));
      default:
        // every field but the sharing count keeps its current value
        CommonData c = (CommonData) it;
        return c.copy(c.getId(), c.getName(), c.isShared(), c.isEditable(), c.getCanDelete(), new FormData.SharingCount(sharingPair),
            c.getSpace(), c.getCreated(), c.getUpdated(), c.getAttachmentCount(), c.getCollections());
    }
  }
}
