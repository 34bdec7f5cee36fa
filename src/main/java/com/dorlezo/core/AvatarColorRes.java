package com.dorlezo.core;

import com.dorlezo.R;

/**
 * The colours behind the contacts' avatars: the emergency state's marks.
 */
public final class AvatarColorRes {

    public static final int emergency_accessed = R.color.emergency_accessed;
    public static final int emergency_confirmed = R.color.emergency_confirmed;

    private AvatarColorRes() {
    }
}
