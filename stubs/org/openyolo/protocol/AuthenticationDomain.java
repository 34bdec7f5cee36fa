/*
 * Stand-in for OpenYOLO's protocol library (org.openyolo:protocol), which no registry serves: the
 * domain that a credential belongs to, "android://<certificate hash>@<package>" for an app or
 * "https://<host>" for a website.
 */
package org.openyolo.protocol;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class AuthenticationDomain implements Comparable<AuthenticationDomain> {

    private final String uri;

    public AuthenticationDomain(String uri) {
        this.uri = uri;
    }

    /**
     * The domain of an installed app: its package and the SHA-512 of its signing certificate, so
     * that another app cannot take its name. Null when the app is not installed or not signed.
     */
    public static AuthenticationDomain fromPackageName(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            byte[] hash = MessageDigest.getInstance("SHA-512").digest(info.signatures[0].toByteArray());
            return new AuthenticationDomain("android://"
                    + Base64.encodeToString(hash, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP) + "@" + packageName);
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The package of an app's domain; null for a website. */
    public String getAndroidPackageName() {
        int at = uri.lastIndexOf('@');
        return uri.startsWith("android://") && at >= 0 ? uri.substring(at + 1) : null;
    }

    @Override
    public int compareTo(AuthenticationDomain other) {
        return uri.compareTo(other.uri);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AuthenticationDomain && uri.equals(((AuthenticationDomain) other).uri);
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
