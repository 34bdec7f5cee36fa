package com.dorlezo.yolo;

import com.dorlezo.logging.usage.LogEventBuilder;

import org.openyolo.protocol.AuthenticationDomain;

/**
 * The usage logs of the OpenYOLO screens, each for the website (the app) that asked.
 */
final class YoloTracker {

    final String website;

    YoloTracker(AuthDomainWrapper authDomainWrapper) {
        website = getWebsite(getAuthDomain(authDomainWrapper));
    }

    static AuthenticationDomain getAuthDomain(AuthDomainWrapper authDomainWrapper) {
        return authDomainWrapper == null ? null : authDomainWrapper.authDomainForApp;
    }

    /** The app's package for an app's domain, the domain itself for a website; null for none. */
    static String getWebsite(AuthenticationDomain authDomain) {
        if (authDomain == null) {
            return null;
        }
        String packageName = authDomain.getAndroidPackageName();
        return packageName != null ? packageName : authDomain.toString();
    }

    static LogEventBuilder createLog(String website) {
        return LogEventBuilder.create().setType("yolo").put("website", website);
    }

    /** The user left the picker without choosing. */
    void cancel() {
        createLog(website).setAction("cancel").send(false);
    }

    /** A field (username, password) that the vault holds for the website. */
    static final class FieldLog {
        private final String website;
        private final String field;

        FieldLog(String website, String field) {
            this.website = website;
            this.field = field;
        }

        void send() {
            createLog(website).setAction("field").setSubaction(field).send(false);
        }
    }
}
