/*
 * Layout-change listener that recomputes, on every layout pass, the view proxy's tall-layout flag
 * from the view's new bounds.
 */
package com.dorlezo.createaccount;

import android.view.View;

import kotlin.reflect.KProperty;

/**
 * Marks the layout as tall when its height exceeds the view proxy's threshold.
 */
@SuppressWarnings("Convert2Lambda")
public final class CreateAccountLayoutChangeListener implements View.OnLayoutChangeListener {
    public final CreateAccountViewProxy viewProxy;

    public CreateAccountLayoutChangeListener(CreateAccountViewProxy viewProxy) {
        this.viewProxy = viewProxy;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the new top and bottom count; the test is strict, so with a threshold of 600 a
        // height of 600 gives false and 601 gives true.
        boolean tall = bottom - top > viewProxy.heightThreshold;
        // The third delegated property is passed as the property metadata to the delegate's
        // setValue.
        KProperty property = CreateAccountViewProxy.delegatedProperties[2];
        viewProxy.tallLayoutDelegate.setValue(viewProxy, property, tall);
    }
}
