package com.dorlezo.core.domain.sharing;

import com.dorlezo.core.StringRes;

/**
 * Stored by ordinal in member rows; append new values at the end only.
 */
public enum SharingStatus {

	ACCEPTED (StringRes.sharing_status_accepted),
	PENDING (StringRes.sharing_status_pending),
	REFUSED (StringRes.sharing_status_refused),
	REVOKED (StringRes.sharing_status_revoked);

	private int labelResId;
	
	SharingStatus(int labelResId) {
		this.labelResId = labelResId;
	}
	
	public int getLabelResId() {
		return labelResId;
	}
}
