/*
 * A DataIdentifier subtype with no fields whose only constructor is private and throws a
 * RuntimeException, so no instance can be created; getTableName returns an empty string.
 */
package com.dorlezo.core.domain;

import android.content.Context;

public class PurchaseOptionArticle extends DataIdentifier {

	private PurchaseOptionArticle() {
		throw new RuntimeException("this class is missing and is not used??");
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
		return "PurchaseOptionArticle []";
	}

	@Override
	public String[] toStringArray() {
		throw new RuntimeException("this class is missing and is not used??");
	}

}
