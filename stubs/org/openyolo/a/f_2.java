/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves, under
 * the names that its callers use: the result of a credential request (its code, the picked
 * credential and extra properties), with its builder.
 */
package org.openyolo.a;

import org.openyolo.protocol.Credential;

import java.util.Collections;
import java.util.Map;

public final class f_2 {

    /** The result code. */
    public final int h;

    /** The picked credential, or null. */
    public final Credential i;

    /** Extra properties. */
    public final Map<String, byte[]> j;

    private f_2(int resultCode, Credential credential) {
        this.h = resultCode;
        this.i = credential;
        this.j = Collections.emptyMap();
    }

    public static final class a_2 {

        private final int resultCode;

        /** The picked credential, or null. */
        public Credential b;

        public a_2(int resultCode) {
            this.resultCode = resultCode;
        }

        public f_2 a() {
            return new f_2(resultCode, b);
        }
    }
}
