/*
 * Driver licence item built on TimedDocument. It adds the holder's birth date, full name, number,
 * sex, state and a linked identity uid, and moves them between string arrays, cursor rows and
 * ContentValues. The display name comes from the linked Identity when it loads and falls back to
 * the stored full name. isInvalid, isExpired and isExpiringSoon read the expiry as a seconds
 * timestamp, except for the FR locale.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

import java.util.Calendar;

public class DriverLicence extends TimedDocument {

	public static final String TABLE_NAME = DriverLicence.class.getSimpleName();
	/**
	 * The columns from getCreateColumns() come first and this class's own columns follow them.
	 */
	public static final String CREATE_TABLE = "create table " + " IF NOT EXISTS " + TABLE_NAME + "(" + getCreateColumns() + "dateofbirth text , fullname text , number text , "
			+ "sex text , identity text , state text ); ";

	/**
	 * Reads a fixed twelve-slot layout, from uid at 0 to anonymous uid at 11. Fewer than twelve
	 * values throws ArrayIndexOutOfBoundsException.
	 */
	public static DataIdentifier fromStringArray(String[] values) {
		DriverLicence ret = new DriverLicence();
		ret.setSyncState(SyncState.Synced);
		ret.setUid(values[0]);
		ret.setFormatLang(KWFormatLang.getFormatLang(values[1]));
		ret.setNumber(values[2]);
		ret.setFullname(values[3]);
		ret.setSex(Sex.fromValue(values[4]));
		ret.setBirthDate(values[5]);
		ret.setDeliveryDate(values[6]);
		ret.setExpiryDate(values[7]);
		ret.setIdentity(values[8]);
		ret.setState(values[9]);
		ret.setExtraData(values[10]);
		ret.setAnonymousUID(values[11]);
		return ret;
	}

	/**
	 * Reads the row the cursor is already positioned on. An empty cursor returns an item with
	 * default fields. A localeLang value outside the KWFormatLang ordinals throws.
	 */
	public static DriverLicence fromCursor(Cursor cursor) {
		DriverLicence drv = new DriverLicence();
		int count = cursor.getCount();
		if (count > 0) {
			drv.setId(cursor.getInt(cursor.getColumnIndex(DataIdentifier.label_id)));
			drv.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex(DataIdentifier.label_localeLang))]);
			drv.setUid(cursor.getString(cursor.getColumnIndex(DataIdentifier.label_uid)));
			drv.setAnonymousUID(cursor.getString(cursor.getColumnIndex(DataIdentifier.label_anonymous_uid)));
			drv.setBirthDate(cursor.getString(cursor.getColumnIndex("dateofbirth")));
			drv.setFullname(cursor.getString(cursor.getColumnIndex("fullname")));
			drv.setNumber(cursor.getString(cursor.getColumnIndex("number")));
			// A value that Sex.fromValue rejects leaves sex null and the rest of the row is still
			// read.
			try {
				drv.setSex(Sex.fromValue(cursor.getString(cursor.getColumnIndex("sex"))));
			} catch (Exception e) {
			}
			drv.setState(cursor.getString(cursor.getColumnIndex("state")));
			drv.setIdentity(cursor.getString(cursor.getColumnIndex("identity")));
			fillFromCursor(drv, cursor);
		}
		return drv;
	}

	/**
	 * Unlike the base column list, this one ends without a comma, so it closes the column list.
	 */
	public static String getDatabaseColumns() {
		StringBuilder sb = new StringBuilder(getColumnNames());
		sb.append("dateofbirth").append(",");
		sb.append("fullname").append(",");
		sb.append("number").append(",");
		sb.append("sex").append(",");
		sb.append("identity").append(",");
		sb.append("state");
		return sb.toString();
	}

	private String identity;

	private String birthDate;
	private String fullname;
	private String number;
	private Sex sex;
	private String state;

	public String getIdentity() {
		return identity;
	}

	public void setSex(Sex sex) {
		this.sex = sex;
	}

	public void setIdentity(String object) {
		this.identity = object;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getFullname() {
		return fullname;
	}

	public void setFullname(String fullname) {
		this.fullname = fullname;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public Sex getSex() {
		return sex;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues values = super.getContentValues();
		values.put("dateofbirth", getBirthDate());
		values.put("fullname", getFullname());
		// Puts the locale again through getFormatLang, which turns a null locale into US, the same
		// value the base class writes.
		values.put(DataIdentifier.label_localeLang, getFormatLang().ordinal());
		values.put("number", getNumber());
		// A null sex makes name() throw, and the sex column is then left out of the values.
		try {
			values.put("sex", getSex().name());
		} catch (Exception e) {
		}
		values.put("state", getState());
		values.put("identity", getIdentity());
		return values;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	/**
	 * Each call looks the linked Identity up in the database by the stored uid. A lookup error, a
	 * missing item or an empty display name falls back to fullname, and then to an empty string.
	 */
	public String getDisplayFullname() {
		if (StringUtils.isNotEmpty(identity)) {
			DataDao dao = DataDao.getInstance();
			try {
				Identity i = (Identity) dao.getItemFromDb(CurrentSession.getContext(), ItemType2.Identity, identity);
				if (i != null && StringUtils.isNotEmpty(i.getDisplayName())) {
					return i.getDisplayName();
				}
			} catch (DorlezoException e) {
			}
		}
		if (StringUtils.isNotEmpty(fullname)) {
			return fullname;
		}
		return "";
	}

	/**
	 * Invalid when the display name or the number is empty. Outside the FR locale the expiry must
	 * also pass StringUtils.isNumeric and fit in an int: '9999999999' is numeric but overflows, so
	 * parseInt throws and the licence counts as invalid. The FR locale needs only the name and the
	 * number.
	 */
	public boolean isInvalid() {
		if (!StringUtils.isNotEmpty(getDisplayFullname()) || !StringUtils.isNotEmpty(getNumber())) {
			return true;
		} else if (getFormatLang() != KWFormatLang.KWFormatLang_FR) {
			if (!StringUtils.isNumeric(getExpiryDate())) {
				return true;
			} else {
				try {
					Integer.parseInt(getExpiryDate());
					return false;
				} catch (NumberFormatException e) {
					return true;
				}
			}
		} else {
			return false;
		}
	}

	/**
	 * The expiry is seconds since the epoch, scaled to milliseconds: '86400' becomes 86,400,000
	 * ms, one day after the epoch. FR licences, empty expiries and unparsable expiries are never
	 * expired.
	 */
	public boolean isExpired() {
		boolean result = false;
		if (getFormatLang() != KWFormatLang.KWFormatLang_FR && StringUtils.isNotEmpty(getExpiryDate())) {
			try {
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000L);
				result = StringUtils.isExpired(cal);
			} catch (NumberFormatException e) {
			}
		}
		return result;
	}

	/**
	 * Reads the expiry the same way isExpired does, but tests it with StringUtils.isExpiringSoon.
	 */
	public boolean isExpiringSoon() {
		boolean result = false;
		if (getFormatLang() != KWFormatLang.KWFormatLang_FR && StringUtils.isNotEmpty(getExpiryDate())) {
			try {
				Calendar cal = Calendar.getInstance();
				cal.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000L);
				result = StringUtils.isExpiringSoon(cal);
			} catch (NumberFormatException e) {
			}
		}
		return result;
	}

	@Override
	public void prefillSelf(Context context) {

	}

	@Override
	public String toString() {
		return "DriverLicence [dateofbirth=" + birthDate + ", fullname=" + fullname + ", number=" + number + ", sex=" + sex + ", state=" + state + super.toString() + "]";
	}

	@Override
	public String[] toStringArray() {
		// The locale goes in slot 3 as its ordinal, and null birth, delivery and expiry dates
		// become empty strings. Slot 5 stays null when sex is null, because the exception from
		// getSex() is swallowed.
		String[] values = new String[12];
		values[0] = getUid();
		values[1] = StringUtils.nullToEmpty(getBirthDate());
		values[2] = getFullname();
		values[3] = Integer.valueOf(getFormatLang().ordinal()).toString();
		values[4] = getNumber();
		try {
			values[5] = String.valueOf(getSex().getValue());
		} catch (Exception e) {
		}
		values[6] = getState();
		values[7] = StringUtils.nullToEmpty(getDeliveryDate());
		values[8] = StringUtils.nullToEmpty(getExpiryDate());
		values[9] = getExtraData();
		values[10] = getIdentity();
		values[11] = getAnonymousUID();

		return values;
	}
}
