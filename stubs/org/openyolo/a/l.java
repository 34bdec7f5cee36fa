/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves, under
 * the name that its callers use: a protocol message that cannot be read.
 */
package org.openyolo.a;

import java.io.IOException;

public class l extends IOException {

    public l(String message, Throwable cause) {
        super(message, cause);
    }
}
