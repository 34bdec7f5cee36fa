/*
 * Models one sharing group row and holds the SQL for its table, three views joining groups with
 * their members, and a trigger that copies group state changes to member and shared-item rows.
 * Groups are read from a database cursor by fromCursor or from a fixed-order string array by
 * fromStringArray, and written out by getContentValues or by toStringArray, whose order
 * fromStringArray mirrors. Emergency type and status are stored as integers in the table but as
 * lowercase enum names in the array. getSharedItemCounts asks DataDao for counts per shared item
 * type, with separate strategies for emergency, autocreated and plain groups.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.R;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.SharedItemTypes;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.TimeConstants;

import java.util.ArrayList;
import java.util.HashMap;

import net.sqlcipher.SQLException;

public class SharingGroup
        extends DataIdentifier
{
    /**
     * The table name follows the class's simple name at runtime, so renaming the class renames the
     * table that all SQL here refers to.
     */
    public static final String TABLE_NAME = SharingGroup.class.getSimpleName();
    /**
     * Every column is prefixed with the table name so it stays unambiguous inside the joins below.
     * The list starts with the base columns from getProjectionForUI and leaves out
     * sharing_group_backup_action, which is why fromCursor treats that column as optional.
     */
    public static final String PROJECTION = getProjectionForUI(TABLE_NAME) + ", " +
            TABLE_NAME + ".sharing_group_name, " +
            TABLE_NAME + ".sharing_group_creator, " +
            TABLE_NAME + ".sharing_group_autocreated, " +
            TABLE_NAME + ".sharing_group_emergency_type, " +
            TABLE_NAME + ".sharing_group_emergency_notice_delay_seconds, " +
            TABLE_NAME + ".sharing_group_emergency_status, " +
            TABLE_NAME + ".sharing_group_meta_data, " +
            TABLE_NAME + ".sharing_group_state, " +
            TABLE_NAME + ".sharing_group_emergency_bundle_lite_uid, " +
            TABLE_NAME + ".sharing_group_emergency_bundle_full_uid, " +
            TABLE_NAME + ".sharing_group_emergency_access_request_date ";

    /**
     * Group state is stored as the SharingGroupState ordinal, so reordering that enum changes the
     * meaning of every stored row and of this selection; the views below rely on SharingStatus
     * ordinals in the same way.
     */
    public static final String VISIBLE_STATE_SELECTION =
            " ( sharing_group_state = " + SharingGroupState.VISIBLE.ordinal() + " ) ";
    /**
     * Defaults mirror the field initialisers: emergency type and status NONE, state VISIBLE, and
     * access request date -1. The creator is the only NOT NULL column added here, and
     * sharing_group_backup_action is stored but not part of PROJECTION.
     */
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + getMainDatabaseCreate()
            + "sharing_group_name TEXT "
            + ",sharing_group_creator TEXT NOT NULL, "
            + "sharing_group_autocreated INTEGER DEFAULT 0, "
            + "sharing_group_emergency_type INTEGER DEFAULT " + SharingEmergencyType.NONE.getValue() + ", "
            + "sharing_group_emergency_status INTEGER DEFAULT " + SharingEmergencyStatus.NONE.getCode() + ", "
            + "sharing_group_emergency_notice_delay_seconds INTEGER DEFAULT 0, "
            + "sharing_group_backup_action INTEGER, "
            + "sharing_group_meta_data TEXT, "
            + "sharing_group_state INTEGER DEFAULT " + SharingGroupState.VISIBLE.ordinal() + ", "
            + "sharing_group_emergency_access_request_date INTEGER DEFAULT '-1', "
            + "sharing_group_emergency_bundle_lite_uid TEXT, "
            + "sharing_group_emergency_bundle_full_uid TEXT "
            + ");";

    /**
     * EMERGENCY_ENABLED_SELECTION and NO_EMERGENCY_SELECTION are complements on the stored
     * emergency type value, matching SharingEmergencyType.isEnabled.
     */
    public static final String EMERGENCY_ENABLED_SELECTION =
            " sharing_group_emergency_type != " + SharingEmergencyType.NONE.getValue() + " ";
    public static final String NO_EMERGENCY_SELECTION =
            " sharing_group_emergency_type = " + SharingEmergencyType.NONE.getValue() + " ";

    /**
     * Builds one row per person the current user shares with. For autocreated groups it lists
     * members that are neither refused nor revoked, one row per email; for other groups it lists
     * one row per group, skipping the user's own member row. Both halves keep only groups where
     * the user's own member status is ACCEPTED. The title column joins group name and member email
     * through COALESCE, so a null part becomes '' instead of nulling the whole title.
     * {{USER_EMAIL}} must be substituted before execution.
     */
    public static final String CREATE_INDIVIDUAL_SORTING_VIEW_QUERY =
            "CREATE VIEW IF NOT EXISTS VIEW_FOR_INDIVIDUAL_SORTING" +
            " AS SELECT " + PROJECTION + " , " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_email, " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_status, " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_rsa_status, " +
                    " ( COALESCE(sharing_group_name, '') || " +
                    "COALESCE( sharing_group_member_email, '') ) " +
                    " AS VIEW_FOR_INDIVIDUAL_SORTING_TITLE_COL " +
                    "FROM " + SharingGroupMember.TABLE_NAME + " " +
                    "LEFT JOIN " + SharingGroup.TABLE_NAME + " " +
                    "ON " + SharingGroup.TABLE_NAME + ".uid = " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid " +
                    "WHERE sharing_group_autocreated = 1 " +
                    " AND ( sharing_group_member_status != " + SharingStatus.REFUSED.ordinal() + " AND sharing_group_member_status != " + SharingStatus.REVOKED.ordinal() + "  ) " +
                    " AND (  SELECT sharing_group_member_status FROM" + " " + SharingGroupMember.TABLE_NAME + " " + "WHERE sharing_group_member_email" + " = " + "'{{USER_EMAIL}}' " + " AND " + "sharing_group_uid" + " = " + "uid) = " + SharingStatus.ACCEPTED.ordinal() + " " +
                    "GROUP BY sharing_group_member_email " +
                    "UNION " + "SELECT " + PROJECTION + " , " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_email, " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_status, " +
                    SharingGroupMember.TABLE_NAME + ".sharing_group_member_rsa_status, " +
                    " ( COALESCE(sharing_group_name, '') || " +
                    "COALESCE( sharing_group_member_email, '') ) " +
                    " AS VIEW_FOR_INDIVIDUAL_SORTING_TITLE_COL " +
                    "FROM " + SharingGroupMember.TABLE_NAME + " " +
                    "LEFT JOIN " + SharingGroup.TABLE_NAME + " " +
                    "ON " + SharingGroup.TABLE_NAME + ".uid = " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid " +
                    "WHERE sharing_group_autocreated =  0 " +
                    "AND sharing_group_member_email != '{{USER_EMAIL}}' " +
                    "AND (  SELECT sharing_group_member_status FROM" + " " + SharingGroupMember.TABLE_NAME + " " + "WHERE sharing_group_member_email" + " = " + "'{{USER_EMAIL}}' " + " AND " + "sharing_group_uid" + " = " + "uid) = " + SharingStatus.ACCEPTED.ordinal() + " " +
                    "GROUP BY uid ;";

    /**
     * For autocreated groups this gives one row per group and member email; other groups collapse
     * to one row per group uid. The two halves are merged with UNION.
     */
    public static final String CREATE_MEMBERS_FOR_ITEM_VIEW_QUERY =
            "CREATE VIEW IF NOT EXISTS VIEW_TO_GET_MEMBERS_FOR_ITEM_SORTING" +
                    " AS SELECT " + PROJECTION + ", " +
                    SharingGroupMember.PROJECTION +
                    " FROM " + SharingGroupMember.TABLE_NAME + " " +
                    "LEFT JOIN " + SharingGroup.TABLE_NAME + " " +
                    "ON " + SharingGroup.TABLE_NAME + ".uid = " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid " +
                    "WHERE sharing_group_autocreated = 1 " +
                    "GROUP BY uid, sharing_group_member_email " +
                    "UNION " +
                    "SELECT " + PROJECTION + ", " +
                    SharingGroupMember.PROJECTION +
                    " FROM " + SharingGroupMember.TABLE_NAME + " " +
                    "LEFT JOIN " + SharingGroup.TABLE_NAME + " " +
                    "ON " + SharingGroup.TABLE_NAME + ".uid = " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid " +
                    "WHERE sharing_group_autocreated = 0 " +
                    "GROUP BY uid ;";

    /**
     * A left join from groups to members, so a group with no members still appears once with null
     * member columns, and a group with n members appears n times.
     */
    public static final String CREATE_GROUP_JOIN_MEMBER_VIEW_QUERY =
            "CREATE VIEW IF NOT EXISTS VIEW_TO_SHARING_GROUP_JOIN_MEMBER" +
                    " AS SELECT " +
                    PROJECTION + ", " +
                    SharingGroupMember.PROJECTION + " FROM " +
                    TABLE_NAME + " " +
                    "LEFT JOIN " + SharingGroupMember.TABLE_NAME + " " +
                    "ON " + TABLE_NAME + ".uid = " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid " +
                    ";";

    /**
     * Fires only when sharing_group_state is updated, not on insert. It copies the new state onto
     * every SharedItem and SharingGroupMember row with the same group uid, keeping their copied
     * state columns in step with the group.
     */
    public static final String CREATE_GROUP_STATE_TRIGGER_QUERY =
            "CREATE TRIGGER IF NOT EXISTS TRIGGER_ON_GROUP_STATE_CHANGE " +
                    " AFTER UPDATE OF sharing_group_state ON " + TABLE_NAME +
                    "  FOR EACH ROW " +
                    " BEGIN " +
                    " UPDATE " + SharedItem.TABLE_NAME + " " +
                    "SET shared_item_sharing_group_state = NEW.sharing_group_state " +
                    " WHERE " + SharedItem.TABLE_NAME + ".shared_item_sharing_group_uid = NEW.uid;" +
                    " UPDATE " + SharingGroupMember.TABLE_NAME + " " +
                    "SET sharing_group_member_sharing_group_state = NEW.sharing_group_state " +
                    " WHERE " + SharingGroupMember.TABLE_NAME + ".sharing_group_uid = NEW.uid;" +
                    "END;";

    private String mGroupName;
    private String mGroupCreator;
    private boolean mIsAutoCreated;
    /**
     * Has no default, unlike the emergency fields; it stays null until a setter or a cursor column
     * supplies it.
     */
    private SharingBackupAction mBackupAction;
    private String mGroupMetaData;
    /**
     * getEmergencyNoticeText treats 0 and -1 as special values and exact whole-day multiples as
     * day counts.
     */
    private long mEmergencyNoticeDelaySeconds;
    /**
     * These defaults equal the column defaults in CREATE_TABLE_QUERY, so a new group writes the
     * same values SQLite would fill in.
     */
    private SharingEmergencyStatus mEmergencyStatus = SharingEmergencyStatus.NONE;
    private SharingEmergencyType mEmergencyType = SharingEmergencyType.NONE;
    private SharingGroupState mGroupState = SharingGroupState.VISIBLE;
    /**
     * -1 matches the column default and the parse fallback in
     * setEmergencyAccessRequestDateFromString.
     */
    private long mEmergencyAccessRequestDate = -1L;
    /**
     * Empty rather than null, so a group whose bundle uids were never set writes '' in
     * getContentValues and toStringArray.
     */
    private String mEmergencyBundleLiteUid = "";
    private String mEmergencyBundleFullUid = "";

    /**
     * Substitutes the email for both {{USER_EMAIL}} placeholders, because String.replace changes
     * every occurrence. Each single quote is doubled so the email stays inside its SQL string
     * literal; for example o'neil@host becomes o''neil@host.
     */
    private static String individualSortingViewQuery(String username)
    {
        return CREATE_INDIVIDUAL_SORTING_VIEW_QUERY.replace("{{USER_EMAIL}}", username.replace("'", "''"));
    }

    /**
     * CREATE VIEW IF NOT EXISTS leaves an existing view untouched, so the email baked in at first
     * creation stays until the view is dropped. Returns false on an SQLException of the imported
     * sqlcipher type, without logging, or on a DorlezoException from fetching the username, which
     * is logged.
     */
    public static boolean createIndividualSortingView(SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(individualSortingViewQuery(CredentialsManager.getUsername()));
            return true;
        }
        catch (SQLException e) { }

        catch (DorlezoException e)
        {
            Logger.error(e);
        }
        return false;
    }

    /**
     * Same as the overload above, for an SQLCipher database.
     */
    public static boolean createIndividualSortingView(net.sqlcipher.database.SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(individualSortingViewQuery(CredentialsManager.getUsername()));
            return true;
        }
        catch (SQLException e) { }
        catch (DorlezoException e)
        {
            Logger.error(e);
        }

        return false;
    }

    /**
     * Each create method comes as an Android and an SQLCipher overload running identical SQL. It
     * returns true once execSQL succeeds and false, without logging, on an SQLException of the
     * imported sqlcipher type. Unlike the individual sorting view, this SQL has no placeholder and
     * needs no username.
     */
    public static boolean createMembersForItemSortingView(SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_MEMBERS_FOR_ITEM_VIEW_QUERY);
            return true;
        }
        catch (SQLException e) { }

        return false;
    }

    public static boolean createMembersForItemSortingView(net.sqlcipher.database.SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_MEMBERS_FOR_ITEM_VIEW_QUERY);
            return true;
        }
        catch (SQLException e) { }

        return false;
    }

    /**
     * The view SQL is fixed, so this does not depend on who is logged in.
     */
    public static boolean createGroupJoinMemberView(SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_GROUP_JOIN_MEMBER_VIEW_QUERY);
            return true;
        }
        catch (SQLException e) { }

        return false;
    }

    public static boolean createGroupJoinMemberView(net.sqlcipher.database.SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_GROUP_JOIN_MEMBER_VIEW_QUERY);
            return true;
        }
        catch (SQLException e) {}
        return false;
    }

    /**
     * The trigger must exist before group state updates run, or the copied state columns in
     * SharedItem and SharingGroupMember are not refreshed.
     */
    public static boolean createGroupStateTrigger(SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_GROUP_STATE_TRIGGER_QUERY);
            return true;
        }
        catch (SQLException e) { }

        return false;
    }

    public static boolean createGroupStateTrigger(net.sqlcipher.database.SQLiteDatabase sqLiteDatabase)
    {
        try
        {
            sqLiteDatabase.execSQL(CREATE_GROUP_STATE_TRIGGER_QUERY);
            return true;
        }
        catch (SQLException e) { }

        return false;
    }

    /**
     * Reads the row the cursor is currently on, so the caller must position it first. With an
     * empty cursor it returns a group holding only field defaults. The columns anonymous_uid,
     * sharing_group_backup_action and extraData are read only when getColumnIndex finds them,
     * because PROJECTION-based queries and views may lack them. Every other column is expected to
     * be present.
     */
    public static SharingGroup fromCursor(Cursor cursor)
    {
        SharingGroup sharingGroup = new SharingGroup();

        if (cursor.getCount() > 0)
        {
            sharingGroup.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            sharingGroup.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            if (cursor.getColumnIndex("anonymous_uid") != -1) {
                sharingGroup.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            }
            sharingGroup.setGroupName(cursor.getString(cursor.getColumnIndex("sharing_group_name")));
            sharingGroup.setGroupCreator(cursor.getString(cursor.getColumnIndex("sharing_group_creator")));
            sharingGroup.setAutoCreated(cursor.getInt(cursor.getColumnIndex("sharing_group_autocreated")));
            if (cursor.getColumnIndex("sharing_group_backup_action") != -1) {
                sharingGroup.setBackupAction(cursor.getInt(cursor.getColumnIndex("sharing_group_backup_action")));
            }
            sharingGroup.setMetaData(cursor.getString(cursor.getColumnIndex("sharing_group_meta_data")));
            if (cursor.getColumnIndex("extraData") != -1) {
                sharingGroup.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
            }
            sharingGroup.setEmergencyType(cursor.getInt(cursor.getColumnIndex("sharing_group_emergency_type")));
            sharingGroup.setEmergencyStatus(cursor.getInt(cursor.getColumnIndex("sharing_group_emergency_status")));
            sharingGroup.setEmergencyNoticeDelaySeconds((long) cursor.getInt(cursor.getColumnIndex("sharing_group_emergency_notice_delay_seconds")));
            // The stored ordinal indexes SharingGroupState.values() through setGroupState(int).
            sharingGroup.setGroupState(cursor.getInt(cursor.getColumnIndex("sharing_group_state")));
            sharingGroup.setEmergencyAccessRequestDate(cursor.getLong(cursor.getColumnIndex("sharing_group_emergency_access_request_date")));
            sharingGroup.setEmergencyBundleLiteUid(cursor.getString(cursor.getColumnIndex("sharing_group_emergency_bundle_lite_uid")));
            sharingGroup.setEmergencyBundleFullUid(cursor.getString(cursor.getColumnIndex("sharing_group_emergency_bundle_full_uid")));
        }

        return sharingGroup;
    }

    /**
     * Create an {@link com.dorlezo.core.domain.sharing.SharingGroup} from a string array
     *
     * @param stringArray must account for all the elements of the table (including ids, etc...)
     */
    public static SharingGroup fromStringArray(String[] stringArray)
    {
        // Expects the 15-element order written by toStringArray: uid, name, creator, autocreated,
        // backup action code, metadata, extraData, emergency type name, notice delay, emergency
        // status name, state ordinal, access request date, lite and full bundle uids, and
        // anonymous uid. Groups built this way are marked Synced.
        SharingGroup sharingGroup = new SharingGroup();
        sharingGroup.setSyncState(SyncState.Synced);

        int index = 0;

        sharingGroup.setUid(stringArray[index++]);
        sharingGroup.setGroupName(stringArray[index++]);
        sharingGroup.setGroupCreator(stringArray[index++]);
        sharingGroup.setAutoCreatedFromString(stringArray[index++]);
        sharingGroup.setBackupActionFromString(stringArray[index++]);
        sharingGroup.setMetaData(stringArray[index++]);
        sharingGroup.setExtraData(stringArray[index++]);

        SharingEmergencyType emergencyType = SharingEmergencyType.NONE;
        // index++ runs before toUpperCase and valueOf, so the index has moved on even when the
        // name is rejected, and later fields stay aligned. For example, "advanced" becomes
        // ADVANCED, while "bogus" throws IllegalArgumentException, is logged, and NONE is kept.
        try
        {
            emergencyType = SharingEmergencyType.valueOf(stringArray[index++].toUpperCase());
        }
        catch (IllegalArgumentException e)
        {
            Logger.error("SharingGroup", "Unable to process emergency type, defaulting to emergency status = NONE!!", e);
        }
        sharingGroup.setEmergencyType(emergencyType);
        sharingGroup.setEmergencyNoticeDelaySecondsFromString(stringArray[index++]);

        SharingEmergencyStatus emergencyStatus = SharingEmergencyStatus.NONE;
        // Same parse as for the emergency type, checked against the SharingEmergencyStatus names.
        try
        {
            emergencyStatus = SharingEmergencyStatus.valueOf(stringArray[index++].toUpperCase());
        }
        catch (IllegalArgumentException e)
        {
            Logger.error("SharingGroup", "Unable to process group status, defaulting to emergency status = NONE!!", e);
        }
        sharingGroup.setEmergencyStatus(emergencyStatus);
        sharingGroup.setGroupStateFromString(stringArray[index++]);
        sharingGroup.setEmergencyAccessRequestDateFromString(stringArray[index++]);
        sharingGroup.setEmergencyBundleLiteUid(stringArray[index++]);
        sharingGroup.setEmergencyBundleFullUid(stringArray[index++]);
        sharingGroup.setAnonymousUID(stringArray[index++]);

        return sharingGroup;
    }

    public String getGroupName()
    {
        return mGroupName;
    }

    /**
     * Setters that return this allow chaining; the void setters further down do not.
     */
    public SharingGroup setGroupName(String groupName)
    {
        this.mGroupName = groupName;
        return this;
    }

    public String getGroupCreator()
    {
        return mGroupCreator;
    }

    public SharingGroup setGroupCreator(String groupCreator)
    {
        this.mGroupCreator = groupCreator;
        return this;
    }

    public boolean isAutoCreated()
    {
        return this.mIsAutoCreated;
    }

    public SharingGroup setAutoCreated(boolean autoCreated)
    {
        this.mIsAutoCreated = autoCreated;
        return this;
    }


    /**
     * The integer overload is used by fromCursor for the column that getContentValues writes
     * through StringUtils.booleanToInt.
     */
    public SharingGroup setAutoCreated(int autoCreated)
    {
        this.mIsAutoCreated = StringUtils.toBoolean(autoCreated);
        return this;
    }

    public SharingGroup setBackupAction(SharingBackupAction backupAction)
    {
        this.mBackupAction = backupAction;
        return this;
    }

    public String getMetaData()
    {
        return mGroupMetaData;
    }

    public SharingGroup setMetaData(String groupMetaData)
    {
        this.mGroupMetaData = groupMetaData;
        return this;
    }

    /**
     * Falls back to NONE when null was set, so callers never receive null.
     */
    public SharingEmergencyType getEmergencyType()
    {
        return mEmergencyType != null ? mEmergencyType : SharingEmergencyType.NONE;
    }

    public SharingGroup setEmergencyType(SharingEmergencyType emergencyType)
    {
        mEmergencyType = emergencyType;
        return this;
    }

    /**
     * Falls back to NONE when null was set, like getEmergencyType.
     */
    public SharingEmergencyStatus getEmergencyStatus()
    {
        return mEmergencyStatus != null ? mEmergencyStatus : SharingEmergencyStatus.NONE;
    }

    public SharingGroup setEmergencyStatus(SharingEmergencyStatus emergencyStatus)
    {
        mEmergencyStatus = emergencyStatus;
        return this;
    }

    public long getEmergencyNoticeDelaySeconds()
    {
        return mEmergencyNoticeDelaySeconds;
    }

    public SharingGroup setEmergencyNoticeDelaySeconds(long emergencyNoticeDelaySeconds)
    {
        mEmergencyNoticeDelaySeconds = emergencyNoticeDelaySeconds;
        return this;
    }

    /**
     * Picks a localized sentence for the notice delay, using the itrust strings when isItrust is
     * true and the trustsme strings otherwise. Only exact matches count: 1 day uses the singular
     * day string; 2, 3, 5, 10, 15, 30 or 60 days use the plural string with the day count; 0 means
     * immediate; -1 means infinite. Any other delay yields the empty_str resource. For instance, a
     * delay of 5 × SECONDS_PER_DAY passes 5 to emergency_notice_delay_n_day.
     */
    public String getEmergencyNoticeText(Context context, boolean isItrust)
    {
        long delay = getEmergencyNoticeDelaySeconds();

        // The L suffixes make each product long, so even the 60-day multiple is computed without
        // int overflow.
        if (delay == 1L * TimeConstants.SECONDS_PER_DAY)
        {
            return isItrust ? context.getString(R.string.kw_emergency_status_2_itrust_confirmed_time,
                    context.getString(R.string.emergency_notice_delay_one_day, 1)) :
                    context.getString(R.string.kw_emergency_status_2_trustsme_confirmed_time,
                        context.getString(R.string.emergency_notice_delay_one_day, 1));
        }
        else if (delay == 2L * TimeConstants.SECONDS_PER_DAY
                || delay == 3L * TimeConstants.SECONDS_PER_DAY
                || delay == 5L * TimeConstants.SECONDS_PER_DAY
                || delay == 10L * TimeConstants.SECONDS_PER_DAY
                || delay == 15L * TimeConstants.SECONDS_PER_DAY
                || delay == 30L * TimeConstants.SECONDS_PER_DAY
                || delay == 60L * TimeConstants.SECONDS_PER_DAY)
        {
            // delay / SECONDS_PER_DAY is exact here, because only whole-day multiples reach this
            // branch.
            return isItrust ? context.getString(R.string.kw_emergency_status_2_itrust_confirmed_time,
                    context.getString(R.string.emergency_notice_delay_n_day,
                    delay / TimeConstants.SECONDS_PER_DAY)) :
                    context.getString(R.string.kw_emergency_status_2_trustsme_confirmed_time,
                        context.getString(R.string.emergency_notice_delay_n_day,
                                delay / TimeConstants.SECONDS_PER_DAY));
        }
        else if (delay == 0L)
        {
            // 0 and -1 are checked after the day multiples; none of them overlap, so the order
            // does not change the result.
            return isItrust ? context.getString(R.string.kw_emergency_status_2_itrust_confirmed_immediate) :
                    context.getString(R.string.kw_emergency_status_2_trustsme_confirmed_immediate);
        }
        else if (delay == -1L)
        {
            return isItrust ? context.getString(R.string.kw_emergency_status_2_itrust_confirmed_infinite) :
                    context.getString(R.string.kw_emergency_status_2_trustsme_confirmed_infinite);
        }

        return context.getString(R.string.empty_str);
    }

    @Override
    public ContentValues getContentValues()
    {
        // Adds the group columns to the base values from the superclass, and every key must match
        // a column name in CREATE_TABLE_QUERY. Enums are stored as their value, code or ordinal,
        // as the schema expects, whereas toStringArray uses names.
        ContentValues contentValues = super.getContentValues();

        contentValues.put("sharing_group_name", mGroupName);
        contentValues.put("sharing_group_creator", mGroupCreator);
        contentValues.put("sharing_group_autocreated", StringUtils.booleanToInt(mIsAutoCreated));
        contentValues.put("sharing_group_backup_action", mBackupAction.getCode());
        contentValues.put("sharing_group_meta_data", mGroupMetaData);
        contentValues.put("sharing_group_emergency_notice_delay_seconds", mEmergencyNoticeDelaySeconds);
        contentValues.put("sharing_group_emergency_type", mEmergencyType.getValue());
        contentValues.put("sharing_group_emergency_status", mEmergencyStatus.getCode());
        contentValues.put("sharing_group_state", mGroupState.ordinal());
        contentValues.put("sharing_group_emergency_access_request_date", mEmergencyAccessRequestDate);
        contentValues.put("sharing_group_emergency_bundle_lite_uid", mEmergencyBundleLiteUid);
        contentValues.put("sharing_group_emergency_bundle_full_uid", mEmergencyBundleFullUid);

        return contentValues;
    }

    @Override
    public String[] toStringArray()
    {
        // The size 15 matches the assignments below and the reads in fromStringArray. Adding a
        // field means updating the size, this order and fromStringArray together.
        String[] toStringArray = new String[15];

        int index = 0;
        toStringArray[index++] = uid;
        toStringArray[index++] = mGroupName;
        toStringArray[index++] = mGroupCreator;
        toStringArray[index++] = StringUtils.booleanToString(mIsAutoCreated);
        toStringArray[index++] = String.valueOf(mBackupAction.getCode());
        toStringArray[index++] = mGroupMetaData;
        toStringArray[index++] = extraData;
        // Lowercase names, which fromStringArray uppercases back before valueOf; the database
        // stores the numeric value instead.
        toStringArray[index++] = String.valueOf(mEmergencyType.name().toLowerCase());
        toStringArray[index++] = String.valueOf(mEmergencyNoticeDelaySeconds);
        toStringArray[index++] = String.valueOf(mEmergencyStatus.name().toLowerCase());
        toStringArray[index++] = String.valueOf(mGroupState.ordinal());
        toStringArray[index++] = String.valueOf(mEmergencyAccessRequestDate);
        toStringArray[index++] = mEmergencyBundleLiteUid;
        toStringArray[index++] = mEmergencyBundleFullUid;
        toStringArray[index++] = mAnonymousUID;

        return toStringArray;
    }

    @Override
    public String getTableName()
    {
        return TABLE_NAME;
    }

    public SharingGroup setBackupAction(int backupAction)
    {
        this.mBackupAction = SharingBackupAction.fromCode(backupAction);

        return this;
    }

    /**
     * Unknown integers become NONE through SharingEmergencyType.fromValue.
     */
    public SharingGroup setEmergencyType(int emergencyType)
    {
        return this.setEmergencyType(SharingEmergencyType.fromValue(emergencyType));
    }

    public SharingGroup setEmergencyStatus(int emergencyStatus)
    {
        return this.setEmergencyStatus(SharingEmergencyStatus.fromCode(emergencyStatus));
    }

    /**
     * Null or non-numeric text falls back to 0 with a warning, since Long.parseLong throws
     * NumberFormatException for null as well.
     */
    public SharingGroup setEmergencyNoticeDelaySecondsFromString(String emergencyNoticeDelaySecondsString)
    {
        long emergencyNoticeDelaySeconds = 0L;

        try
        {
            emergencyNoticeDelaySeconds = Long.parseLong(emergencyNoticeDelaySecondsString);
        }
        catch (NumberFormatException e)
        {
            Logger.warn("Invalid long for emergency notice delay, defaulting to 0");
        }

        return this.setEmergencyNoticeDelaySeconds(emergencyNoticeDelaySeconds);
    }

    public SharingGroup setAutoCreatedFromString(String autoCreated)
    {
        this.mIsAutoCreated = StringUtils.stringToBoolean(autoCreated);
        return this;
    }

    public SharingGroup setBackupActionFromString(String backupAction)
    {
        // Requires a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException to the caller.
        return this.setBackupAction(Integer.valueOf(backupAction).intValue());
    }

    /**
     * Check if this group has an emergency type other than NONE
     */
    public boolean hasEmergency()
    {
        return mEmergencyType != SharingEmergencyType.NONE;
    }

    /**
     * Check if this group has an emergency type of ADVANCED
     */
    public boolean isAdvancedEmergency()
    {
        return mEmergencyType == SharingEmergencyType.ADVANCED;
    }

    @Override
    public void prefillSelf(Context context)
    {
        // Prefilling is not supported for sharing groups, so a call is reported as an unexpected
        // case.
        DebugUtils.reportUnexpectedCase();
    }

    public void setGroupState(int groupState)
    {
        // The ordinal must lie within SharingGroupState.values(); any other value throws
        // ArrayIndexOutOfBoundsException.
        SharingGroupState state = SharingGroupState.values()[groupState];
        setGroupState(state);
    }

    public void setEmergencyAccessRequestDate(long emergencyAccessRequestDate)
    {
        mEmergencyAccessRequestDate = emergencyAccessRequestDate;
    }

    public void setEmergencyAccessRequestDateFromString(String emergencyAccessRequestDate)
    {
        // -1 is kept when the text is null or not a number, matching the column default.
        long accessRequestDate = -1;
        try
        {
            accessRequestDate = Long.parseLong(emergencyAccessRequestDate);
        }
        catch (NumberFormatException e)
        {
            Logger.warn("INVALID EMERGENCY ACCESS REQUEST TIMESTAMP DEFAULTING TO -1");
        }

        setEmergencyAccessRequestDate(accessRequestDate);
    }

    public long getEmergencyAccessRequestDate()
    {
        return mEmergencyAccessRequestDate;
    }

    public void setEmergencyBundleLiteUid(String emergencyBundleLiteUid)
    {
        mEmergencyBundleLiteUid = emergencyBundleLiteUid;
    }

    public void setEmergencyBundleFullUid(String emergencyBundleFullUid)
    {
        mEmergencyBundleFullUid = emergencyBundleFullUid;
    }

    public String getEmergencyBundleLiteUid()
    {
        return mEmergencyBundleLiteUid;
    }


    public void setGroupState(SharingGroupState groupState)
    {
        mGroupState = groupState;
    }

    public void setGroupStateFromString(String groupState)
    {
        // Null or non-numeric text falls back to VISIBLE and is logged. A numeric value outside
        // the enum's range still reaches setGroupState(int), which throws.
        int ordinal = SharingGroupState.VISIBLE.ordinal();
        try
        {
            ordinal = Integer.valueOf(groupState);
        }
        catch (NumberFormatException e)
        {
            Logger.error("INVALID GROUP STATE, DEFAULTING TO VISIBLE", e);
        }

        setGroupState(ordinal);
    }

    public int getSharingGroupMembersCount2()
    {
        // Queries DataDao with the session context on each call; nothing is cached on the group.
        return DataDao.getInstance().getSharingGroupMembersCount(CurrentSession.getContext(), getUid());
    }

    /**
     * Gets shared item counts per item type for this group.
     *
     * @param shouldGetAllMembers if true, look up the given member of this group instead of the current user
     * @param member, member to get sharing groups for, used only if shouldGetAllMembers == true
     */
    public HashMap getSharedItemCounts(boolean shouldGetAllMembers, String member)
    {
        // A raw map from each ItemType2 in SharedItemTypes.ALL to its count; every branch puts one
        // entry for each type.
        HashMap itemCounts = new HashMap();

        // The emergency test comes first inside, so a group that is both autocreated and emergency
        // is counted from its bundle.
        if (isAutoCreated() || hasEmergency())
        {
            if (!hasEmergency())
            {
                SharingGroupMember sharingGroupMember;
                // member is used only in this branch; getDefaultSharedItemCounts passes false and
                // null, so it is ignored there.
                if (shouldGetAllMembers)
                {
                    sharingGroupMember = DataDao.getInstance().getSharingGroupMemberObject(CurrentSession.getContext(), getUid(), member);
                }
                else
                {
                    // When the current user created the group, the creator's member row is
                    // fetched; otherwise the current user's own row is fetched.
                    if (CredentialsManager.getUsername().equals(getGroupCreator())) {
                        sharingGroupMember = DataDao.getInstance().getAutocreatedGroupMember(CurrentSession.getContext(), getUid(), getGroupCreator());
                    } else {
                        sharingGroupMember = DataDao.getInstance().getAutocreatedGroupMember(CurrentSession.getContext(), getUid(), CredentialsManager.getUsername());
                    }
                }

                // Counts then span all autocreated groups of that member's email rather than this
                // group alone, passed together to DataDao for each type.
                ArrayList sharingAutogroupsForUser = DataDao.getInstance().getSharingAutogroupsForUser(
                        CurrentSession.getContext(), sharingGroupMember.getEmail(), false);

                for (ItemType2 item : SharedItemTypes.ALL)
                {
                    itemCounts.put(item,
                            DataDao.getInstance().getSharedItemCountForGroups
                                    (CurrentSession.getContext(), sharingAutogroupsForUser, item));
                }
            }
            else
            {
                Cursor cursor;
                for (ItemType2 item : SharedItemTypes.ALL)
                {
                    // Emergency counts come from the items of the lite bundle uid only.
                    cursor = DataDao.getInstance().getCursorEmergencyBundleItemsForBundleAndType(
                            CurrentSession.getContext(), getEmergencyBundleLiteUid(), item);

                    // A null cursor counts as 0, and each cursor goes to CursorUtils.close before
                    // the next type is queried.
                    if (cursor != null)
                    {
                        itemCounts.put(item, cursor.getCount());
                    }
                    else
                    {
                        itemCounts.put(item, 0);
                    }
                    CursorUtils.close(cursor);
                }
            }
        }
        else
        {
            // Plain groups count only the items shared through this group's own uid.
            for (ItemType2 item : SharedItemTypes.ALL)
            {
                itemCounts.put(item,
                        DataDao.getInstance().getSharedItemsCountForGroupAndType
                                (CurrentSession.getContext(), getUid(), item));
            }
        }

        return itemCounts;
    }

    /**
     * Counts from the current user's side, because the member argument is unused when
     * shouldGetAllMembers is false.
     */
    public HashMap getDefaultSharedItemCounts()
    {
        return this.getSharedItemCounts(false, null);
    }

    @Override
    public String toString()
    {
        // Prints only the name, creator, autocreated flag, backup action and metadata; the
        // emergency, state and bundle fields are left out.
        StringBuffer toString = new StringBuffer("SharingGroup{");
        toString.append("mGroupName='").append(mGroupName).append('\'');
        toString.append(", mGroupCreator='").append(mGroupCreator).append('\'');
        toString.append(", mIsAutoCreated=").append(mIsAutoCreated);
        toString.append(", mBackupAction=").append(mBackupAction);
        toString.append(", mGroupMetaData='").append(mGroupMetaData).append('\'');
        toString.append('}');
        return toString.toString();
    }
}
