/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: how
 * an account signs in, named by a URI.
 */
package org.openyolo.protocol;

public final class AuthenticationMethod {

    private final String uri;

    public AuthenticationMethod(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthenticationMethod && uri.equals(((AuthenticationMethod) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }
}
