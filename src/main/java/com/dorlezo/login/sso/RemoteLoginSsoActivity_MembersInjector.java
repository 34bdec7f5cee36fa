/*
 * Dagger members injector for RemoteLoginSsoActivity, implementing MembersInjector.
 */
package com.dorlezo.login.sso;

import com.dorlezo.login.LoginSuccessIntentFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class RemoteLoginSsoActivity_MembersInjector implements MembersInjector<RemoteLoginSsoActivity> {
    @Override
    public void injectMembers(RemoteLoginSsoActivity instance) {
        throw null;
    }

    /**
     * Writes the given LoginSuccessIntentFactory straight into the activity's
     * loginSuccessIntentFactory field, exactly as passed, including null.
     */
    public static void injectLoginSuccessIntentFactory(RemoteLoginSsoActivity remoteLoginSsoActivity, LoginSuccessIntentFactory loginSuccessIntentFactory) {
        remoteLoginSsoActivity.loginSuccessIntentFactory = loginSuccessIntentFactory;
    }
}
