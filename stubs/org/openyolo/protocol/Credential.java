/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: a
 * credential handed between an app and the password manager, with the member names that its
 * callers use.
 */
package org.openyolo.protocol;

import org.openyolo.a.Wire;
import org.openyolo.a.l;

public final class Credential {

    /** The identifier (login or email). */
    public final String a;

    /** The name to show, or null. */
    public final String c;

    private final AuthenticationDomain authenticationDomain;
    private final AuthenticationMethod authenticationMethod;
    private final String password;

    public Credential(String identifier, AuthenticationDomain authenticationDomain,
            AuthenticationMethod authenticationMethod, String displayName, String password) {
        this.a = identifier;
        this.authenticationDomain = authenticationDomain;
        this.authenticationMethod = authenticationMethod;
        this.c = displayName;
        this.password = password;
    }

    public String getIdentifier() {
        return a;
    }

    public AuthenticationDomain getAuthenticationDomain() {
        return authenticationDomain;
    }

    public AuthenticationMethod getAuthenticationMethod() {
        return authenticationMethod;
    }

    /** The name to show, or null. */
    public String e() {
        return c;
    }

    /** The password, or null. */
    public String f() {
        return password;
    }

    /** The credential as the protocol's messages carry it. */
    public byte[] a() {
        return Wire.write(out -> {
            Wire.writeString(out, a);
            Wire.writeString(out, authenticationDomain.toString());
            Wire.writeString(out, authenticationMethod.toString());
            Wire.writeString(out, c);
            Wire.writeString(out, password);
        });
    }

    /** Reads a credential that {@link #a()} wrote. */
    public static Credential a(byte[] bytes) throws l {
        return Wire.read(bytes, in -> new Credential(Wire.readString(in), new AuthenticationDomain(Wire.readString(in)),
                new AuthenticationMethod(Wire.readString(in)), Wire.readString(in), Wire.readString(in)));
    }
}
