/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: the
 * answer to a save request, as the save screen's result code and data.
 */
package org.openyolo.protocol;

import android.content.Intent;

public final class CredentialSaveResult {

    public static final CredentialSaveResult SAVED = new CredentialSaveResult(1);
    public static final CredentialSaveResult USER_REFUSED = new CredentialSaveResult(2);
    public static final CredentialSaveResult PROVIDER_REFUSED = new CredentialSaveResult(3);
    public static final CredentialSaveResult BAD_REQUEST = new CredentialSaveResult(4);

    private final int code;

    private CredentialSaveResult(int code) {
        this.code = code;
    }

    /** The activity result code. */
    public int b() {
        return code;
    }

    /** The activity result data: the code under "org.openyolo.save.result". */
    public Intent a() {
        return new Intent().putExtra("org.openyolo.save.result", code);
    }
}
