/*
 * Shows a remote avatar once RemoteAvatarDownloader hands it over through onImageReady. Until then
 * draw paints nothing, and alpha and color filter calls are dropped rather than kept. The
 * downloader is created with this drawable as its callback.
 */
package com.dorlezo.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.dorlezo.ui.util.RemoteAvatarDownloader;

@Deprecated(forRemoval = true, since = "2024-03-25")
public class ContactDrawable extends Drawable implements RemoteAvatarDownloader.RemoteImageReady {

    public final RemoteAvatarDownloader avatarDownloader = new RemoteAvatarDownloader(this);
    public Drawable avatar;

    public String avatarUrl;

    @Override
    public final void onImageReady(Drawable resource) {
        avatar = resource;
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (avatar == null)
            return;
        // Bounds are copied on every draw, so the avatar follows any setBounds made on this
        // drawable.
        avatar.setBounds(getBounds());
        avatar.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // Without an avatar, 0 (PixelFormat.UNKNOWN) is returned.
        return (avatar != null) ? avatar.getOpacity() : 0;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (avatar != null)
            avatar.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        if (avatar != null)
            avatar.setColorFilter(cf);
    }

}
