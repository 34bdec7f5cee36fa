/*
 * Holds a merchant's title, domain, website and logo, and turns them into a SQLite row through
 * getContentValues or into a seven-slot string array through toStringArray. The table stores the
 * shared DataIdentifier columns followed by four columns that are all declared not null.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class Merchant extends DataIdentifier {

	public static final String tableName = Merchant.class.getSimpleName();

	/**
	 * Each of the four own columns is not null, so a merchant with any of these fields unset
	 * cannot be inserted.
	 */
	public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getMainDatabaseCreate() + "title text not null, " + "domain text not null, "
			+ "website text not null, " + "logo text not null" + "); ";

	private String title;
	private String domain;
	private String website;
	private String logo;

	/*
	 * 
	 * Field Getters
	 */

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * @return the website
	 */
	public String getWebsite() {
		return website;
	}

	/**
	 * @return the logo
	 */
	public String getLogo() {
		return logo;
	}

	/* Template method implementations */

	@Override
	public ContentValues getContentValues() {
		// Base values come first, then the four columns under their SQL names, which here equal
		// the field names.
		ContentValues values = super.getContentValues();
		values.put("title", getTitle());
		values.put("domain", getDomain());
		values.put("website", getWebsite());
		values.put("logo", getLogo());
		return values;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	/* Utility Functions */

	@Override
	public void prefillSelf(Context currentCtx) {
		throw new RuntimeException("NOT IMPLEMENTED");

	}

	@Override
	public String toString() {
		return "Merchant [title=" + title + ", domain=" + domain + ", website=" + website + ", logo=" + logo + "]";
	}

	@Override
	public String[] toStringArray() {
		// Slot order: 0 uid, 1 title, 2 domain, 3 website, 4 logo, 5 extra data, 6 anonymous uid.
		String[] toReturn = new String[7];
		toReturn[0] = getUid();
		toReturn[1] = getTitle();
		toReturn[2] = getDomain();
		toReturn[3] = getWebsite();
		toReturn[4] = getLogo();
		toReturn[5] = getExtraData();
		toReturn[6] = getAnonymousUID();
		return toReturn;
	}

}
