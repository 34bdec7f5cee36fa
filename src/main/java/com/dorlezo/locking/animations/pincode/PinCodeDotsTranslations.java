/*
 * Has only a static initializer, which runs once when the class is initialized.
 */
package com.dorlezo.locking.animations.pincode;

import android.view.animation.AccelerateInterpolator;

public class PinCodeDotsTranslations {
    static {
        new AccelerateInterpolator();
    }
}
