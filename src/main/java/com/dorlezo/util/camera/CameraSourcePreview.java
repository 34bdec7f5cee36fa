/*
 * Hosts a SurfaceView and starts a ScanCameraSource on it only once a start has been requested and
 * the surface exists. start sets the request and surfaceCreated marks the surface ready. Both of
 * them, and onLayout, call startIfReady, so whichever comes last starts the camera; the request
 * flag is then cleared, so one request gives one start. onLayout sizes the surface to cover the
 * whole view at the preview's aspect ratio, centered and cropped, and stretches every other child
 * over the full view.
 */
package com.dorlezo.util.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import core.app.util.AppLog;
import core.app.util.camera.ScanCameraSource;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    public ScanCameraSource cameraSource;
    public Context context;
    /**
     * Set by start with a non-null source and cleared only after cameraSource.start returns. A
     * start that throws is therefore retried on the next surfaceCreated or layout.
     */
    public boolean startRequested;
    /**
     * True between surfaceCreated and surfaceDestroyed.
     */
    public boolean surfaceReady;
    public SurfaceView surfaceView;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.startRequested = false;
        this.surfaceReady = false;
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceHolderCallback());
        addView(this.surfaceView);
    }

    /**
     * Exceptions from the source reach start's caller, while the surface callback and onLayout
     * catch them and only log them.
     */
    public final void startIfReady() throws IOException, SecurityException {
        if (this.startRequested && this.surfaceReady) {
            this.cameraSource.start(this.surfaceView.getHolder());
            this.startRequested = false;
        }
    }

    /**
     * After release the source is gone, so the preview runs again only after start is given a new
     * source.
     */
    public void release() {
        if (this.cameraSource != null) {
            this.cameraSource.release();
            this.cameraSource = null;
        }
    }

    /**
     * A null source stops the current one and clears it without requesting a start. A non-null
     * source replaces the stored one and tries to start at once.
     */
    public void start(ScanCameraSource cameraSource) throws IOException, SecurityException {
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            this.startRequested = true;
            startIfReady();
        }
    }

    /**
     * Keeps the reference, and startRequested is already false after a successful start, so
     * nothing restarts automatically; the owner must call start again.
     */
    public void stop() {
        if (this.cameraSource != null) {
            this.cameraSource.stop();
        }
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ScanCameraSource cameraSource = this.cameraSource;
        d.j.a.a.e.m.a size;
        int width;
        int height;
        // Without a source or its previewSize, a 320 by 240 ratio is used until a later layout.
        if (cameraSource != null && (size = cameraSource.previewSize) != null) {
            width = size.a;
            height = size.b;
        } else {
            width = 320;
            height = 240;
        }
        // Configuration orientation 2 is landscape and 1 is portrait; any other value is logged
        // and treated like landscape.
        int orientation = this.context.getResources().getConfiguration().orientation;
        boolean isPortraitMode = true;
        if (orientation != 2) {
            if (orientation != 1) {
                AppLog.debug("CameraSourcePreview", "isPortraitMode returning false by default", null);
                isPortraitMode = false;
            }
        } else {
            isPortraitMode = false;
        }
        // Outside portrait mode the preview dimensions are swapped
        if (!isPortraitMode) {
            int tmp = width;
            width = height;
            height = tmp;
        }
        // The surface is first scaled to the view width, and if that comes out shorter than the
        // view it is scaled to the view height instead. For example, in portrait with a 1600 by
        // 1200 preview in a 1080 by 1920 view, childHeight is 1080 / 1200 * 1600 = 1440. That is
        // less than 1920, so childWidth is 1920 / 1600 * 1200 = 1440 and childXOffset is (1080 -
        // 1440) / 2 = -180, overflowing 180 pixels on each side.
        int previewWidth = right - left;
        int previewHeight = bottom - top;
        int childHeight = (int) (((float) previewWidth) / ((float) height) * ((float) width));
        int childYOffset = (previewHeight - childHeight) / 2;
        int childWidth;
        int childXOffset;
        if (childHeight < previewHeight) {
            childWidth = (int) (((float) previewHeight) / ((float) width) * ((float) height));
            childXOffset = (previewWidth - childWidth) / 2;
            childHeight = previewHeight;
            childYOffset = 0;
        } else {
            // Here the scaled height fills or exceeds the view, so the negative childYOffset
            // computed above centers it and crops top and bottom.
            childWidth = previewWidth;
            childXOffset = 0;
        }
        this.surfaceView.layout(childXOffset, childYOffset, childXOffset + childWidth, childYOffset + childHeight);
        // Every other child gets the full view bounds.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view != this.surfaceView) {
                view.layout(0, 0, previewWidth, previewHeight);
            }
        }
        // A pending start is retried on each layout, and failures here are only logged.
        try {
            startIfReady();
        } catch (SecurityException e) {
            AppLog.debug("CameraSourcePreview", "Do not have permission to start the camera", e);
        } catch (IOException e2) {
            AppLog.debug("CameraSourcePreview", "Could not start camera source.", e2);
        }
    }

    public class SurfaceHolderCallback implements SurfaceHolder.Callback {
        public SurfaceHolderCallback() {
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceCreated(SurfaceHolder surface) {
            CameraSourcePreview.this.surfaceReady = true;
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (SecurityException e) {
                AppLog.debug("CameraSourcePreview", "Do not have permission to start the camera", e);
            } catch (IOException e2) {
                AppLog.debug("CameraSourcePreview", "Could not start camera source.", e2);
            }
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared; the camera source keeps its state until stop or release is
            // called.
            CameraSourcePreview.this.surfaceReady = false;
        }

        @Override // android.view.SurfaceHolder.Callback
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
