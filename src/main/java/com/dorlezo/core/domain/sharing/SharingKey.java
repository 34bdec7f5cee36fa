/*
 * Maps a sharing key to and from the SharingKey table, a positional string array and
 * ContentValues. Each key holds a login, a shared item uid, two key strings, a version, a backup
 * action code and XML. It builds on DataIdentifier, extending that class's column values and table
 * creation SQL. toStringArray and fromStringArray share one seven-slot order, so a key can
 * round-trip without its id or uid. save writes with replace-on-conflict keyed on login, item and
 * version.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.storage.userdata.UserDataStorage;

public class SharingKey extends DataIdentifier
{
	/**
	 * The table takes the class's simple name, so renaming the class renames the table.
	 */
	public static final String TABLE_NAME = SharingKey.class.getSimpleName();
    // Texts
    public static final String COLUMN_NAME_SK_LOGIN = "sharing_key_login";
    public static final String COLUMN_NAME_SK_SHARED_ITEM_UID = "sharing_key_shared_item_uid";
    // Ints
    public static final String COLUMN_NAME_SK_SHARING_KEY_VERSION = "sharing_key_version";
    public static final String COLUMN_NAME_SK_BACKUP_ACTION = "sharing_key_action";
    // RSA Information
    public static final String COLUMN_NAME_SK_RSA = "sharing_key_shared_item_key_rsa";
    public static final String COLUMN_NAME_SK_PUBLIC = "sharing_key_shared_item_key_pub";
    // XML
    public static final String COLUMN_NAME_SK_XML_DATA = "sharing_key_xmldata";


	
	/**
	 * UNIQUE on login, shared item and version keeps one key per member, item and version, and
	 * save's replace relies on this. The login foreign key uses NO ACTION, so wherever SQLite
	 * enforces foreign keys, a SharingMember cannot be deleted while key rows still point at its
	 * email.
	 */
	public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (" +
            DataIdentifier.getMainDatabaseCreate() +
            " " + COLUMN_NAME_SK_LOGIN + " TEXT NOT NULL, " +
            COLUMN_NAME_SK_SHARED_ITEM_UID + " TEXT NOT NULL, " +
            COLUMN_NAME_SK_RSA + " TEXT, " +
            COLUMN_NAME_SK_PUBLIC + " TEXT, " +
            COLUMN_NAME_SK_SHARING_KEY_VERSION + " INTEGER, " +
            COLUMN_NAME_SK_BACKUP_ACTION + " INTEGER, " +
            COLUMN_NAME_SK_XML_DATA + " TEXT, " +
	        "UNIQUE ("+ COLUMN_NAME_SK_LOGIN + ", " +COLUMN_NAME_SK_SHARED_ITEM_UID+", "+COLUMN_NAME_SK_SHARING_KEY_VERSION+")" + ", " +
	        " CONSTRAINT existing_sharing_member FOREIGN KEY (" + COLUMN_NAME_SK_LOGIN + ") " +
			"REFERENCES " + SharingMember.TABLE_NAME + "("+ SharingMember.COLUMN_NAME_MEMBER_EMAIL +")" +
			"  ON DELETE NO ACTION " +
            ");";
			
	

    private String
            login,
            sharedItemUid,
            // RSA Key
            sharedItemKeyRsa,
            sharedItemKeyPub,
            // XMLData
            xmlData;

    private int version;

    /**
     * Has no default, unlike in SharingGroupMember. toStringArray and getContentValues call
     * getCode() on it, so it must be set before either is used.
     */
    private SharingBackupAction backupAction;

	public String getLogin() {
		return login;
	}

	public void setBackupAction(int backupAction){
        this.backupAction = SharingBackupAction.fromCode(backupAction);
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getSharedItemUid() {
        return sharedItemUid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setSharedItemUid(String sharedItemUid) {
        this.sharedItemUid = sharedItemUid;
    }

    public String getSharedItemKeyPub() {
        return sharedItemKeyPub;
    }

    public void setSharedItemKeyRsa(String sharedItemKeyRsa) {
        this.sharedItemKeyRsa = sharedItemKeyRsa;
    }

    public int getVersion() {
        return version;
    }

    public void setSharedItemKeyPub(String sharedItemKeyPub) {
        this.sharedItemKeyPub = sharedItemKeyPub;
    }

	/**
	 * Builds a Sharing Key from the current row of the cursor
	 */
	public static SharingKey fromCursor(Cursor cursor)
	{
		SharingKey sharingKey = new SharingKey();
		// Reads the current row without moving the cursor. An empty cursor yields a key with null
		// strings and version 0.
		if (cursor.getCount() > 0) {
			sharingKey.setId(cursor.getInt(cursor.getColumnIndex("_id")));
			sharingKey.setUid(cursor.getString(cursor.getColumnIndex("uid")));
			sharingKey.setLogin(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SK_LOGIN)));
			sharingKey.setSharedItemUid(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SK_SHARED_ITEM_UID)));
			sharingKey.setSharedItemKeyRsa(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SK_RSA)));
			sharingKey.setSharedItemKeyPub(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SK_PUBLIC)));
			sharingKey.setVersion(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SK_SHARING_KEY_VERSION)));
			sharingKey.setBackupAction(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SK_BACKUP_ACTION)));
			sharingKey.setXmlData(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SK_XML_DATA)));
		}
		return sharingKey;
	}
	
	/**
	 * Slot order is 0 login, 1 shared item uid, 2 public key, 3 RSA key, 4 backup action code, 5
	 * XML, 6 version. Slots 4 and 6 are parsed as ints and throw NumberFormatException on
	 * non-numeric text.
	 */
	public static SharingKey fromStringArray(String[] param){
        SharingKey sk = new SharingKey();
        sk.setLogin(param[0]);
        sk.setSharedItemUid(param[1]);
        sk.setSharedItemKeyPub(param[2]);
        sk.setSharedItemKeyRsa(param[3]);
        sk.setBackupAction(param[4]);
        sk.setXmlData(param[5]);
        sk.setVersion(param[6]);
        return sk;
    }

	public void setXmlData(String xmlData) {
		this.xmlData = xmlData;
	}

	public void setBackupAction(String backupAction) {
		setBackupAction(Integer.parseInt(backupAction));
	}

	public void setVersion(String version) {
		setVersion(Integer.parseInt(version));
	}

	@Override
	public String[] toStringArray()
	{
		// Uses the same order as fromStringArray, so the output can be fed straight back into it.
		String [] strArray = {
			login,
			sharedItemUid,
			sharedItemKeyPub,
			sharedItemKeyRsa,
			String.valueOf(backupAction.getCode()),
			xmlData,
			String.valueOf(version)
		};
		return strArray;
	}
	
	public String toString()
	{
		final StringBuffer sb = new StringBuffer("SharingKey{");
		sb.append(", mLogin='").append(login).append('\'');
		sb.append(", mSharedItemUID='").append(sharedItemUid).append('\'');
		sb.append(", mSharedItemRSAKey='").append(sharedItemKeyRsa).append('\'');
		sb.append(", mSharedItemPublicKey='").append(sharedItemKeyPub).append('\'');
		sb.append(", mSharingKeyVersion=").append(version);
		sb.append(", mBackupAction=").append(backupAction);
		sb.append(", mXmlExtraData='").append(xmlData).append('\'');
		sb.append('}');
		return sb.toString();
	}

	@Override
	public ContentValues getContentValues()
	{
		// Starts from the parent's column values and removes the anonymous_uid entry before the
		// sharing key columns are added.
		ContentValues columnValuePairs = super.getContentValues();
		columnValuePairs.remove("anonymous_uid");
		columnValuePairs.put(COLUMN_NAME_SK_LOGIN, login);
		columnValuePairs.put(COLUMN_NAME_SK_SHARED_ITEM_UID, sharedItemUid);
		columnValuePairs.put(COLUMN_NAME_SK_RSA, sharedItemKeyRsa);
		columnValuePairs.put(COLUMN_NAME_SK_PUBLIC, sharedItemKeyPub);
		columnValuePairs.put(COLUMN_NAME_SK_SHARING_KEY_VERSION, version);
		columnValuePairs.put(COLUMN_NAME_SK_BACKUP_ACTION, backupAction.getCode());
		columnValuePairs.put(COLUMN_NAME_SK_XML_DATA, xmlData);
		return columnValuePairs;
	}

    @Override
    public void prefillSelf(Context context)
    {
    }

	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	/**
	 * Save Sharing Key content to database, replacing any conflicting row
	 * 
	 * @return new id associated to current Sharing Key element
	 */
	public int save(boolean anonymous)
	{
		// CONFLICT_REPLACE replaces any row with the same login, shared item and version. The long
		// row id is narrowed to int.
		return (int) UserDataStorage.getInstance().insertWithOnConflict(TABLE_NAME, null,
				getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
	}
}
