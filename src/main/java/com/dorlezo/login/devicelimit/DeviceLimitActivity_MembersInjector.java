/*
 * Two static setters that write a DeviceLimitPresenter and a UserFeaturesChecker into a
 * DeviceLimitActivity's presenter and userFeaturesChecker fields. Each touches one field only, so
 * they can run in either order.
 */
package com.dorlezo.login.devicelimit;

import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DeviceLimitActivity_MembersInjector implements MembersInjector<DeviceLimitActivity> {
    public static void injectPresenter(DeviceLimitActivity instance, DeviceLimitPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserFeaturesChecker(DeviceLimitActivity instance, UserFeaturesChecker userFeaturesChecker) {
        instance.userFeaturesChecker = userFeaturesChecker;
    }
}
