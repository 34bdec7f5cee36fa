package com.dorlezo.util;

import com.dorlezo.core.domain.ItemType2;

/**
 * The item types that can be shared: logins and secure notes.
 */
public final class SharedItemTypes {

    public static final ItemType2[] ALL = {ItemType2.Authentifiant, ItemType2.CallaFen};
    public static final ItemType2[] TYPES = ALL;

    private SharedItemTypes() {
    }
}
