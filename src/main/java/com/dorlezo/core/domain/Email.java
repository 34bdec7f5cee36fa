/*
 * Email item: a typed, named address stored in its own table and moved between string arrays,
 * cursor rows and ContentValues. The type is kept as its numeric id in a text column.
 * parseLiteArray is the capture parser that DataIdentifier.fromStringRepresentationLite calls, and
 * prefillSelf gives an unnamed captured email a localized default name.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class Email extends DataIdentifier {
	public static final String TABLE_NAME = Email.class.getSimpleName();
	/**
	 * All three email columns are not null, so the type, name and address must be set before a row
	 * is written.
	 */
	public static final String CREATE_TABLE = "create table " + " IF NOT EXISTS " + TABLE_NAME + "(" + getMainDatabaseCreate() + "emailType text not null, emailName text not null, "
			+ "emailAddress text not null);";

	private EmailType type;

	private String name;

	private String address;

	/**
	 * Needs at least seven values, in the order uid, locale, type id, name, address, extra data,
	 * anonymous uid.
	 */
	public static DataIdentifier fromStringArray(String[] values) {
		Email ret = new Email();
		ret.setSyncState(SyncState.Synced);
		ret.setUid(values[0]);
		ret.setFormatLang(KWFormatLang.getFormatLang(values[1]));
		ret.setTypeFromString(values[2]);
		ret.setName(values[3]);
		ret.setAddress(values[4]);
		ret.setExtraData(values[5]);
		ret.setAnonymousUID(values[6]);
		return ret;
	}

	public static Email fromCursor(Cursor cursor) {
		Email email = new Email();
		int count = cursor.getCount();
		if (count > 0) {
			email.setId(cursor.getInt(cursor.getColumnIndex(DataIdentifier.label_id)));
			email.setUid(cursor.getString(cursor.getColumnIndex(DataIdentifier.label_uid)));
			email.setAnonymousUID(cursor.getString(cursor.getColumnIndex(DataIdentifier.label_anonymous_uid)));
			email.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex(DataIdentifier.label_localeLang))]);
			email.setExtraData(cursor.getString(cursor.getColumnIndex(DataIdentifier.label_extra)));
			email.setAddress(cursor.getString(cursor.getColumnIndex("emailAddress")));
			email.setName(cursor.getString(cursor.getColumnIndex("emailName")));
			// A missing or non-numeric emailType falls back to the NO_TYPE ordinal, and the result
			// is passed to EmailType.fromId.
			int ordinal = EmailType.NO_TYPE.ordinal();
			try {
				ordinal = Integer.parseInt(cursor.getString(cursor.getColumnIndex("emailType")));
			} catch (Exception e) {
			}
			email.setType(EmailType.fromId(ordinal));
		}

		return email;
	}

	/**
	 * Accepts exactly five values: uid, locale, type id, name and address. Any other count is
	 * logged and returns null, which parseDataCaptureOrder then reports as a failed parse. Extra
	 * data and the anonymous uid stay unset.
	 */
	public static DataIdentifier parseLiteArray(String[] source) {
		Email object = null;
		if (source.length != 5) {
			Logger.error("browser", "Email : invalid propertyLength, cannot parse.");
		} else {
			object = new Email();
			object.setUid(source[0]);
			object.setFormatLang(KWFormatLang.getFormatLang(source[1]));
			object.setTypeFromString(source[2]);
			object.setName(source[3]);
			object.setAddress(source[4]);
		}
		return object;
	}

	public static String getDatabaseColumns() {
		StringBuilder sb = new StringBuilder();
		sb.append(getMainDatabaseColumns()).append("emailType").append(",");
		sb.append("emailName").append(",");
		sb.append("emailAddress");
		return sb.toString();
	}

	public EmailType getType() {
		return type;
	}

	public void setType(EmailType status) {
		this.type = status;
	}

	/**
	 * Integer.parseInt throws NumberFormatException on null as well as on non-numeric text, so
	 * both cases are logged and fall back to NO_TYPE's id.
	 */
	public void setTypeFromString(String type) {
		int value = EmailType.NO_TYPE.getId();
		try {
			value = Integer.parseInt(type);
		} catch (NumberFormatException e) {
			Logger.error("Exception when setting email type", e);
		}
		this.type = EmailType.fromId(value);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues values = super.getContentValues();
		// The type is written as its id in text form, which fromCursor parses back.
		values.put("emailType", String.valueOf(getType().getId()));
		values.put("emailName", getName());
		values.put("emailAddress", getAddress());
		return values;
	}

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public void prefillSelf(Context context) {
		// Only an empty name is replaced, with the localized R.string.email text; a captured name
		// is kept.
		if (!StringUtils.isNotEmpty(getName())) {
			setName(context.getString(R.string.email));
		}
	}

	@Override
	public String toString() {
		return "Email [emailName=" + name + ", emailAddress=" + address + "]";
	}

	@Override
	public String[] toStringArray() {
		// Six slots: uid, type value, name, address, extra data and anonymous uid.
		String[] values = new String[6];
		values[0] = getUid();
		values[1] = getType().getValue();
		values[2] = getName();
		values[3] = getAddress();
		values[4] = getExtraData();
		values[5] = getAnonymousUID();
		return values;
	}
}
