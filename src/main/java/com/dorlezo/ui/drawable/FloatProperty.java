/*
 * A Property base whose set ignores the target object, checks that the value is a Float, and then
 * calls onValueChanged. The super call passes a null type and a null name.
 */
package com.dorlezo.ui.drawable;

import android.util.Property;

public abstract class FloatProperty<T> extends Property {
    protected FloatProperty() {
        super((Class) null, (String) null);
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        // Fails on a null or non-Float value
        ((Float) obj2).getClass();
        onValueChanged();
    }

    /**
     * Called after each set whose value passed the Float check. The value itself is not passed on.
     */
    public abstract void onValueChanged();
}
