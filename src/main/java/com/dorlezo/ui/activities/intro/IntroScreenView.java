/*
 * Exposes only an intro screen's Context to code holding this type.
 */
package com.dorlezo.ui.activities.intro;

import android.content.Context;

public interface IntroScreenView {
    Context getContext();
}
