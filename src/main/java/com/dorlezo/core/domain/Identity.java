/*
 * Holds a person's identity (title, names, pseudonym, birth date and place) and converts it
 * between string arrays, a SQLite row and ContentValues. Two array readers exist: fromStringArray
 * for an eleven-slot array and fromBrowserStringArray for a ten-slot array with a different field
 * order. The title is kept internally as the text of a Title ordinal; it is turned from a label
 * into an ordinal on input and back into a label in toStringArray. getDisplayName and getFullName
 * both build "first last" from the names, but they differ in trimming and in what they return when
 * the result is blank.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class Identity extends DataIdentifier {
	public static final String tableName = Identity.class.getSimpleName();
	/**
	 * The base columns from getMainDatabaseCreate come first, followed by the eight identity
	 * columns.
	 */
	public static final String createStatement = "create table  IF NOT EXISTS " + tableName + "(" + getMainDatabaseCreate() + "type text , " + "title text , " + "firstname text , " + "lastname text , "
			+ "middlename text , " + "pseudo text , " + "date_of_birth text , " + "place_of_birth text " + "); ";

	/**
	 * Builds a link table whose rows pair an Identity _id with an IdCard _id, both declared not
	 * null. Its column names are derived from the two tableName constants.
	 */
	public static final String linkedCardsCreateStatement = "create table " + tableName + "_linked_cards" + "(" + getMainDatabaseCreate() + tableName + "_id integer not null, "
			+ IdCard.tableName + "_id integer not null" + "); ";

	private String type;
	private String title;
	private String firstName;
	private String lastName;
	private String middleName;
	private String pseudo;
	private String dateOfBirth;
	private String placeOfBirth;

	/**
	 * Every Identity is created with isLockable set to true.
	 */
	public Identity() {
		super();
		isLockable = true;
	}

	/* Business Functions */

	public static DataIdentifier fromStringArray(String[] propertiesArray) {

		// Reads slots 0 uid, 1 format language, 2 title label, 3 first name, 4 last name, 5 middle
		// name, 6 pseudo, 7 date of birth, 8 place of birth, 9 extra data, 10 anonymous uid. The
		// title label is stored as the text of its Title ordinal.
		DataIdentifier newRecord = new Identity();
		newRecord.setSyncState(SyncState.Synced);
		newRecord.setUid(propertiesArray[0]);
		newRecord.setFormatLang(KWFormatLang.getFormatLang(propertiesArray[1]));
		((Identity) newRecord).setTitle(String.valueOf(Title.fromLabel(propertiesArray[2]).ordinal()));
		((Identity) newRecord).setFirstName(propertiesArray[3]);
		((Identity) newRecord).setLastName(propertiesArray[4]);
		((Identity) newRecord).setMiddleName(propertiesArray[5]);
		((Identity) newRecord).setPseudo(propertiesArray[6]);
		((Identity) newRecord).setDateOfBirth(propertiesArray[7]);
		((Identity) newRecord).setPlaceOfBirth(propertiesArray[8]);
		((Identity) newRecord).setExtraData(propertiesArray[9]);
		((Identity) newRecord).setAnonymousUID(propertiesArray[10]);
		return newRecord;
	}

	public static Identity fromCursor(Cursor c) {
		Identity identity = new Identity();

		if (c.getCount() > 0) {
			identity.setId(c.getInt(c.getColumnIndex("_id")));
			identity.setUid(c.getString(c.getColumnIndex("uid")));
			identity.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
			identity.setExtraData(c.getString(c.getColumnIndex("extraData")));
			// The title column holds the ordinal text as stored, so no label conversion happens
			// here.
			identity.setTitle(c.getString(c.getColumnIndex("title")));
			identity.setFormatLang(KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))]);
			identity.setType(c.getString(c.getColumnIndex("type")));
			identity.setFirstName(c.getString(c.getColumnIndex("firstname")));
			identity.setLastName(c.getString(c.getColumnIndex("lastname")));
			identity.setMiddleName(c.getString(c.getColumnIndex("middlename")));
			identity.setPseudo(c.getString(c.getColumnIndex("pseudo")));
			identity.setDateOfBirth(c.getString(c.getColumnIndex("date_of_birth")));
			identity.setPlaceOfBirth(c.getString(c.getColumnIndex("place_of_birth")));
		}

		return identity;
	}

	public static DataIdentifier fromBrowserStringArray(String[] properties) {
		DataIdentifier newRecord = null;

		// Anything other than exactly ten entries is logged and makes the method return null
		// instead of a record.
		if (properties.length != 10) {
			Logger.error("browser", "Identity : invalid propertyLength, cannot parse.");
		} else {
			newRecord = new Identity();
			newRecord.setUid(properties[0]);
			// The browser order puts the middle name at 4 and the last name at 5, and slot 6 is
			// not read. The birth date is normalized through parseDate and then formatDate. The
			// sync state and extra data are not set here.
			newRecord.setFormatLang(KWFormatLang.getFormatLang(properties[1]));
			((Identity) newRecord).setTitle(Integer.toString(Title.fromLabel(properties[2]).ordinal()));
			((Identity) newRecord).setFirstName(properties[3]);
			((Identity) newRecord).setMiddleName(properties[4]);
			((Identity) newRecord).setLastName(properties[5]);
			// properties[6] is skipped
			((Identity) newRecord).setPseudo(properties[7]);
			((Identity) newRecord).setDateOfBirth(StringUtils.formatDate(StringUtils.parseDate(properties[8])));
			((Identity) newRecord).setPlaceOfBirth(properties[9]);
		}

		return newRecord;
	}

	public static String getColumnNames() {
		// Column order matches the declaration order in createStatement.
		StringBuilder sb = new StringBuilder(getMainDatabaseColumns());
		sb.append("type").append(",").append("title").append(",").append("firstname").append(",").append("lastname").append(",").append("middlename").append(",").append("pseudo").append(",")
				.append("date_of_birth").append(",").append("place_of_birth");
		return sb.toString();
	}

	/*
	 * 
	 * Field Getters and Setters
	 */

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName
	 *            the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the middleName
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * @param middleName
	 *            the middleName to set
	 */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * @return the pseudo
	 */
	public String getPseudo() {
		return pseudo;
	}

	/**
	 * @param pseudo
	 *            the pseudo to set
	 */
	public void setPseudo(String pseudo) {
		this.pseudo = pseudo;
	}

	/**
	 * @return the dateOfBirth
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param dateOfBirth
	 *            the dateOfBirth to set
	 */
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/* Template method implementations */
	@Override
	public ContentValues getContentValues() {
		// The keys are the SQL column names, for example "date_of_birth" rather than the field
		// name dateOfBirth.
		ContentValues values = super.getContentValues();
		values.put("type", getType());
		values.put("title", getTitle());
		values.put("firstname", getFirstName());
		values.put("lastname", getLastName());
		values.put("middlename", getMiddleName());
		values.put("pseudo", getPseudo());
		values.put("date_of_birth", getDateOfBirth());
		values.put("place_of_birth", getPlaceOfBirth());
		return values;
	}

	@Override
	public String getTableName() {
		return tableName;
	}

	/**
	 * @return the placeOfBirth
	 */
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}

	/**
	 * @param placeOfBirth
	 *            the placeOfBirth to set
	 */
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public String getDisplayName() {
		// Missing names count as "". The joined "first last" is returned untrimmed whenever it is
		// not blank. For example, "Ann" with no last name gives "Ann ". Only when both names are
		// empty does the method fall back to pseudo, and then to "".
		String firstName = getFirstName() == null ? "" : getFirstName();
		String lastName = getLastName() == null ? "" : getLastName();
		String pseudo = getPseudo() == null ? "" : getPseudo();

		String fullname = firstName + " " + lastName;

		if (StringUtils.isNotBlank(fullname)) {
			return fullname;
		} else if (StringUtils.isNotBlank(pseudo)) {
			return pseudo;
		} else {
			return "";
		}
	}

	public String getFullName() {
		// Unlike getDisplayName, this trims the result and returns null rather than "" when both
		// names are empty. For example, "Ann" with no last name gives "Ann".
		String firstName = getFirstName() == null ? "" : getFirstName();
		String lastName = getLastName() == null ? "" : getLastName();
		String fullname = firstName + " " + lastName;
		return StringUtils.isNotBlank(fullname) ? fullname.trim() : null;
	}

	/* Utility Functions */

	@Override
	public void prefillSelf(Context currentCtx) {
	}

	@Override
	public String toString() {
		return "Identity [type=" + type + ", title=" + title + ", firstname=" + firstName + ", lastname=" + lastName + ", middlename=" + middleName + ", pseudo=" + pseudo + ", date_of_birth="
				+ dateOfBirth + ", place_of_birth=" + placeOfBirth + "]";
	}

	//makes Identity row from Identity
	@Override
	public String[] toStringArray() {
		// Writes twelve slots: 0 uid, 1 title label, 2 type, 3 first name, 4 last name, 5 middle
		// name, 6 pseudo, 7 date of birth, 8 place of birth, 9 format language ordinal, 10 extra
		// data, 11 anonymous uid.
		String[] toReturn = new String[12];

		//0:uid	
		toReturn[0] = getUid();

		// 1:title
		Title title = Title.Mr;
		// A null, non-numeric or out-of-range title is logged and falls back to Title.Mr, so slot
		// 1 always holds a label.
		try {
			title = Title.values()[Integer.valueOf(getTitle())];
			Logger.debug("serializing title : " + getTitle() + " to :" + title);
		} catch (Exception e) {
			Logger.error("canot serialize title : " + getTitle() + " error:" + e.getMessage());
		}

		toReturn[1] = title.getLabel();

		// 2:type
		toReturn[2] = getType();
		//3:firstname
		toReturn[3] = getFirstName();

		//4:lastname
		toReturn[4] = getLastName();

		//5:middlename
		toReturn[5] = getMiddleName();
		//6:pseudo
		toReturn[6] = getPseudo();
		//7:datofbirth
		toReturn[7] = StringUtils.formatDate(StringUtils.parseDate(getDateOfBirth()));
		//8:placeofbirth
		toReturn[8] = getPlaceOfBirth();

		//9:localelang
		try {
			// When the format language is unset, the exception is swallowed and slot 9 stays null.
			toReturn[9] = new Integer(getFormatLang().ordinal()).toString();
		} catch (Exception e) {
		}

		//10:extradata
		toReturn[10] = getExtraData();
		//11:anonymousuid
		toReturn[11] = getAnonymousUID();

		return toReturn;
	}

}
