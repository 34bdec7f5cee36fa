/*
 * Maps one member's place in a sharing group to and from the SharingGroupMember table, a
 * pending-invites view, a positional string array and ContentValues. Rows come in through
 * fromCursor or fromStringArray, whose int and String setters turn stored ordinals and codes back
 * into enums. getContentValues and toStringArray turn the enums into numbers again, and save
 * writes the row with replace-on-conflict. Enums are stored by ordinal, so the order of the
 * SharingPermission, SharingStatus, SharingGroupState and RsaKeyStatus constants is part of the
 * stored format. isAdmin loads a row through DataDao and reads its permission.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.util.CursorUtils;

public class SharingGroupMember
{

    /**
     * SQL fragment for WHERE clauses. VISIBLE is the first SharingGroupState constant, so this
     * reads " ( sharing_group_member_sharing_group_state = 0 ) ".
     */
    public final static String VISIBLE_SELECTION = " ( " + SharingGroupMember.COLUMN_NAME_SG_MEMBER_SG_STATE + " = " +  SharingGroupState.VISIBLE.ordinal() + " ) ";

	/**
	 * The table takes the class's simple name, so renaming the class renames the table that
	 * existing databases expect.
	 */
	public static final String TABLE_NAME = SharingGroupMember.class.getSimpleName();
    // Texts
    public static final String COLUMN_NAME_SG_UID = "sharing_group_uid";
    public static final String COLUMN_NAME_SG_MEMBER_EMAIL = "sharing_group_member_email";
    public static final String COLUMN_NAME_SG_MEMBER_EMAIL_REFERER = "sharing_group_member_email_referer";
    // Ints
    public static final String COLUMN_NAME_SG_MEMBER_PERMISSION = "sharing_group_member_permission";
    public static final String COLUMN_NAME_SG_MEMBER_STATUS = "sharing_group_member_status";
    public static final String COLUMN_NAME_SG_MEMBER_ACTION = "sharing_group_member_action";
    public static final String COLUMN_NAME_SG_MEMBER_RSA_STATUS = "sharing_group_member_rsa_status";
    public static final String COLUMN_NAME_SG_MEMBER_SG_STATE = "sharing_group_member_sharing_group_state";
    // XML
    public static final String COLUMN_NAME_SG_MEMBER_XML_DATA = "sharing_group_member_xmldata";

    /**
     * Each column is prefixed with the table name so it stays unambiguous in the join of the
     * pending-invites view. The XML data column is not included, which is why fromCursor checks
     * for it before reading.
     */
    public static final String PROJECTION = TABLE_NAME + "." + "_id" + ", "
            + TABLE_NAME + "." + COLUMN_NAME_SG_UID + ", " + TABLE_NAME + "." + COLUMN_NAME_SG_MEMBER_EMAIL
            + ", " + TABLE_NAME + "." + COLUMN_NAME_SG_MEMBER_EMAIL_REFERER + ", " + TABLE_NAME + "."
            + COLUMN_NAME_SG_MEMBER_PERMISSION + ", " + TABLE_NAME + "." + COLUMN_NAME_SG_MEMBER_STATUS
            + ", " + TABLE_NAME + "." + COLUMN_NAME_SG_MEMBER_ACTION + ", " + TABLE_NAME + "."
            + COLUMN_NAME_SG_MEMBER_RSA_STATUS + ", " + TABLE_NAME + "." + COLUMN_NAME_SG_MEMBER_SG_STATE + " ";
    /**
     * UNIQUE on group uid and email allows one row per member per group, and save's replace relies
     * on this to overwrite rather than duplicate. The two foreign keys delete this row when its
     * SharingMember email or its SharingGroup uid row is deleted. SQLite enforces them only on
     * connections that have foreign keys switched on.
     */
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            COLUMN_NAME_SG_UID + " TEXT NOT NULL, " +
            COLUMN_NAME_SG_MEMBER_EMAIL + " TEXT NOT NULL, " +
            COLUMN_NAME_SG_MEMBER_EMAIL_REFERER + " TEXT DEFAULT NULL, " +
            COLUMN_NAME_SG_MEMBER_PERMISSION + " INTEGER, " +
            COLUMN_NAME_SG_MEMBER_STATUS + " INTEGER, " +
            COLUMN_NAME_SG_MEMBER_ACTION + " INTEGER, " +
            COLUMN_NAME_SG_MEMBER_RSA_STATUS + " INTEGER, " +
            COLUMN_NAME_SG_MEMBER_XML_DATA + " TEXT, " +
            COLUMN_NAME_SG_MEMBER_SG_STATE + " INTEGER DEFAULT " + SharingGroupState.VISIBLE.ordinal()+ ", " +
            "UNIQUE ("+COLUMN_NAME_SG_UID+", "+COLUMN_NAME_SG_MEMBER_EMAIL+")" + ", " +
            " CONSTRAINT existing_sharing_member FOREIGN KEY (" + COLUMN_NAME_SG_MEMBER_EMAIL + ") REFERENCES " + SharingMember.TABLE_NAME + "(" + SharingMember.COLUMN_NAME_MEMBER_EMAIL + ") ON DELETE CASCADE , " +
            " CONSTRAINT existing_sharing_group FOREIGN KEY (" + COLUMN_NAME_SG_UID + ") REFERENCES " + SharingGroup.TABLE_NAME + "(" + "uid" + ") ON DELETE CASCADE" +
            ");";
    /**
     * Joins each member row to its group by uid, keeps only groups whose own state is VISIBLE, and
     * adds two group columns. The WHERE tests a group column, so members with no matching group
     * give NULL there and are dropped despite the LEFT JOIN. The member's own state column is not
     * filtered.
     */
    public static final String CREATE_VIEW_PENDING_INVITES_QUERY = "CREATE VIEW IF NOT EXISTS VIEW_PENDING_INVITES"
            + " AS  SELECT " + SharingGroupMember.PROJECTION + ", "
            + "sharing_group_emergency_type" + ", "
            + "sharing_group_autocreated" + "  FROM  "
            + SharingGroupMember.TABLE_NAME + "  LEFT JOIN "
            + SharingGroup.TABLE_NAME + " ON " + SharingGroup.TABLE_NAME
            + "." + "uid" + " = "
            + SharingGroupMember.TABLE_NAME + "."
            + SharingGroupMember.COLUMN_NAME_SG_UID + "  WHERE "
            + SharingGroup.TABLE_NAME + "."
            + "sharing_group_state" + " = "
            + SharingGroupState.VISIBLE.ordinal() + " ;";
    private String sharingGroupUid,
    email,
    emailReferer,
	xmlData;

    /**
     * Null until set. getPermission and getStatus fall back to LIMITED and PENDING, but
     * getContentValues and toStringArray read these fields directly.
     */
    private SharingPermission permission;
    private SharingStatus status;

	private long id;

    /**
     * These defaults stay in place when no row or string supplies a value, for example when
     * fromCursor gets an empty cursor.
     */
    private SharingBackupAction backupAction = SharingBackupAction.KWBackupAction_NO_TYPE;

	/**
	 * Has no default, and getContentValues calls ordinal() on it, so it must be set before saving.
	 */
	private RsaKeyStatus rsaKeyStatus;

	private SharingGroupState state = SharingGroupState.VISIBLE; 

    /**
     * Builds a Sharing Group Member from the current row of the cursor
     */
	public static SharingGroupMember fromCursor(Cursor cursor)
	{
		SharingGroupMember sgm = new SharingGroupMember();
		// Reads the row the cursor already points at and does not move it. With zero rows the
		// member keeps its defaults and null fields.
		if (cursor.getCount() > 0) {
			sgm.setId(cursor.getLong(cursor.getColumnIndex("_id")));
			sgm.setSharingGroupUid(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SG_UID)));
			sgm.setEmail(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_EMAIL)));
			sgm.setEmailReferer(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_EMAIL_REFERER)));
			sgm.setPermission(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_PERMISSION)));
			sgm.setStatus(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_STATUS)));
			sgm.setBackupAction(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_ACTION)));
			// Cursors shaped by PROJECTION or the view lack the XML column, so that column is read
			// only when getColumnIndex finds it. The other columns are read without this check.
			if (cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_XML_DATA) != -1) {
				sgm.setXmlData(cursor.getString(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_XML_DATA)));
			}
			// If the stored value is out of range, setRsaKeyStatus logs it and leaves the field
			// unchanged.
			sgm.setRsaKeyStatus(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_RSA_STATUS)));
			sgm.setState(cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_SG_MEMBER_SG_STATE)));
		}
		return sgm;
	}

	/**
	 * Builds a Sharing Group Member from serialized values
	 */
	public static SharingGroupMember fromStringArray(String[] values)
	{
		SharingGroupMember sgm = new SharingGroupMember();
		// Expects at least eight entries: 1 email, 2 permission ordinal, 3 status ordinal, 4
		// backup action code, 5 XML, 6 referer, 7 RSA key status. Index 0 is not read, so the
		// group uid stays null.
		sgm.setEmail(values[1]);
		sgm.setPermission(values[2]);
		sgm.setStatus(values[3]);
		sgm.setBackupAction(values[4]);
		sgm.setXmlData(values[5]);
		sgm.setEmailReferer(values[6]);
		sgm.setRsaKeyStatus(values[7]);

		return sgm;
	}

	public static boolean createPendingInvitesView(SQLiteDatabase db){
		boolean ok = false;
		// Returns false instead of throwing when execution fails with an SQLCipher SQLException.
		try {
			db.execSQL(CREATE_VIEW_PENDING_INVITES_QUERY);
			ok = true;
		}catch(net.sqlcipher.SQLException e){
			// view could not be created
		}
		return ok;
	}
	
	/**
	 * Runs the same view statement on an SQLCipher database connection, with the same
	 * false-on-SQLException result.
	 */
	public static boolean createPendingInvitesView(net.sqlcipher.database.SQLiteDatabase db) {
		boolean ok = false;
		try {
			db.execSQL(CREATE_VIEW_PENDING_INVITES_QUERY);
			ok = true;
		} catch (net.sqlcipher.SQLException e) {
			// view could not be created
		}
		return ok;
	}

    public static boolean isAdmin(String login, String sharingGroupId) {
		boolean isAdmin = false;

		// DataDao looks up the row for this group and login. A null or empty cursor leaves the
		// result false.
		Cursor groupMemberCursor = DataDao.getInstance().getSharingGroupMember(
				CurrentSession.getContext(), sharingGroupId, login);

		if (groupMemberCursor != null && groupMemberCursor.getCount() > 0) {
			// Only the first row is read. getPermission turns a null permission into LIMITED,
			// which counts as not admin.
			groupMemberCursor.moveToFirst();
			isAdmin = SharingGroupMember.fromCursor(groupMemberCursor)
					.getPermission() == SharingPermission.ADMIN;
		}

		// Reached on every path, so the cursor is handed to CursorUtils.close even when it is
		// null.
		CursorUtils.close(groupMemberCursor);
		return isAdmin;
	}
    public String getSharingGroupUid() {
        return sharingGroupUid;
    }
    
    /**
     * Treats the value as an ordinal: 1 gives HIDDEN, and anything outside 0..1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setState(int state) {
		this.setState(SharingGroupState.values()[state]);
	}
    
    public void setId(long id) {
		this.id = id;
	}
    
    public void setState(SharingGroupState sharingGroupState) {
		this.state = sharingGroupState;
	}
    
    public void setPermission(SharingPermission sharingPermission) {
        permission = sharingPermission;
    }

    public void setStatus(SharingStatus sharingStatus) {
        status = sharingStatus;
    }

    public void setSharingGroupUid(String sharingGroupUI) {
        this.sharingGroupUid = sharingGroupUI;
    }

    public String getEmail() {
        return email;
    }

    /**
     * An out-of-range ordinal throws ArrayIndexOutOfBoundsException, and unlike setRsaKeyStatus
     * nothing is caught here.
     */
    public void setPermission(int permission) {
        this.permission = SharingPermission.values()[permission];
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SharingPermission getPermission() {
        return (permission==null)?SharingPermission.LIMITED:permission;
    }

    public void setStatus(int status) {
        this.status = SharingStatus.values()[status];
    }

    /**
     * Parses a decimal ordinal, so "2" selects the third SharingPermission constant. Non-numeric
     * text throws NumberFormatException to the caller.
     */
    public void setPermission(String permission) {
        setPermission(Integer.parseInt(permission));
    }

    public SharingStatus getStatus() {
        return (status==null)?SharingStatus.PENDING:status;
    }

    public void setBackupAction(int backupAction){
        this.backupAction = SharingBackupAction.fromCode(backupAction);
    }

    public void setStatus(String status) {
        setStatus(Integer.parseInt(status));
    }
    
    public String getEmailReferer() {
		return emailReferer;
	}

	/**
	 * Catches the out-of-range index, logs it, and keeps whatever value the field held before.
	 */
	public void setRsaKeyStatus(int rsaKeyStatus) {
		try {
			this.rsaKeyStatus = RsaKeyStatus.values()[rsaKeyStatus];
		} catch (Exception e) {
			Logger.error("Unable to evaluate RSA KEY status, value received is : " + rsaKeyStatus, e);
		}
	}

	public void setXmlData(String xmlData) {
		this.xmlData = xmlData;
	}

	public RsaKeyStatus getRsaKeyStatus() {
		return rsaKeyStatus;
	}

    public void setBackupAction(String backupAction) {
        setBackupAction(Integer.parseInt(backupAction));
    }

    public void setEmailReferer(String referer) {
        this.emailReferer = referer;
    }

    /**
     * Slot order is 0 group uid, 1 email, 2 permission ordinal, 3 status ordinal, 4 backup action
     * code, 5 XML, 6 referer. permission and status are read directly, so they must be set first.
     */
    public String[] toStringArray() {
        return new String[]{
                sharingGroupUid,
                email,
                String.valueOf(permission.ordinal()),
                String.valueOf(status.ordinal()),
                String.valueOf(backupAction.getCode()),
                xmlData,
                emailReferer
        };
    }
    
    /**
	 * @return the content values of this Sharing Group Member
	 */
	public ContentValues getContentValues()
	{
		// Reads fields directly rather than through the getters, so permission, status and
		// rsaKeyStatus must be set before calling; the getter defaults do not apply here.
		ContentValues cv = new ContentValues();

		cv.put(COLUMN_NAME_SG_MEMBER_EMAIL, email);
		cv.put(COLUMN_NAME_SG_MEMBER_EMAIL_REFERER, emailReferer);
		cv.put(COLUMN_NAME_SG_UID, sharingGroupUid);
		cv.put(COLUMN_NAME_SG_MEMBER_PERMISSION, permission.ordinal());
		cv.put(COLUMN_NAME_SG_MEMBER_STATUS, status.ordinal());
		cv.put(COLUMN_NAME_SG_MEMBER_ACTION, backupAction.getCode());
		cv.put(COLUMN_NAME_SG_MEMBER_XML_DATA, xmlData);
		cv.put(COLUMN_NAME_SG_MEMBER_RSA_STATUS, rsaKeyStatus.ordinal());
		cv.put(COLUMN_NAME_SG_MEMBER_SG_STATE, state.ordinal());

		return cv;
	}
	

	public void setRsaKeyStatus(String rsaKeyStatus) {
		// Preset first so that any failure below leaves NOKEY. "abc" fails to parse and is logged
		// here, while "7" parses but is out of range (only indexes 0..2 exist), is logged by the
		// int setter and also leaves NOKEY.
		this.rsaKeyStatus = RsaKeyStatus.KWRSAStatus_NOKEY;
		try {
			this.setRsaKeyStatus(Integer.parseInt(rsaKeyStatus));
		} catch (Exception e) {
			Logger.error(
					"Unable to parse RSA KEY status. Value expected is serialized INT, value received is : "
							+ rsaKeyStatus, e);
		}
	}
	/**
	 * Save SharingGroupMember content to database, replacing any conflicting row
	 * 
	 * @return new id associated to current SharingGroupMember
	 */
	public int save()
	{
		// CONFLICT_REPLACE removes any row with the same group uid and email before inserting this
		// one. The long row id is narrowed to int.
		return (int) UserDataStorage.getInstance()
				.insertWithOnConflict(TABLE_NAME, null, getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * Stored and parsed by ordinal 0..2, so the order of these constants is part of the stored
	 * format.
	 */
	public enum RsaKeyStatus {
		KWRSAStatus_NOKEY, KWRSAStatus_PUBLICKEY, KWRSAStatus_SHARINGKEYS
	}
}
