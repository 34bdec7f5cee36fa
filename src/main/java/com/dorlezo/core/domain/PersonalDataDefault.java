/*
 * Holds a default personal-data entry made of three strings: info needed, identifier and
 * precision. It maps them to columns of its own table and to a six-slot positional string array.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;

public class PersonalDataDefault extends DataIdentifier {

    public static final String SIMPLE_NAME = PersonalDataDefault.class.getSimpleName();

    private String infoNeeded;

    private String precision;

    private String identifier;

    public String getInfoNeeded() {
        return infoNeeded;
    }

    public String getPrecision() {
        return precision;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * All three columns are NOT NULL, so a row can be inserted only when every one of the three
     * fields is set.
     */
    public static final String CREATE_TABLE_QUERY = "create table  IF NOT EXISTS " + SIMPLE_NAME + "(" + getMainDatabaseCreate() + "defaultinfoneeded text not null, "
            + "defaultidentifier text not null, "
            + "defaultprecision text not null); ";

    @Override
    public ContentValues getContentValues() {
        ContentValues content = super.getContentValues();
        content.put("defaultinfoneeded", getInfoNeeded());
        content.put("defaultidentifier", getIdentifier());
        content.put("defaultprecision", getPrecision());
        return content;
    }

    @Override
    public String getTableName() {
        return SIMPLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    @Override
    public String toString() {
        return "PersonalDataDefault [info_needed=" + infoNeeded
                + ", precision=" + precision + ", identifier=" + identifier
                + "]";
    }

    @Override
    public String[] toStringArray() {
        // Layout: 0 uid, 1 identifier, 2 info needed, 3 precision, 4 extra data, 5 anonymous uid.
        // The identifier comes before info needed here, unlike the order in CREATE_TABLE_QUERY.
        String[] stringArray = new String[6];
        int i = 0;

        stringArray[i++] = getUid();
        stringArray[i++] = getIdentifier();
        stringArray[i++] = getInfoNeeded();
        stringArray[i++] = getPrecision();
        stringArray[i++] = getExtraData();
        stringArray[i++] = getAnonymousUID();
        return stringArray;
    }

}
