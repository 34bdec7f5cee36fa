/*
 * Fills an UnlinkDevicesActivity's presenter and userFeaturesChecker fields. create or the
 * constructor stores one provider per field, and injectMembers asks each provider for a value and
 * writes it through the matching static setter. Callers that already hold the values can use the
 * setters alone.
 */
package com.dorlezo.login.devicelimit;

import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnlinkDevicesActivity_MembersInjector implements MembersInjector<UnlinkDevicesActivity> {
    private final Provider<UnlinkDevicesPresenter> presenterProvider;

    private final Provider<UserFeaturesChecker> userFeaturesCheckerProvider;

    public UnlinkDevicesActivity_MembersInjector(Provider<UnlinkDevicesPresenter> presenterProvider,
            Provider<UserFeaturesChecker> userFeaturesCheckerProvider) {
        this.presenterProvider = presenterProvider;
        this.userFeaturesCheckerProvider = userFeaturesCheckerProvider;
    }

    /**
     * Returns a new injector around the two providers, the same as calling the constructor.
     */
    public static MembersInjector<UnlinkDevicesActivity> create(Provider<UnlinkDevicesPresenter> presenterProvider,
            Provider<UserFeaturesChecker> userFeaturesCheckerProvider) {
        return new UnlinkDevicesActivity_MembersInjector(presenterProvider, userFeaturesCheckerProvider);
    }

    @Override
    public void injectMembers(UnlinkDevicesActivity instance) {
        // The presenter is injected first: if its provider throws, userFeaturesChecker is left
        // unset.
        injectPresenter(instance, presenterProvider.get());
        injectUserFeaturesChecker(instance, userFeaturesCheckerProvider.get());
    }

    /**
     * Direct field write; a null presenter is stored without complaint.
     */
    public static void injectPresenter(UnlinkDevicesActivity instance, UnlinkDevicesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserFeaturesChecker(UnlinkDevicesActivity instance, UserFeaturesChecker userFeaturesChecker) {
        instance.userFeaturesChecker = userFeaturesChecker;
    }
}
