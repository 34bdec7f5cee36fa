/*
 * Fills the fcmHelper field of a GCMAlarmReceiver. The provider is held from construction, and
 * injectMembers pulls one FcmHelper from it per call and passes it to the static setter.
 */
package com.dorlezo.async.broadcasts;

import com.dorlezo.notification.FcmHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GCMAlarmReceiver_MembersInjector implements MembersInjector<GCMAlarmReceiver> {
    private final Provider<FcmHelper> fcmHelperProvider;

    public GCMAlarmReceiver_MembersInjector(Provider<FcmHelper> fcmHelperProvider) {
        this.fcmHelperProvider = fcmHelperProvider;
    }

    @Override
    public void injectMembers(GCMAlarmReceiver instance) {
        injectFcmHelper(instance, fcmHelperProvider.get());
    }

    /**
     * Public and static so the field can be assigned with an already resolved FcmHelper, without
     * an injector instance; it writes the field and nothing else.
     */
    public static void injectFcmHelper(GCMAlarmReceiver gCMAlarmReceiver, FcmHelper fcmHelper) {
        gCMAlarmReceiver.fcmHelper = fcmHelper;
    }
}
