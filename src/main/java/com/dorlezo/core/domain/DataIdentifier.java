/*
 * Base type for stored vault items. It holds the fields every item shares (row id, uid, anonymous
 * uid, locale, sync state, extra data, lock and sharing flags) and builds the SQL fragments that
 * subclasses extend with their own columns. It also turns a data-capture order into items:
 * getMapFromOrder decodes the key/value pairs, parseDataCaptureOrder walks the indexed keys for
 * each type, and fromStringRepresentationLite splits each value and hands it to that type's
 * parser. saveChangeset compares this item with an earlier copy by reflection and records the
 * annotated fields that differ.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.dorlezo.annotations.VersionnableField;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.history.ChangeSet;
import com.dorlezo.core.domain.history.ChangeSetChange;
import com.dorlezo.core.domain.history.DataChangeHistory;
import com.dorlezo.core.domain.history.DataUsageType;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.DataUsageManager;
import com.dorlezo.usage.logs.UsageLogItemType;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.vault.model.KWFormatLang;

import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public abstract class DataIdentifier {

	public static final String label_anonymous_uid = "anonymous_uid";
	public static final String label_extra = "extraData";
	public static final String label_id = "_id";
	public static final String label_uid = "uid";

	public static final String label_localeLang = "localeLang";

	public static final String label_itemState = "itemState";

	public static final String label_item_shared = "item_shared";

	/**
	 * Returns the field names that describe an item of the given type; a type with no case here
	 * gets an empty list.
	 */
	public static List getDescriptorForType(ItemType2 type) {
		List result = new LinkedList();
		switch (type) {
			case Authentifiant:
				result.add("title");
				result.add("auth_login");
				result.add("auth_email");
				result.add("trusted_url");
				break;
			case Address:
				result.add("Name");
				result.add("Full");
				break;
			case BankStatement:
				result.add("name");
				break;
			case Company:
				result.add("Name");
				result.add("Jobtitle");
				break;
			case DriverLicence:
				result.add("fullname");
				break;
			case IdCard:
				result.add("fullname");
				result.add("number");
				break;
			case Identity:
				result.add("firstname");
				result.add("lastname");
				break;
			case Email:
				result.add("emailName");
				result.add("emailAddress");
				break;
			case PaymentPaypal:
				result.add("name");
				result.add("login");
				break;
			case Phone:
				result.add("name");
				result.add("number");
				break;
			case FiscalStatement:
				result.add("fiscal_number");
				break;
			case Passport:
				result.add("fullname");
				result.add("number");
				break;
			case SocialSecurityStatement:
				result.add("socialSecurityFullname");
				result.add("socialSecurityNumber");
				break;
			case PaymentCreditCard:
				result.add("name");
				result.add("bank");
				break;
			case PersonalWebsite:
				result.add("name");
				result.add("website");
				break;
		}
		return result;
	}

	/**
	 * Splits the value on ';' and dispatches on the type key to that class's parser. An unknown
	 * key raises InvalidClassException, which is logged and caught, so the caller gets null, just
	 * as when a parser returns null. Only a non-null result is prefilled with the session context.
	 */
	public static final DataIdentifier fromStringRepresentationLite(String type, String table) {
		String[] source = splitFromStringRepresentationLite(table);
		DataIdentifier object = null;
		try {
			if ("IDENTITY".equals(type)) {
				object = Identity.fromBrowserStringArray(source);
			} else if ("PHONE".equals(type)) {
				object = Phone.fromPropertyArray(source);
			} else if ("EMAIL".equals(type)) {
				object = Email.parseLiteArray(source);
			} else if ("ADDRESS".equals(type)) {
				object = Address.fromStringArrayStrict(source);
			} else if ("COMPANY".equals(type)) {
				object = Company.fromPartialArray(source);
			} else if ("PAYMENT_MEAN_CREDITCARD".equals(type)) {
				object = PaymentCreditCard.fromBrowserArray(source);
			} else if ("WEBSITE".equals(type)) {
				object = PersonalWebsite.fromPropertyArray(source);
			} else {
				throw new InvalidClassException("not supported type:" + type);
			}
		} catch (InvalidClassException e) {
			Logger.error(e.getMessage());
		}

		if (object == null)
			return null;

		object.prefillSelf(CurrentSession.getContext());
		return object;
	}

	protected static DataIdentifier fromStringRepresentationLite(String[] source) {
		return null;
	}

	public static final HashMap getMapFromOrder(String order, boolean isCapture) {
		HashMap result = new HashMap();
		String modifiedOrder = order;

		int maxlength = order.length();
		int lastIndex = order.indexOf("//");
		if (lastIndex > 0 && lastIndex == (maxlength - 2)) {
			modifiedOrder = order.substring(0, lastIndex);
		}

		// A pair that does not split into exactly two parts keeps its whole text as the name, with
		// an empty value, so 'a=b=c' maps 'a=b=c' to ''. A repeated name overwrites the earlier
		// value.
		for (String curLine : TextUtils.split(modifiedOrder, "&")) {
			String parameterName = curLine;
			String parameterValue = "";
			String[] tmp = TextUtils.split(curLine, "=");
			if (tmp.length == 2) {
				parameterName = tmp[0];
				parameterValue = tmp[1];
			}
			// Names and values are URL-decoded before the value's placeholders are restored, and
			// all splitting is already done, so restored '&', '=' or '//' characters stay inside
			// the value. Names get no placeholder restoring.
			if (isCapture) {
				try {
					parameterName = URLDecoder.decode(parameterName, "UTF-8");
					parameterValue = URLDecoder.decode(parameterValue, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					// nothing we simply can't decode it
				}
				parameterValue = parameterValue.replaceAll("--dsl---", "//");
				parameterValue = parameterValue.replaceAll("--arob--", "@");
				parameterValue = parameterValue.replaceAll("--equ--", "=");
				parameterValue = parameterValue.replaceAll("--amp--", "&");
				parameterValue = parameterValue.replaceAll("--dblpt--", ":");
			}

			result.put(parameterName, parameterValue);
		}

		return result;
	}

	/**
	 * Builds items in the fixed type order below, and within each type by index.
	 */
	public static final ArrayList parseDataCaptureOrder(String order) {
		ArrayList result = new ArrayList();
		HashMap values = getMapFromOrder(order, true);
		String[] types = { "IDENTITY", "PHONE", "EMAIL", "ADDRESS", "COMPANY", "PAYMENT_MEAN_CREDITCARD", "WEBSITE" };
		for (String type : types) {
			// entries of a type are indexed from 0 and read until the first missing index
			boolean found = true;
			int index = 0;
			do {
				String key = type + "[" + String.valueOf(index) + "]";
				if (values.containsKey(key)) {
					String value = (String) values.get(key);
					// A value that fails to parse is logged and skipped, and reading moves on to
					// the next index. Only a missing key ends a type, so with PHONE[0] and
					// PHONE[2] present, PHONE[2] is never read.
					DataIdentifier object = fromStringRepresentationLite(type, value);
					if (object != null) {
						result.add(object);
					} else {
						Logger.warn("Datacapture", "Datacapture : Failed to parse value for type: " + key);
					}
				} else {
					found = false;
				}
				index++;
			} while (found);
		}
		return result;
	}

	/**
	 * The placeholder lets a field carry a semicolon: 'u1;0;a--sep--b' gives ['u1', '0', 'a;b'].
	 */
	public static final String[] splitFromStringRepresentationLite(String str) {
		// for every part here, next step is to replace --sep--
		// by the ';'
		String[] elements = TextUtils.split(str, ";");

		for (int i = 0; i < elements.length; i++) {
			elements[i] = elements[i].replaceAll("--sep--", ";");
		}
		return elements;
	}

	public static long getIdFromCursor(Cursor cursor) {
		return cursor.getInt(cursor.getColumnIndex(label_id));
	}

	/**
	 * Ends with a comma so a subclass can append its own columns directly, as
	 * Email.getDatabaseColumns does. The anonymous uid column is not in this list.
	 */
	protected static String getMainDatabaseColumns() {
		StringBuilder sb = new StringBuilder();
		sb.append(label_id).append(",");
		sb.append(label_uid).append(",");
		sb.append(label_itemState).append(",");
		sb.append(label_localeLang).append(",");
		sb.append(label_extra).append(",");
		sb.append(label_item_shared).append(",");

		return sb.toString();
	}

	/**
	 * Shared column definitions. The trailing ', ' lets the subclass's CREATE TABLE continue with
	 * its own columns. uid must be unique and non-null, and new rows default to the Synced state
	 * name.
	 */
	protected static String getMainDatabaseCreate() {
		StringBuilder sb = new StringBuilder();
		sb.append(label_id).append(" integer primary key autoincrement, ");
		sb.append(label_uid).append(" text UNIQUE not null, ");
		sb.append(label_anonymous_uid).append(" text, ");
		sb.append(label_itemState).append(" text not null default '").append(SyncState.Synced.name()).append("' ,");
		sb.append(label_localeLang).append(" integer, ");
		sb.append(label_extra).append(" text, ");
		sb.append(label_item_shared).append(" INTEGER DEFAULT 0, ");
		return sb.toString();
	}

	/**
	 * Both the in-sync deleted state and the local deleted state count as deleted.
	 */
	public boolean isDeleted() {
		switch (syncState) {
			case inSync_deleted:
			case Deleted:
				return true;
			default:
				break;
		}
		return false;
	}

	public boolean isItemLockable() {
		return isLockable;
	}

	public boolean isMasterPasswordRequired() {
		return mMasterPasswordRequired;
	}

	public boolean isShared() {
		return isShared;
	}

	/**
	 * Table-qualified base columns for list queries. The result ends with a space and no comma, so
	 * any column added after it needs its own separator.
	 */
	public static final String getProjectionForUI(String TableName) {
		StringBuilder sb = new StringBuilder();
		sb.append(TableName).append(".").append(label_id).append(", ");
		sb.append(TableName).append(".").append(label_uid).append(", ");
		sb.append(TableName).append(".").append(label_localeLang).append(", ");
		sb.append(TableName).append(".").append(label_itemState).append(", ");
		sb.append(TableName).append(".").append(label_item_shared).append(" ");
		return sb.toString();
	}

	/**
	 * Maps an item type to its usage-log category; a type with no case returns null.
	 */
	public static UsageLogItemType getUsageLogNameFromType(ItemType2 type) {
		switch (type) {
			case Authentifiant:
				return UsageLogItemType.AUTHENTICATION;

			case Identity:
				return UsageLogItemType.IDENTITY;

			case Email:
				return UsageLogItemType.EMAIL;

			case Address:
				return UsageLogItemType.ADDRESS;

			case DriverLicence:
				return UsageLogItemType.DRIVER_LICENCE;

			case IdCard:
				return UsageLogItemType.ID_CARD;

			case Passport:
				return UsageLogItemType.PASSPORT;

			case PaymentCreditCard:
				return UsageLogItemType.PAYMENT_MEAN_CREDITCARD;

			case PaymentPaypal:
				return UsageLogItemType.PAYMENT_MEAN_PAYPAL;

			case BankStatement:
				return UsageLogItemType.BANK_STATEMENT;

			case Phone:
				return UsageLogItemType.PHONE;

			case FiscalStatement:
				return UsageLogItemType.FISCAL;

			case Company:
				return UsageLogItemType.COMPANY;

			case SocialSecurityStatement:
				return UsageLogItemType.SOCIAL_SECURITY;

			case CallaFen:
				return UsageLogItemType.NOTE;

			case PersonalWebsite:
				return UsageLogItemType.WEBSITE;
			default:
				return null;
		}
	}

	public static String getWherePreparedStatement() {
		return label_uid + "=?";
	}

	/**
	 * Builds a literal WHERE clause. Single quotes in the uid are doubled so it stays one SQL
	 * string literal: a'b gives uid='a''b'. A null uid becomes the text null through
	 * String.valueOf.
	 */
	public static String getWhereStatement(String uid) {
		return label_uid + "='" + String.valueOf(uid).replace("'", "''") + "'";
	}

	/**
	 * 
	 * @param id
	 * @return selectionSQL
	 */
	public static String getDBWhere(int id) {
		return label_id + "=" + id;
	}

	/**
	 * Keeps only rows in the inSync_modified, Modified or Synced state, so both deleted states are
	 * left out.
	 */
	public static final String SHOW_LIST = "(" + label_itemState + "='" + SyncState.inSync_modified.name() + "' or " + label_itemState + " ='" + SyncState.Modified.name()
			+ "' or " + label_itemState + " ='" + SyncState.Synced.name() + "')";

	protected int id;
	protected String uid;

	/*
	 * Locale format of the item
	 */
	protected KWFormatLang formatLang;

	/*
	 * Last saved synchronization state of the item
	 */
	protected SyncState syncState;

	/*
	 * Extra data completing the item
	 */
	protected String extraData;

	/*
	 * Anonymous identifier of the item
	 */
	protected String mAnonymousUID;

	/*
	 * Whether or not item can be locked
	 */
	protected boolean isLockable = false;

	/*
	 * Whether or not the master password is required
	 */
	protected boolean mMasterPasswordRequired = false;

	/*
	 * Whether or not current item is shared with anyone
	 */
	protected boolean isShared = false;

	/**
	 * A new item starts as Synced until a caller sets another state.
	 */
	public DataIdentifier() {
		setSyncState(SyncState.Synced);
	}

	public String getAnonymousUID() {
		return mAnonymousUID;
	}

	/**
	 * The row id and the shared flag are not written here, so on insert _id comes from the
	 * autoincrement column.
	 */
	public ContentValues getContentValues() {
		ContentValues cv = new ContentValues();
		cv.put(label_uid, uid);
		cv.put(DataIdentifier.label_anonymous_uid, mAnonymousUID);
		cv.put(DataIdentifier.label_extra, extraData);
		// The locale is stored as an enum ordinal, so reordering KWFormatLang changes the meaning
		// of stored rows. A null locale is stored as US.
		if (formatLang != null) {
			cv.put(DataIdentifier.label_localeLang, formatLang.ordinal());
		} else {
			cv.put(DataIdentifier.label_localeLang, KWFormatLang.KWFormatLang_US.ordinal());
		}
		// A null sync state makes name() throw. The item is then written as Modified and the save
		// goes on.
		try {
			SyncState Sync = syncState;
			cv.put(DataIdentifier.label_itemState, Sync.name());
		} catch (Exception e) {
			Logger.error("Something wrong with the item state.. asuming modified : " + e.getMessage());
			cv.put(DataIdentifier.label_itemState, SyncState.Modified.name());
		}
		return cv;
	}

	public String getExtraData() {
		return extraData;
	}

	public abstract String getTableName();

	public KWFormatLang getFormatLang() {
		return (formatLang == null) ? KWFormatLang.KWFormatLang_US : formatLang;
	}

	public SyncState getSyncState() {
		return syncState;
	}

	public int getId() {
		return id;
	}

	public String getUid() {
		return uid;
	}

	public abstract void prefillSelf(Context context);

	public void setAnonymousUID(String anonymousUID) {
		mAnonymousUID = anonymousUID;
	}

	public void setExtraData(String extra) {
		this.extraData = extra;
	}

	public void setFormatLang(KWFormatLang langFormat) {
		this.formatLang = langFormat;
	}

	public void setId(int value) {
		this.id = value;
	}

	public void setSyncState(SyncState syncState) {
		this.syncState = syncState;
	}

	public void setUid(String value) {
		this.uid = value;
	}

	@Override
	public abstract String toString();

	public abstract String[] toStringArray();

	/**
	 * Records how this item differs from otherIdentifier, its earlier copy. Nothing is written for
	 * a null copy, or for an unshared item unless DebugUtils.isDebug() is true.
	 */
	public void saveChangeset(Context context, DataIdentifier otherIdentifier) {
		if (otherIdentifier == null) {
			return;
		}

		if (!isShared() && !DebugUtils.isDebug()) {
			return;
		}

		// The table name must equal an ItemType2 constant name, as 'Email' does, or valueOf throws
		// IllegalArgumentException.
		ItemType2 type = ItemType2.valueOf(getTableName());
		DataChangeHistory dataHistory = DataDao.getInstance().createOrGetDataChangeHistory(context, type, getUid());
		ChangeSet changeSet = ChangeSet.fromDataChangeHistory(dataHistory);
		try {

			// The removed flag follows the same two states that isDeleted checks. The change set
			// is saved before any field change is created from it.
			if (syncState == SyncState.inSync_deleted || syncState == SyncState.Deleted) {
				changeSet.setRemoved(true);
			} else {
				changeSet.setRemoved(false);
			}
			DataDao.getInstance().saveChangeSet(context, changeSet, true);

			// getDeclaredFields returns only the fields declared on the runtime class, so
			// annotated fields inherited from a superclass are not compared. otherIdentifier must
			// be an instance of that same class, or Field.get throws IllegalArgumentException.
			Field[] fields = this.getClass().getDeclaredFields();
			for (Field field : fields) {
				if (!field.isAnnotationPresent(VersionnableField.class)) {
					continue;
				}

				field.setAccessible(true);
				Object bKWFieldValue = field.get(otherIdentifier);
				Object aKWFieldValue = field.get(this);
				field.setAccessible(false);
				VersionnableField dataAnnotatationField = field.getAnnotation(VersionnableField.class);

				// A title field copies the current value into the history title and saves the
				// history at once, whether or not the value changed.
				if (dataAnnotatationField.isTitle()) {
					dataHistory.setObjectTitle(String.valueOf(aKWFieldValue));
					DataDao.getInstance().saveDatachangeHistory(context, dataHistory, false);
				}

				// A field counts as changed when null became non-null or when the old value does
				// not equal the new one; two nulls are no change. The old value is stored as text,
				// so a null old value is stored as 'null'.
				if ((bKWFieldValue == null && aKWFieldValue != null) || (bKWFieldValue != null && !bKWFieldValue.equals(aKWFieldValue))) {
					ChangeSetChange change = ChangeSetChange.createChange(changeSet, dataAnnotatationField.xmlPropertyName(), String.valueOf(bKWFieldValue));
					DataDao.getInstance().saveChangeSetChange(context, change);
					if (dataAnnotatationField.saveDataUsageEntry()) {
						DataUsageManager.getInstance().addEntry(getUid(), type, DataUsageType.SHARING_EDIT);
					}
					// Any change marks the history Modified, and the save after the loop writes
					// that state.
					dataHistory.setSyncState(SyncState.Modified);
				}
			}
			DataDao.getInstance().saveDatachangeHistory(context, dataHistory, false);

		} catch (IllegalAccessException ex) {
			Logger.error("Exception, " + ex);
		}
	}

}
