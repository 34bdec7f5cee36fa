/*
 * Holds a passport record and moves it between three forms: a database row, a positional string
 * array, and the object itself. The database form is CREATE_TABLE_QUERY, getContentValues and
 * fromCursor, which all use the same column names. The array form is fromStringArray and
 * toStringArray. Inherited fields such as uid, format language, delivery date and expiry date come
 * from the parent classes. Sex is kept as its integer value in text form, and the expiry date is
 * epoch seconds in a string, which isExpired, isValidNow and isNumberInvalid parse on demand. The
 * holder name may come from a linked Identity record that getResolvedFullName looks up through
 * DataDao.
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

import java.util.Calendar;

/**
 * This class represents the passport personal data
 */
public class Passport extends TimedDocument {

    /**
     * Serves as the table name in CREATE_TABLE_QUERY and getTableName, so renaming the class
     * renames the table.
     */
    public static final String SIMPLE_NAME = Passport.class.getSimpleName();

    private String number;

    private String fullName;

    private Sex sex;

    private String dateOfBirth;

    private String deliveryPlace;

    private String identity;

    /**
     * Builds a Synced Passport from this layout: 0 uid, 1 format language code read through
     * KWFormatLang.getFormatLang, 2 number, 3 full name, 4 sex as an integer, 5 date of birth, 6
     * delivery date, 7 delivery place, 8 expiry, 9 identity key, 10 extra data, 11 anonymous uid.
     * The array needs at least 12 entries.
     */
    public static DataIdentifier fromStringArray(String[] stringArray) {
        Passport item = new Passport();
        item.setSyncState(SyncState.Synced);
        item.setUid(stringArray[0]);
        item.setFormatLang(KWFormatLang.getFormatLang(stringArray[1]));
        item.setNumber(stringArray[2]);
        item.setFullName(stringArray[3]);
        // A non-numeric sex entry is logged and leaves sex null, and the remaining fields are
        // still filled.
        try {
            item.setSex(Sex.fromValue(Integer.parseInt(stringArray[4])));
        } catch (NumberFormatException e) {
            Logger.error("Exception occured", e);
        }
        item.setDateOfBirth(stringArray[5]);
        item.setDeliveryDate(stringArray[6]);
        item.setDeliveryPlace(stringArray[7]);
        item.setExpiryDate(stringArray[8]);
        item.setIdentity(stringArray[9]);
        item.setExtraData(stringArray[10]);
        item.setAnonymousUID(stringArray[11]);
        return item;
    }

    /**
     * These column names must match the keys written in getContentValues and read in fromCursor.
     * Sex is stored as text holding the number from Sex.getValue.
     */
    public static final String CREATE_TABLE_QUERY = "create table IF NOT EXISTS " + SIMPLE_NAME + "(" + getCreateColumns() + "number text , fullname text , sex text , identity text , dateofbirth text , delivery_place text ); ";

