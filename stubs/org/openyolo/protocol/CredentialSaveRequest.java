/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: an
 * app's request to save a credential, carried in the save intent's
 * "org.openyolo.credential.save.request" extra.
 */
package org.openyolo.protocol;

import org.openyolo.a.l;

public final class CredentialSaveRequest {

    private final Credential credential;

    public CredentialSaveRequest(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }

    /** The request as the save intent carries it. */
    public byte[] f() {
        return credential.a();
    }

    /** Reads a request that {@link #f()} wrote. */
    public static CredentialSaveRequest a(byte[] bytes) throws l {
        return new CredentialSaveRequest(Credential.a(bytes));
    }
}
