package com.dorlezo.guidedonboarding;

import com.dorlezo.session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrustFAQActivity_MembersInjector implements MembersInjector<TrustFAQActivity> {
    /**
     * Assigns the session manager field directly; the field must stay visible to this package.
     */
    public static void injectSessionManager(TrustFAQActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
