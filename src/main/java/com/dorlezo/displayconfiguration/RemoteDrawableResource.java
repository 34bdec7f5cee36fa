/*
 * Pairs a local placeholder drawable id with an optional remote image Uri. getId always returns
 * the placeholder, and the Uri is only exposed through getRemoteDrawableUri.
 */
package com.dorlezo.displayconfiguration;

import android.content.Context;
import android.net.Uri;

import com.core.display.DrawableProvider;

public class RemoteDrawableResource implements DrawableProvider.DrawableResource {
    public final int mPlaceholderDrawableRes;
    public final Uri mRemoteDrawableUri;

    /**
     * The one-argument form leaves the remote Uri null.
     */
    public RemoteDrawableResource(int placeholderDrawableRes) {
        this(placeholderDrawableRes, null);
    }

    public int getId(Context context) {
        return this.mPlaceholderDrawableRes;
    }

    public Uri getRemoteDrawableUri() {
        return this.mRemoteDrawableUri;
    }

    public RemoteDrawableResource(int placeholderDrawableRes, Uri remoteDrawableUri) {
        this.mPlaceholderDrawableRes = placeholderDrawableRes;
        this.mRemoteDrawableUri = remoteDrawableUri;
    }
}
