package com.dorlezo.security;

import android.content.Context;
import android.content.Intent;

/**
 * The intent the program builds for its own screens and broadcasts: an explicit one for a screen
 * (newInstance or the (Context, Class) form), or one for an action of its own.
 */
public class DorlezoIntent extends Intent {

    public DorlezoIntent() {
        super();
    }

    public DorlezoIntent(String action) {
        super(action);
    }

    public DorlezoIntent(Context context, Class<?> cls) {
        super(context, cls);
    }

    public static DorlezoIntent newInstance(Context context, Class<?> cls) {
        return new DorlezoIntent(context, cls);
    }
}
