/*
 * Marker annotation with SOURCE retention, so the compiler discards it.
 */
package com.dorlezo.core.domain.sharing;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharingPermissionUserGroupMember {
}
