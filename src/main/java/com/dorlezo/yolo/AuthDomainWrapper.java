package com.dorlezo.yolo;

import android.app.Activity;

import org.openyolo.protocol.AuthenticationDomain;
import org.openyolo.protocol.Credential;

/**
 * The authentication domain of the app that opened an OpenYOLO screen: its calling package and
 * signing certificate, which the credentials it gets or saves must belong to.
 */
final class AuthDomainWrapper {

    final AuthenticationDomain authDomainForApp;

    private AuthDomainWrapper(AuthenticationDomain authDomainForApp) {
        this.authDomainForApp = authDomainForApp;
    }

    /**
     * The wrapper of the activity's caller; null when it has no calling package. The credential
     * that a save screen hands is not read: only the caller names the domain.
     */
    static AuthDomainWrapper create(Activity activity, Credential credential) {
        String callingPackage = activity.getCallingPackage();
        if (callingPackage == null) {
            return null;
        }
        return new AuthDomainWrapper(AuthenticationDomain.fromPackageName(activity, callingPackage));
    }

    AuthenticationDomain getAuthDomainForApp() {
        return authDomainForApp;
    }
}
