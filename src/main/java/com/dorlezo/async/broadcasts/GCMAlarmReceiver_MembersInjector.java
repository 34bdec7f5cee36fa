package com.dorlezo.async.broadcasts;

import com.dorlezo.notification.FcmHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GCMAlarmReceiver_MembersInjector implements MembersInjector<GCMAlarmReceiver> {
    /**
     * Assigns the field directly with no null check. The field must stay non-private for this to
     * compile.
     */
    public static void injectFcmHelper(GCMAlarmReceiver gCMAlarmReceiver, FcmHelper fcmHelper) {
        gCMAlarmReceiver.fcmHelper = fcmHelper;
    }
}
