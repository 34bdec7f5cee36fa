/*
 * Visibility of a group member row, stored by ordinal with VISIBLE as 0; the table default and the
 * visible-selection fragment both rely on that value.
 */
package com.dorlezo.core.domain.sharing;

public enum SharingGroupState {
	
	VISIBLE,
	HIDDEN;

}
