/*
 * Sets a TrustFAQActivity's sessionManager field. injectMembers asks the stored provider for a
 * SessionManager on each call and passes it to the static injectSessionManager, which callers
 * holding both objects can also use directly.
 */
package com.dorlezo.guidedonboarding;

import com.dorlezo.session.SessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrustFAQActivity_MembersInjector implements MembersInjector<TrustFAQActivity> {
    private final Provider<SessionManager> sessionManagerProvider;

    public TrustFAQActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public void injectMembers(TrustFAQActivity instance) {
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectSessionManager(TrustFAQActivity instance, SessionManager sessionManager) {
        // This is a plain field write with no null check, so a null sessionManager is stored as
        // is.
        instance.sessionManager = sessionManager;
    }
}
