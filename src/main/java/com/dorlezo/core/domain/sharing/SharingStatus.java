/*
 * Lists the states a sharing membership can be in, each carrying the string resource id used as
 * its label. SharingGroupMember stores these by ordinal, so reordering the constants changes the
 * meaning of stored rows.
 */
package com.dorlezo.core.domain.sharing;

import com.dorlezo.R;

public enum SharingStatus {

	ACCEPTED (R.string.sharing_status_accepted),
	PENDING (R.string.sharing_status_pending),
	REFUSED (R.string.sharing_status_refused),
	REVOKED (R.string.sharing_status_revoked);

	private int labelResId;
	
	SharingStatus(int labelResId) {
		this.labelResId = labelResId;
	}
	
	public int getLabelResId() {
		return labelResId;
	}
}
