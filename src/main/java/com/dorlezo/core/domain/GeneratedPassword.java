/*
 * Holds a generated password entry with its domain, generation date and auth id, and converts it
 * between a positional string array, a SQLite row and the object. The table keeps the shared
 * DataIdentifier columns followed by four columns that are all declared not null. toStringArray
 * and fromStringArray share one seven-slot order. Unlike some sibling types, no format language
 * travels in either the array or the cursor read.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class GeneratedPassword extends DataIdentifier {

	public static final String tableName = GeneratedPassword.class.getSimpleName();

	/**
	 * Each of the four own columns is declared not null, so inserting a record with any of domain,
	 * date, password or auth id unset fails in the database.
	 */
	public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getMainDatabaseCreate() + "domain text not null, " + "generateddate text not null, " + "password text not null, " + "authid text not null" + ");";

	private String domain;
	private String generatedDate;
	private String password;
	private String authId;

	/* Business Functions */

	public static DataIdentifier fromStringArray(String[] propertiesArray) {

		// Reads seven slots: 0 uid, 1 domain, 2 generated date, 3 password, 4 auth id, 5 extra
		// data, 6 anonymous uid. There is no format language slot. Fewer than seven entries throws
		// ArrayIndexOutOfBoundsException.
		DataIdentifier newRecord = new GeneratedPassword();

		newRecord.setSyncState(SyncState.Synced);
		newRecord.setUid(propertiesArray[0]);
		((GeneratedPassword) newRecord).setDomain(propertiesArray[1]);
		((GeneratedPassword) newRecord).setGeneratedDate(propertiesArray[2]);
		((GeneratedPassword) newRecord).setPassword(propertiesArray[3]);
		((GeneratedPassword) newRecord).setAuthId(propertiesArray[4]);
		newRecord.setExtraData(propertiesArray[5]);
		newRecord.setAnonymousUID(propertiesArray[6]);

		return newRecord;
	}

	public static GeneratedPassword fromCursor(Cursor c) {
		// When the cursor is empty, a blank object is returned rather than null. Only the current
		// row is read.
		GeneratedPassword it = new GeneratedPassword();

		if (c.getCount() > 0) {

			it.setId(c.getInt(c.getColumnIndex("_id")));
			it.setUid(c.getString(c.getColumnIndex("uid")));
			it.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
			it.setExtraData(c.getString(c.getColumnIndex("extraData")));

			it.setDomain(c.getString(c.getColumnIndex("domain")));
			it.setGeneratedDate(c.getString(c.getColumnIndex("generateddate")));
			it.setPassword(c.getString(c.getColumnIndex("password")));
			it.setAuthId(c.getString(c.getColumnIndex("authid")));
		}

		return it;
	}

	public static String getColumnNames() {
		StringBuilder sb = new StringBuilder(getMainDatabaseColumns());
		// Column names are listed in the same order as createStatement declares them.
		sb.append("domain").append(",").append("generateddate").append(",").append("password").append(",").append("authid");
		return sb.toString();
	}

	/*
	 * 
	 * Field Getters and Setters
	 */

	/**
	 * @return the domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * @param domain
	 *            the domain to set
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}

	/**
	 * @return the generatedDate
	 */
	public String getGeneratedDate() {
		return generatedDate;
	}

	/**
	 * @param generatedDate
	 *            the generatedDate to set
	 */
	public void setGeneratedDate(String generatedDate) {
		this.generatedDate = generatedDate;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password
	 *            the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the authId
	 */
	public String getAuthId() {
		return authId;
	}

	/**
	 * @param authId
	 *            the authId to set
	 */
	public void setAuthId(String authId) {
		this.authId = authId;
	}

	/* Template method implementations */

	@Override
	public ContentValues getContentValues() {
		// The keys must match the lowercase SQL column names, for example "generateddate" and not
		// the field name generatedDate.
		ContentValues values = super.getContentValues();
		values.put("domain", getDomain());
		values.put("generateddate", getGeneratedDate());
		values.put("password", getPassword());
		values.put("authid", getAuthId());
		return values;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	/* Utility Functions */

	@Override
	public void prefillSelf(Context currentCtx) {

	}

	@Override
	public String toString() {
		return "GeneratedPassword [auth_domain=" + domain + ", generated_date=" + generatedDate + ", password=" + password + ", auth_id=" + authId + "]";
	}

	@Override
	public String[] toStringArray() {
		// Writes the same seven-slot order that fromStringArray reads, so the two methods
		// round-trip each other.
		String[] toReturn = new String[7];
		toReturn[0] = getUid();
		toReturn[1] = getDomain();
		toReturn[2] = getGeneratedDate();
		toReturn[3] = getPassword();
		toReturn[4] = getAuthId();
		toReturn[5] = getExtraData();
		toReturn[6] = getAnonymousUID();

		return toReturn;
	}

}
