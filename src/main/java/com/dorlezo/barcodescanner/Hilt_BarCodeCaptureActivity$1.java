/*
 * Listener that runs when the activity's context becomes available, marks the activity injected
 * and casts its component to the injector interface, which declares no inject method.
 */
package com.dorlezo.barcodescanner;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BarCodeCaptureActivity$1 implements OnContextAvailableListener {
    public final BarCodeCaptureActivity activity;

    public Hilt_BarCodeCaptureActivity$1(BarCodeCaptureActivity barCodeCaptureActivity) {
        this.activity = barCodeCaptureActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        Hilt_BarCodeCaptureActivity hilt_BarCodeCaptureActivity = this.activity;
        // The flag keeps a repeated context callback from redoing the work.
        if (hilt_BarCodeCaptureActivity.injected) {
            return;
        }
        hilt_BarCodeCaptureActivity.injected = true;
        ((BarCodeCaptureActivity_GeneratedInjector) hilt_BarCodeCaptureActivity.generatedComponent()).getClass();
    }
}
