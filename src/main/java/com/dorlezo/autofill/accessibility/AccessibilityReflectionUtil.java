/*
 * Reaches past the AndroidX compat wrapper to flip the private sealed flag of the platform
 * AccessibilityNodeInfo it wraps, and hands back the old flag so a caller can restore it later.
 */
package com.dorlezo.autofill.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.lang.reflect.Field;

public class AccessibilityReflectionUtil {
    // Sets the wrapped node's sealed flag through reflection and returns its previous value
    public static Boolean swapSealedFlag(AccessibilityNodeInfoCompat nodeInfoCompat, Boolean value) {
        // A null value returns null and changes nothing, so swap(node, FALSE) returning TRUE is
        // undone by swap(node, TRUE), and restoring with a null result is a no-op.
        if (value == null) {
            return null;
        }
        try {
            // getDeclaredField looks only at the exact runtime class, not its superclasses; a
            // missing field lands in the catch below and yields null.
            Field mInfoField = nodeInfoCompat.getClass().getDeclaredField("mInfo");
            mInfoField.setAccessible(true);
            AccessibilityNodeInfo mInfo = (AccessibilityNodeInfo) mInfoField.get(nodeInfoCompat);
            Field mSealedField = mInfo.getClass().getDeclaredField("mSealed");
            mSealedField.setAccessible(true);
            Boolean oldValue = (Boolean) mSealedField.get(mInfo);
            mSealedField.setBoolean(mInfo, value.booleanValue());
            return oldValue;
        } catch (IllegalArgumentException | IllegalAccessException | NoSuchFieldException e) {
            return null;
        }
    }
}
