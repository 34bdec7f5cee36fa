package com.dorlezo.ndk;

import com.dorlezo.annotations.NativeCall;
import com.dorlezo.util.credentials.CredentialHandle;
import com.dorlezo.util.session.SessionInfo;

/**
 * Holds the session information read by native code through JNI.
 */
public class NativeSession {

    /**
     * One session per process; null until setSession, and setting null clears it.
     */
    private static SessionInfo session;

    /**
     * Set the session into the nativeSession static
     *
     * @param session to set
     */
    public static void setSession(SessionInfo session) {
        NativeSession.session = session;
    }

    /**
     * JniGet the anonymousSessionID
     */
    @NativeCall
    public static String jniGetAnonymousSessionId() {
        // Without a session the anonymous IDs come back as "", while username, password and UKI
        // come back as null.
        if (session != null) {
            return session.anonymousSessionId;
        }
        return "";
    }

    /**
     * JniGet the anonymousUserId
     */
    @NativeCall
    public static String jniGetAnonymousUserId() {
        if (session != null) {
            String anonymousUserId = session.anonymousUserId;
            // A null anonymousUserId is mapped to ""; anonymousSessionId is returned as stored.
            return anonymousUserId == null ? "" : anonymousUserId;
        }
        return "";
    }

    /**
     * JniGet the username
     */
    @NativeCall
    public static String jniGetUsername() {
        if (session != null) {
            return session.username;
        }
        return null;
    }

    /**
     * JniGet the password
     */
    @NativeCall
    public static String jniGetPassword() {
        if (session != null) {
            CredentialHandle credentialHandle = session.getCredentialHandle();
            String password = credentialHandle.getPassword();
            // The handle is closed before returning; only the String read from it goes back to
            // native code.
            credentialHandle.close();
            return password;
        }
        return null;
    }

    /**
     * JniGet the UKI
     */
    @NativeCall
    public static String jniGetUki() {
        if (session != null) {
            return session.uki;
        }
        return null;
    }

}
