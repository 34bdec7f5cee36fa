/*
 * Holds one member email and its single-column table, which SharingGroupMember and SharingKey both
 * reference by email through foreign keys. fromCursor reads a row; getContentValues and save write
 * one back, and saving an email that already exists changes nothing.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.storage.userdata.UserDataStorage;

public class SharingMember
{
	public static final String TABLE_NAME = SharingMember.class.getSimpleName();
    public static final String COLUMN_NAME_MEMBER_EMAIL = "sharing_member_email";
    /**
     * UNIQUE email is what lets save's CONFLICT_IGNORE leave an existing member untouched instead
     * of failing or duplicating it.
     */
    public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            COLUMN_NAME_MEMBER_EMAIL + " TEXT UNIQUE NOT NULL " +
            ");";

    private String email;

    public SharingMember() {
    }

    public SharingMember(String email) {
        this.email = email;
    }

    /**
     * Builds a Sharing Member from the current row of the cursor
     */
    public static SharingMember fromCursor(Cursor cursor){
        // Does not check the row count, so the cursor must already be positioned on a row.
        SharingMember sm = new SharingMember();
        sm.setEmail(
                cursor.getString(cursor.getColumnIndex(COLUMN_NAME_MEMBER_EMAIL))
        );
        return sm;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public ContentValues getContentValues(){
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NAME_MEMBER_EMAIL,email);


        return cv;
    }

    /**
     * Save SharingMember content to database, ignoring an already existing member
     * @return new id associated to current SharingMember
     */
    public int save()
    {
        // The long row id returned by the insert is narrowed to int.
        return (int) UserDataStorage.getInstance()
                .insertWithOnConflict(TABLE_NAME,null, getContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
    }


}
