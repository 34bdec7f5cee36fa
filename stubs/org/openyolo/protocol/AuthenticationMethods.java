/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: the
 * sign-in methods that a password manager serves, under the names that its callers use.
 */
package org.openyolo.protocol;

public final class AuthenticationMethods {

    /** An identifier (login) and a password. */
    public static final AuthenticationMethod a = new AuthenticationMethod("openyolo://id-and-password");

    /** An email address. */
    public static final AuthenticationMethod c = new AuthenticationMethod("openyolo://email");

    private AuthenticationMethods() {
    }
}
