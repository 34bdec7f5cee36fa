/*
 * Static setters that write the navigation service and feature checker straight into
 * ActionsSourcesActivity's fields, one setter per injected field.
 */
package com.dorlezo.autofill.actionssources.view;

import com.dorlezo.autofill.api.AutofillNavigationServiceImpl;
import com.dorlezo.featureflipping.UserFeaturesChecker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActionsSourcesActivity_MembersInjector implements MembersInjector<ActionsSourcesActivity> {
    @Override
    public void injectMembers(ActionsSourcesActivity instance) {
    }

    /**
     * Plain field assignment with no null check, so the field must be visible to this package and
     * a null argument is stored as is.
     */
    public static void injectNavigationService(ActionsSourcesActivity instance, AutofillNavigationServiceImpl v) {
        instance.navigationService = v;
    }

    public static void injectUserFeaturesChecker(ActionsSourcesActivity instance, UserFeaturesChecker v) {
        instance.userFeaturesChecker = v;
    }
}
