package com.dorlezo.core.domain.sharing;

/**
 * What a member may do with a sharing group's items: an admin shares them on and manages the
 * members, a limited member only uses them. Stored as its ordinal.
 */
public enum SharingPermission {
    ADMIN,
    LIMITED
}
