/*
 * Represents an identity card, a TimedDocument that also carries expiry and delivery dates, and
 * converts it between a string array, a SQLite row and ContentValues. Sex is stored as a numeric
 * code, and a failure in any conversion of it is caught, which leaves that value unset instead of
 * aborting the whole record. getResolvedFullname prefers the display name of a linked Identity,
 * looked up by the uid held in the identity field, over the card's own fullname. isMalformed,
 * isExpired and isInFuture read the expiry date as a count of seconds in text form.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

import java.util.Calendar;

public class IdCard extends TimedDocument {
	public static final String tableName = IdCard.class.getSimpleName();

	/**
	 * Uses getCreateColumns rather than getMainDatabaseCreate, so the table gets the timed
	 * document columns before the card's own five columns.
	 */
	public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getCreateColumns() + "fullname text , " + "sex text , " + "dateofbirth text , " + "identity text , " + "number text " + "); ";

	private String fullname;
	private Sex sex;
	private String dateOfBirth;
	private String number;
	private String identity;

	/* Business Functions */

	public static DataIdentifier fromStringArray(String[] propertiesArray) {
		// Reads eleven slots: 0 uid, 1 format language, 2 fullname, 3 sex code, 4 date of birth, 5
		// number, 6 expiry date, 7 delivery date, 8 identity uid, 9 extra data, 10 anonymous uid.
		DataIdentifier newRecord = new IdCard();
		newRecord.setSyncState(SyncState.Synced);
		newRecord.setUid(propertiesArray[0]);
		newRecord.setFormatLang(KWFormatLang.getFormatLang(propertiesArray[1]));
		((IdCard) newRecord).setFullname(propertiesArray[2]);
		// A non-numeric sex code is logged, and sex stays null while the remaining slots are still
		// read.
		try {
			((IdCard) newRecord).setSex(Sex.fromCode(Integer.parseInt(propertiesArray[3])));
		} catch (NumberFormatException e) {
			Logger.debug("Exception occured", e);
		}
		((IdCard) newRecord).setDateOfBirth(propertiesArray[4]);
		((IdCard) newRecord).setNumber(propertiesArray[5]);
		((IdCard) newRecord).setExpiryDate(propertiesArray[6]);
		((IdCard) newRecord).setDeliveryDate(propertiesArray[7]);
		((IdCard) newRecord).setIdentity(propertiesArray[8]);
		newRecord.setExtraData(propertiesArray[9]);
		newRecord.setAnonymousUID(propertiesArray[10]);
		return newRecord;
	}

	public static IdCard fromCursor(Cursor c) {

		IdCard idData = new IdCard();

		// Check if our result was valid.
		if (c.getCount() > 0) {

			idData.setId(c.getInt(c.getColumnIndex("_id")));
			// localeLang holds a KWFormatLang ordinal. An out-of-range number throws
			// ArrayIndexOutOfBoundsException.
			idData.setFormatLang(KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))]);
			idData.setUid(c.getString(c.getColumnIndex("uid")));
			idData.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
			idData.setFullname(c.getString(c.getColumnIndex("fullname")));

			// Any failure here leaves sex null without logging. A null column also lands here,
			// because parseInt rejects null.
			try {
				idData.setSex(Sex.fromCode(Integer.parseInt(c.getString(c.getColumnIndex("sex")))));
			} catch (Exception e) {
			}

			idData.setDateOfBirth(c.getString(c.getColumnIndex("dateofbirth")));
			idData.setNumber(c.getString(c.getColumnIndex("number")));
			idData.setIdentity(c.getString(c.getColumnIndex("identity")));

			// Fill timed document columns
			TimedDocument.fillFromCursor(idData, c);
		}

		return idData;
	}

	public static final String getColumnNames2() {
		// Appends the card's five columns to the inherited getColumnNames list, in the order
		// createStatement declares them.
		StringBuilder sb = new StringBuilder(getColumnNames());
		sb.append("fullname").append(",").append("sex").append(",").append("dateofbirth").append(",").append("identity").append(",").append("number");

		return sb.toString();
	}

	/**
	 * @return the fullname
	 */
	public String getFullname() {
		return fullname;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(Sex sex) {
		this.sex = sex;
	}

	/**
	 * @param fullname
	 *            the fullname to set
	 */
	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	/**
	 * @return the sex
	 */
	public Sex getSex() {
		return sex;
	}

	/**
	 * @param dateOfBirth
	 *            the dateOfBirth to set
	 */
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return the dateOfBirth
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @param identity
	 *            the identity to set
	 */
	public void setIdentity(String identity) {
		this.identity = identity;
	}

	/**
	 * @return the identity
	 */
	public String getIdentity() {
		return identity;
	}

	public String getResolvedFullname() {

		// The result is resolved in order. First comes the linked Identity's display name when
		// identity is not blank and the lookup returns one. Next comes the card's own fullname.
		// Otherwise the result is "". For example, a blank identity with fullname "Ann Lee"
		// returns "Ann Lee".
		if (StringUtils.isNotBlank(identity)) {
			try {
				// Keeps the checked exception catchable when the lookup declares none
				if (false) {
					throw (DorlezoException) null;
				}
				// The identity field is used as the uid of an Identity item. A null result, or a
				// blank display name, falls through to the card's own fullname.
				Identity currentIdentityData = (Identity) DataDao.getInstance().getItemFromDb(CurrentSession.getContext(), ItemType2.Identity, identity);
				if (currentIdentityData != null && StringUtils.isNotBlank(currentIdentityData.getDisplayName())) {
					return currentIdentityData.getDisplayName();
				}
			} catch (DorlezoException e) {
			}
		}

		if (StringUtils.isNotBlank(fullname)) {
			return fullname;
		}
		return "";
	}

	/* Template method implementations */

	@Override
	public ContentValues getContentValues() {
		ContentValues values = super.getContentValues();
		values.put("fullname", getFullname());
		// When sex is null, the resulting exception is caught and the "sex" key is left out of the
		// values, so that column is not written.
		try {
			values.put("sex", String.valueOf(getSex().getCode()));
		} catch (Exception e) {
		}
		values.put("dateofbirth", getDateOfBirth());
		values.put("number", getNumber());
		values.put("identity", getIdentity());
		return values;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	public boolean isMalformed() {
		// A card counts as well formed only when the resolved name, the expiry date and the number
		// are all present and the expiry date parses as an int. For example, "1700000000" passes,
		// while "2024-01-01" leaves isMalformed true.
		boolean isMalformed = true;
		if (StringUtils.isNotBlank(getResolvedFullname()) && StringUtils.isNotEmpty(getExpiryDate()) && StringUtils.isNotBlank(getNumber())) {
			try {
				Integer.parseInt(getExpiryDate());
				isMalformed = false;
			} catch (NumberFormatException nfe) {
			}
		}
		return isMalformed;
	}

	public boolean isExpired() {
		boolean isExpired = false;
		if (StringUtils.isNotBlank(getExpiryDate())) {
			try {
				Calendar expiryDate = Calendar.getInstance();
				// The expiry date is read as seconds since the epoch and multiplied by 1000 to get
				// milliseconds. For example, "1700000000" becomes 1700000000000 ms.
				expiryDate.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000);
				isExpired = StringUtils.isExpired(expiryDate);
			} catch (NumberFormatException nfe) {
				isExpired = false;
			}
		}
		return isExpired;
	}

	public boolean isInFuture() {
		// This is the opposite of isExpired only when the expiry date parses. A blank or
		// unparsable expiry date makes both methods return false.
		boolean futureDate = false;
		if (StringUtils.isNotBlank(getExpiryDate())) {
			try {
				Calendar expiryDate = Calendar.getInstance();
				expiryDate.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000);
				futureDate = !StringUtils.isExpired(expiryDate);
			} catch (NumberFormatException nfe) {
				futureDate = false;
			}
		}
		return futureDate;
	}

	/* Utility Functions */

	@Override
	public void prefillSelf(Context currentCtx) {

	}

	@Override
	public String toString() {
		return "IdCard [fullname=" + fullname + ", sex=" + sex + ", dateofbirth=" + dateOfBirth + ", number=" + number + super.toString() + "]";
	}

	@Override
	public String[] toStringArray() {
		// Writes twelve slots: 0 uid, 1 fullname, 2 sex code (null when sex is unset), 3 date of
		// birth, 4 number, 5 delivery date, 6 expiry date, 7 extra data, 8 identity, 9 format
		// language ordinal, 10 identity, 11 anonymous uid.
		String[] toReturn = new String[12];
		toReturn[0] = getUid();
		toReturn[1] = getFullname();

		try {
			toReturn[2] = String.valueOf(getSex().getCode());
		} catch (Exception e) {
		}

		// Each date is passed through StringUtils.parseDate and then formatDate, so stored text is
		// rewritten into formatDate's output form.
		toReturn[3] = StringUtils.formatDate(StringUtils.parseDate(getDateOfBirth()));
		toReturn[4] = getNumber();
		toReturn[5] = StringUtils.formatDate(StringUtils.parseDate(getDeliveryDate()));
		toReturn[6] = StringUtils.formatDate(StringUtils.parseDate(getExpiryDate()));
		toReturn[7] = getExtraData();
		toReturn[8] = getIdentity();
		toReturn[9] = new Integer(getFormatLang().ordinal()).toString();
		toReturn[10] = getIdentity();
		toReturn[11] = getAnonymousUID();

		return toReturn;
	}

}
