/*
 * A DataIdentifier subtype with no fields whose only constructor is private and throws a
 * RuntimeException, so no instance can be created; getTableName returns an empty string.
 */
package com.dorlezo.core.domain;

import android.content.Context;

public class PurchaseDeliveryArticle extends DataIdentifier {

	private PurchaseDeliveryArticle() {
        throw new RuntimeException("THIS CLASS IS MISSING? IS IT USED");
	}
	
	@Override
	public void prefillSelf(Context context) {
        throw new RuntimeException("NOT IMPLEMENTED");
		
	}

	@Override
	public String getTableName() {
		return "";
	}

	@Override
	public String toString() {
		return "PurchaseDeliveryArticle []";
	}

	@Override
	public String[] toStringArray() {
        throw new RuntimeException("THIS CLASS IS MISSING? IS IT USED");
	}

}
