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
      // 32703 is 32767 with only the 64 bit cleared.
      default:
        // mask 32703 keeps every field but the sharing count at its current value
        return CommonData.copy((CommonData) it, null, null, false, false, false, new FormData.SharingCount(sharingPair), null,
            null, null, false, null, false, 0, 32703);
    }
  }
}
