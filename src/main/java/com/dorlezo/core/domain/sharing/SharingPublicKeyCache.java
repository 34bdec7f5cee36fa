/*
 * Declares only the table name, columns and creation SQL for storing one public key per member
 * login; it has no instance state or methods.
 */
package com.dorlezo.core.domain.sharing;

public class SharingPublicKeyCache
{
	public static final String TABLE_NAME = SharingPublicKeyCache.class.getSimpleName();
    // Column texts
    public static final String COLUMN_NAME_SHARING_MEMBER_LOGIN = "sharing_member_login";
    public static final String COLUMN_NAME_SHARING_MEMBER_PUBLIC_KEY  = "sharing_member_public_key";

	/**
	 * UNIQUE login allows one cached key per member, and both columns are NOT NULL.
	 */
	public static final String CREATE_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
            " ( " +
            "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
	        COLUMN_NAME_SHARING_MEMBER_LOGIN + " TEXT UNIQUE NOT NULL, " +
            COLUMN_NAME_SHARING_MEMBER_PUBLIC_KEY + " TEXT NOT NULL " +
            ");";
	
}
