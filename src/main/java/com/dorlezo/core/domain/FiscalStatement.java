/*
 * Maps a fiscal record with two text fields between three forms: a positional string array
 * (fromStringArray and toStringArray), a SQLite row (createStatement, fromCursor, getColumnNames
 * and getContentValues), and the object itself. Every SQL-facing member puts the shared
 * DataIdentifier columns first and this type's own two columns after them. The array form has a
 * fixed slot order that both array methods follow, so a record written by toStringArray reads back
 * through fromStringArray with the same field values.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class FiscalStatement extends DataIdentifier {
	public static final String tableName = FiscalStatement.class.getSimpleName();

	/**
	 * The base column definitions from getMainDatabaseCreate are inserted directly before
	 * "fiscal_number", so that string must end with a column separator for the SQL to be valid.
	 */
	public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getMainDatabaseCreate() + "fiscal_number text , " + "teledeclarant_number text " + "); ";

	private String fiscalNumber;
	private String teledeclarantNumber;

	/* Business Functions */

	public static DataIdentifier fromStringArray(String[] propertiesArray) {
		// Reads six slots: 0 uid, 1 format language, 2 fiscal number, 3 teledeclarant number, 4
		// extra data, 5 anonymous uid. An array shorter than six throws
		// ArrayIndexOutOfBoundsException. Every record built here starts in SyncState.Synced.
		DataIdentifier newRecord = new FiscalStatement();
		newRecord.setSyncState(SyncState.Synced);
		newRecord.setUid(propertiesArray[0]);
		// Slot 1 holds the text that toStringArray writes, which is the KWFormatLang ordinal as a
		// decimal string, for example "0".
		newRecord.setFormatLang(KWFormatLang.getFormatLang(propertiesArray[1]));
		((FiscalStatement) newRecord).setFiscalNumber(propertiesArray[2]);
		((FiscalStatement) newRecord).setTeledeclarantNumber(propertiesArray[3]);
		newRecord.setExtraData(propertiesArray[4]);
		newRecord.setAnonymousUID(propertiesArray[5]);
		return newRecord;
	}

	public static FiscalStatement fromCursor(Cursor c) {

		// When the cursor has no rows, a blank FiscalStatement is returned instead of null.
		// Otherwise the row under the cursor's current position is read, so the caller must move
		// the cursor first.
		FiscalStatement idData = new FiscalStatement();

		// Check if our result was valid.
		if (c.getCount() > 0) {

			idData.setId(c.getInt(c.getColumnIndex("_id")));
			idData.setUid(c.getString(c.getColumnIndex("uid")));
			idData.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
			idData.setExtraData(c.getString(c.getColumnIndex("extraData")));
			// localeLang is stored as an enum ordinal and used as an index into values(). A stored
			// number outside that range throws ArrayIndexOutOfBoundsException.
			idData.setFormatLang(KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))]);
			idData.setFiscalNumber(c.getString(c.getColumnIndex("fiscal_number")));
			idData.setTeledeclarantNumber(c.getString(c.getColumnIndex("teledeclarant_number")));
		}

		return idData;
	}

	public static String getColumnNames() {
		// The column order here matches the order of the columns in createStatement.
		StringBuilder sb = new StringBuilder(getMainDatabaseColumns());

		sb.append("fiscal_number").append(",").append("teledeclarant_number");

		return sb.toString();
	}

	/**
	 * @return the fiscalNumber
	 */
	public String getFiscalNumber() {
		return fiscalNumber;
	}

	/**
	 * @param fiscalNumber the fiscalNumber to set
	 */
	public void setFiscalNumber(String fiscalNumber) {
		this.fiscalNumber = fiscalNumber;
	}

	/**
	 * @return the teledeclarantNumber
	 */
	public String getTeledeclarantNumber() {
		return teledeclarantNumber;
	}

	/**
	 * @param teledeclarantNumber the teledeclarantNumber to set
	 */
	public void setTeledeclarantNumber(String teledeclarantNumber) {
		this.teledeclarantNumber = teledeclarantNumber;
	}

	public boolean lacksFiscalNumber() {
		// Returns true exactly when StringUtils.isNotBlank rejects the fiscal number, which
		// includes the case where it is null.
		return !StringUtils.isNotBlank(getFiscalNumber());
	}

	/* Template method implementations */

	@Override
	public ContentValues getContentValues() {
		// Starts from the base class values so that shared columns such as uid are included, then
		// adds this type's two columns under their SQL names.
		ContentValues values = super.getContentValues();

		values.put("fiscal_number", getFiscalNumber());
		values.put("teledeclarant_number", getTeledeclarantNumber());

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
		return "FiscalStatement [fiscal_number=" + fiscalNumber + ", teledeclarant_number=" + teledeclarantNumber + "]";
	}

	@Override
	public String[] toStringArray() {
		// Writes the same six-slot layout that fromStringArray reads. Slot 1 is the format
		// language ordinal as text, so getFormatLang must not be null here.
		String[] toReturn = new String[6];
		toReturn[0] = getUid();
		toReturn[1] = new Integer(getFormatLang().ordinal()).toString();
		toReturn[2] = getFiscalNumber();
		toReturn[3] = getTeledeclarantNumber();
		toReturn[4] = getExtraData();
		toReturn[5] = getAnonymousUID();
		return toReturn;
	}

}
