/*
 * Represents a social security record with number, full name, date of birth, sex and an optional
 * link to an Identity item. It moves the record between a sync string array, a cursor row,
 * ContentValues and a debug string. Sex is stored as its numeric Sex code, and the code that
 * parses or writes it catches the failure, so a missing code leaves the field null or the value
 * unset rather than stopping the conversion. The name to show comes from getResolvedFullName,
 * which asks DataDao for the linked Identity using the current session context and falls back to
 * the stored full name. lacksIdentityData builds on that result.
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

public class SocialSecurityStatement extends DataIdentifier {

    public static final String tableName = SocialSecurityStatement.class.getSimpleName();
    /**
     * All five extra columns are text, and sex holds the numeric Sex code as a string.
     */
    public static final String createTableSql =
                       "create table  " +
                       "IF NOT EXISTS " +
                       tableName + "(" +
                       getMainDatabaseCreate() +
                       "socialSecurityFullname text , " +
                       "identity text , " +
                       "dateofBirth text , " +
                       "sex text , " +
                       "socialSecurityNumber text ); ";

    /**
     * Persisted in the socialSecurityFullname column.
     */
    private String fullName;
    private String socialSecurityNumber;
    /**
     * Text that getResolvedFullName passes to DataDao as the key of an Identity item. When it is
     * empty, the stored full name is shown instead.
     */
    private String identity;
    private String dateOfBirth;
    /**
     * Null until set. Both writers tolerate a null sex by catching the resulting exception.
     */
    private Sex sex;


    public SocialSecurityStatement() {
        this.mMasterPasswordRequired=true;
    }

    /**
     * Needs at least nine entries: uid, format language text, number, full name, identity,
     * extraData, sex code, date of birth, anonymous uid. The item starts as Synced.
     */
    public static DataIdentifier fromStringArray( String[] separatedLine ){
        SocialSecurityStatement socialSecurityStatement = new SocialSecurityStatement();

        socialSecurityStatement.setSyncState( SyncState.Synced );
        socialSecurityStatement.setUid( separatedLine[0] );
        socialSecurityStatement.setFormatLang(KWFormatLang.getFormatLang(separatedLine[1]));
        socialSecurityStatement.setSocialSecurityNumber( separatedLine[2] );
        socialSecurityStatement.setFullName( separatedLine[3] );
        socialSecurityStatement.setIdentity( separatedLine[4] );
        socialSecurityStatement.setExtraData(separatedLine[5]);
        try {
            // For "2" this sets Sex.fromCode(2). Non-numeric text is logged at debug level and
            // leaves sex null. Only NumberFormatException is caught here.
            socialSecurityStatement.setSex( Sex.fromCode( Integer.parseInt( separatedLine[6] ) ) );
        } catch (NumberFormatException e1) {
            Logger.debug("Exception occured",e1);
        }

        socialSecurityStatement.setDateOfBirth( separatedLine[7] );
        socialSecurityStatement.setAnonymousUID( separatedLine[8] );

        return socialSecurityStatement;
    }

    /**
     * Reads the current row. A cursor with no rows returns an empty statement carrying only the
     * flag set by the constructor.
     */
    public static SocialSecurityStatement fromCursor(Cursor cursor) {
        SocialSecurityStatement socialSecurityStatement = new SocialSecurityStatement();

        if (cursor.getCount() > 0) {
            socialSecurityStatement.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            // localeLang is an ordinal into KWFormatLang. An out-of-range value throws.
            socialSecurityStatement.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex("localeLang"))]);
            socialSecurityStatement.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            socialSecurityStatement.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            socialSecurityStatement.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
            socialSecurityStatement.setFullName(cursor.getString(cursor.getColumnIndex("socialSecurityFullname")));
            socialSecurityStatement.setSocialSecurityNumber( cursor.getString(cursor.getColumnIndex("socialSecurityNumber")) );
            socialSecurityStatement.setIdentity(cursor.getString(cursor.getColumnIndex( "identity" )));
            socialSecurityStatement.setDateOfBirth(cursor.getString(cursor.getColumnIndex( "dateofBirth" )));
            try {
                // A null or non-numeric sex column is ignored silently and sex stays null, since
                // Integer.parseInt throws NumberFormatException for both.
                socialSecurityStatement.setSex( Sex.fromCode(Integer.parseInt( cursor.getString(cursor.getColumnIndex( "sex" )) )));
            } catch (Exception e) {
            }
        }
        return socialSecurityStatement;
    }

    public static String getColumnNames(){

        return getMainDatabaseColumns()+
                "socialSecurityFullname" + "," +
                "identity" + "," +
                "dateofBirth" + "," +
                "sex" + "," +
                "socialSecurityNumber";
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Sex getSex() {
        return this.sex;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return this.identity;
    }

    public void setSocialSecurityNumber(String socialSecurityNumber) {
        this.socialSecurityNumber = socialSecurityNumber;
    }

    public String getSocialSecurityNumber() {
        return this.socialSecurityNumber;
    }

    public void setFullName(String name) {
        this.fullName = name;
    }

    public String getFullName() {

        return this.fullName;
    }

    /**
     * Resolves in order. First comes the Identity's display name, when identity is non-empty, the
     * lookup returns an item and its display name is non-empty. Otherwise it uses the stored full
     * name, and failing that "". A DorlezoException from the lookup falls through to the stored
     * name, so the result is never null.
     */
    public String getResolvedFullName(){
        if (StringUtils.isNotEmpty(identity)){
            // The user has selected an Identity so display the identity displayName
            Identity identityItem = null;
            try {
                identityItem = (Identity)DataDao.getInstance().getItemFromDb(CurrentSession.getContext(), ItemType2.Identity,identity);
                if (identityItem!=null && StringUtils.isNotEmpty(identityItem.getDisplayName()))
                    return identityItem.getDisplayName();
            } catch (DorlezoException e) {
            }
        }
        return StringUtils.isNotEmpty(fullName)?fullName:"";
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues dbObject = super.getContentValues();
        dbObject.put("socialSecurityNumber", getSocialSecurityNumber());
        dbObject.put("socialSecurityFullname", getFullName());
        dbObject.put("identity", getIdentity());
        dbObject.put("dateofBirth", getDateOfBirth());
        try {
            // A null sex makes getSex().getCode() throw, and the catch leaves the sex key out of
            // the values instead of failing the whole method.
            dbObject.put("sex", String.valueOf(getSex().getCode()));
        } catch (Exception e) {
        }
        return dbObject;
    }

    @Override
    public String getTableName() {
        return SocialSecurityStatement.tableName;
    }

    // True when the resolved name or the number is empty
    public boolean lacksIdentityData() {
        // A linked Identity's display name counts as a name here even when fullName is empty.
        return !StringUtils.isNotEmpty(getResolvedFullName()) || !StringUtils.isNotEmpty(getSocialSecurityNumber());
    }

    @Override
    public void prefillSelf(Context ctx) {
    }

    @Override
    public void setFormatLang(KWFormatLang lang) {
        super.setFormatLang(lang);
    }

    @Override
    public String toString() {
        return "SocialSecurityStatement [socialSecurityNumber=" + socialSecurityNumber
                + ", socialSecurityFullname=" + fullName + "]";
    }

    @Override
    public String[] toStringArray() {
        // Nine entries: uid, full name, number, extraData, identity, format ordinal, date of birth
        // passed through StringUtils.nullToEmpty, sex code, anonymous uid. Entry 7 stays null when
        // sex is null, since the exception is caught.
        String[] dataArray = new String[9];
        dataArray[0] = getUid();
        dataArray[1] = getFullName();
        dataArray[2] = getSocialSecurityNumber();
        dataArray[3] = getExtraData();
        dataArray[4] = getIdentity();
        dataArray[5] = Integer.valueOf(getFormatLang().ordinal()).toString();
        dataArray[6] = StringUtils.nullToEmpty(getDateOfBirth());
        try {
            dataArray[7] = String.valueOf(getSex().getCode());
        } catch (Exception e) {
        }
        dataArray[8] = getAnonymousUID();
        return dataArray;
    }
}
