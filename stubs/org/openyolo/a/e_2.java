/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves, under
 * the name that its callers use: an app's credential query, the sign-in methods that it accepts.
 */
package org.openyolo.a;

import org.openyolo.protocol.AuthenticationMethod;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {

    /** The accepted sign-in methods. */
    public final Set<AuthenticationMethod> b;

    public e_2(Set<AuthenticationMethod> authenticationMethods) {
        this.b = authenticationMethods;
    }

    /** The query as the query broadcast carries it. */
    public byte[] f() {
        return Wire.write(out -> {
            out.writeInt(b.size());
            for (AuthenticationMethod method : b) {
                out.writeUTF(method.toString());
            }
        });
    }

    /** Reads a query that {@link #f()} wrote. */
    public static e_2 a(byte[] bytes) throws l {
        return Wire.read(bytes, in -> {
            Set<AuthenticationMethod> methods = new HashSet<>();
            for (int i = in.readInt(); i > 0; i--) {
                methods.add(new AuthenticationMethod(in.readUTF()));
            }
            return new e_2(methods);
        });
    }
}