    /**
     * Reads the row the cursor already points at. An empty cursor yields a bare Passport rather
     * than null.
     */
    public static Passport fromCursor(Cursor cursor) {
        Passport result = new Passport();
        if (cursor.getCount() > 0) {
            result.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            // The stored language ordinal indexes KWFormatLang directly, so reordering that enum
            // changes how saved rows are read.
            result.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex("localeLang"))]);
            result.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            result.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            result.setNumber(cursor.getString(cursor.getColumnIndex("number")));
            result.setFullName(cursor.getString(cursor.getColumnIndex("fullname")));
            // Any failure here, such as a null or non-numeric sex column, is swallowed and leaves
            // sex null.
            try {
                result.setSex(Sex.fromValue(Integer.parseInt(cursor.getString(cursor.getColumnIndex("sex")))));
            } catch (Exception e) {
            }
            result.setDateOfBirth(cursor.getString(cursor.getColumnIndex("dateofbirth")));
            result.setDeliveryPlace(cursor.getString(cursor.getColumnIndex("delivery_place")));
            result.setIdentity(cursor.getString(cursor.getColumnIndex("identity")));
            // The inherited TimedDocument columns are filled last, from the same cursor row.
            TimedDocument.fillFromCursor(result, cursor);
        }
        return result;
    }
    
    /**
     * Appends the six passport columns after the inherited list, with no comma after the last one,
     * in CREATE_TABLE_QUERY order.
     */
    public static String getColumnNames3() {
        StringBuilder result = new StringBuilder(getColumnNames());
        result.append("number").append(",");
        result.append("fullname").append(",");
        result.append("sex").append(",");
        result.append("identity").append(",");
        result.append("dateofbirth").append(",");
        result.append("delivery_place");
        return result.toString();
    }

    public Passport() {
        super();
    }

    public String getIdentity() {
        return identity;
    }

    public void setSex(Sex sex) {
        this.sex = sex;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @return the number
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * @param fullName the fullname to set
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * @return the fullName
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * @return the sex
     */
    public Sex getSex() {
        return sex;
    }

    /**
     * @param dateOfBirth the dateOfBirth to set
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
    /**
     * @return the dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }
    /**
     * @param deliveryPlace the deliveryPlace to set
     */
    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    /**
     * @return the deliveryPlace
     */
    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    @Override
    public ContentValues getContentValues() {
        // Starts from the inherited values and adds the passport columns under the names that
        // CREATE_TABLE_QUERY declares.
        ContentValues content = super.getContentValues();
        content.put("number", getNumber());
        content.put("fullname", getFullName());
        // With no sex set, getSex() is null, the exception is swallowed, and the sex key is left
        // out of the values.
        try {
            content.put("sex", String.valueOf(getSex().getValue()));
        } catch (Exception e) {
        }
        content.put("dateofbirth", getDateOfBirth());
        content.put("delivery_place", getDeliveryPlace());
        content.put("identity", getIdentity());
        return content;
    }

    @Override
    public String getTableName() {
        return SIMPLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
    }

    /**
     * Prefers the display name of the linked Identity record. When identity holds a key, the
     * record is fetched through DataDao as ItemType2.Identity. A missing record, an empty display
     * name or a DorlezoException falls through to fullName. An empty fullName gives "" rather than
     * null.
     */
    public String getResolvedFullName() {
        if (StringUtils.isNotEmpty(identity)) {
            try {
                Identity identityData = (Identity) DataDao.getInstance().getItemFromDb(CurrentSession.getContext(),
                        ItemType2.Identity, identity);
                if (identityData != null && StringUtils
                        .isNotEmpty(identityData.getDisplayName())) {
                    return identityData.getDisplayName();
                }
            } catch (DorlezoException e) {
            }
        }
        return (StringUtils.isNotEmpty(fullName)) ? fullName : "";
    }

    /**
     * @return false only when a name, an expiry date and a number are set
     * and the expiry date is an integer, true otherwise
     */
    public boolean isNumberInvalid() {
        // Starts as invalid and is cleared only when all three checks pass and the expiry parses
        // as an int. Because the name check uses getResolvedFullName, a linked identity with a
        // display name satisfies it even when fullName is empty.
        boolean invalid = true;
        if (StringUtils.isNotEmpty(getResolvedFullName())
                && StringUtils.isNotBlank(getExpiryDate())
                && StringUtils.isNotEmpty(getNumber())) {
            try {
                Integer.parseInt(getExpiryDate());
                invalid = false;
            } catch (NumberFormatException e) {
            }
        }
        return invalid;
    }

    /**
     * The expiry is whole seconds since the epoch, stored as a string. An empty or non-numeric
     * value counts as not expired.
     */
    public boolean isExpired() {
        if (StringUtils.isNotEmpty(getExpiryDate())) {
            try {
                Calendar expDate = Calendar.getInstance();
                // we change it to milliseconds again
                expDate.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000);
                return StringUtils.isExpired(expDate);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;

    }

    /**
     * This is not simply the negation of isExpired: an empty or non-numeric expiry makes both
     * methods return false.
     */
    public boolean isValidNow() {
        if (StringUtils.isNotEmpty(getExpiryDate())) {
            try {
                Calendar expDate = Calendar.getInstance();
                // we need to change it to milliseconds
                expDate.setTimeInMillis(Long.parseLong(getExpiryDate()) * 1000);
                return !StringUtils.isExpired(expDate);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return false;

    }


    @Override
    public String toString() {
        return "Passport [number=" + number
                + ", fullname=" + fullName
                + ", sex=" + sex
                + ", dateofbirth=" + dateOfBirth
                + ", delivery_place=" + deliveryPlace
                + super.toString() + "]";
    }

    @Override
    public String[] toStringArray() {
        // Positional layout: 0 uid, 1 number, 2 full name, 3 sex, 4 date of birth, 5 delivery
        // date, 6 delivery place, 7 expiry, 8 extra data, 9 identity, 10 format language ordinal,
        // 11 anonymous uid.
        String[] stringArray = new String[12];
        int i = 0;
        stringArray[i++] = getUid();
        stringArray[i++] = getNumber();
        stringArray[i++] = getFullName();
        // The index is taken before getSex() is called. With no sex set, slot 3 therefore stays
        // null and the later fields keep their positions.
        try {
            stringArray[i++] = String.valueOf(getSex().getValue());
        } catch (Exception e) {
        }
        stringArray[i++] = StringUtils.nullToEmpty(getDateOfBirth());
        stringArray[i++] = StringUtils.nullToEmpty(getDeliveryDate());
        stringArray[i++] = getDeliveryPlace();
        stringArray[i++] = StringUtils.nullToEmpty(getExpiryDate());
        stringArray[i++] = getExtraData();
        stringArray[i++] = getIdentity();
        // The language is written as its enum ordinal, so reordering KWFormatLang changes what a
        // stored array means.
        stringArray[i++] = new Integer(getFormatLang().ordinal()).toString();
        stringArray[i++] = getAnonymousUID();
        return stringArray;
    }
}
