/*
 * Maps a saved personal website (a name plus a URL) between SQLite rows, positional string arrays
 * and the shared DataIdentifier model. Rows are read by fromCursor and written through
 * getContentValues, whose keys match the columns in CREATE_TABLE_SQL and getColumns.
 * fromStringArray builds a copy marked Synced from a positional array, while fromPropertyArray
 * accepts only a four-entry array and yields null otherwise. prefillSelf fills an empty name from
 * the URL's domain.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class PersonalWebsite extends DataIdentifier {

    /**
     * The table name is the class's simple name, so renaming the class also renames the table that
     * stored rows live in.
     */
    public static final String TABLE_NAME = PersonalWebsite.class
            .getSimpleName();

    /**
     * The base column fragment is joined directly before "name", so it has to end with its own
     * separator. Both added columns are not null, so an insert with a null name or website fails.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS  "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "name text not null, website text not null); ";

    /**
     * Expects at least six entries in the order uid, format language, name, website, extra data,
     * anonymous uid; a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public static DataIdentifier fromStringArray(String[] data) {
        PersonalWebsite personalWebsite = new PersonalWebsite();
        personalWebsite.setSyncState(SyncState.Synced);
        personalWebsite.setUid(data[0]);
        personalWebsite.setFormatLang(KWFormatLang.getFormatLang(data[1]));
        personalWebsite.setName(data[2]);
        personalWebsite.setWebsite(data[3]);
        personalWebsite.setExtraData(data[4]);
        personalWebsite.setAnonymousUID(data[5]);
        return personalWebsite;
    }

    public static PersonalWebsite fromCursor(Cursor c) {
        PersonalWebsite personalWebsite = new PersonalWebsite();

        // Reads only the row the cursor is already on, so the caller must position it first. With
        // an empty cursor the returned object keeps its defaults, with no id or uid set.
        if (c.getCount() > 0) {
            personalWebsite
                    .setId(c.getInt(c.getColumnIndex("_id")));
            personalWebsite.setUid(c.getString(c
                    .getColumnIndex("uid")));
            personalWebsite.setAnonymousUID(c.getString(c
                    .getColumnIndex("anonymous_uid")));
            personalWebsite.setExtraData(c.getString(c
                    .getColumnIndex("extraData")));

            // localeLang holds a KWFormatLang ordinal. Reordering that enum changes how stored rows
            // are read, and an out-of-range value throws.
            KWFormatLang formatLang = KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))];
            personalWebsite.setFormatLang(formatLang);
            personalWebsite.setWebsite(c.getString(c.getColumnIndex("website")));
            personalWebsite.setName(c.getString(c
                    .getColumnIndex("name")));
        }

        return personalWebsite;
    }

    public static DataIdentifier fromPropertyArray(String[] data) {
        PersonalWebsite item = null;

        // Any length other than four is logged and gives a null return, so callers must check for
        // null; unlike fromStringArray, the sync state is not set here.
        if (data.length != 4) {
            Logger.log("browser",
                    "PersonalWebsite : invalid propertyLength, cannot parse.");
        } else {
            item = new PersonalWebsite();
            item.setUid(data[0]);
            item.setFormatLang(KWFormatLang.getFormatLang(data[1]));
            item.setName(data[2]);
            item.setWebsite(data[3]);
        }
        return item;

    }

    /**
     * Yields the base column list followed by "name,website", the same two columns added in
     * CREATE_TABLE_SQL.
     */
    public static String getColumns() {
        return new StringBuilder(getMainDatabaseColumns()).append("name")
                .append(",").append("website").toString();
    }

    private String website;
    private String name;

    /**
     * @return the website
     */
    public String getWebsite() {
        return this.website;
    }

    /**
     * @param website
     *            the website to set
     */
    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * @param name
     *            the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("website", getWebsite());
        values.put("name", getName());
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        // set name
        if (!StringUtils.isNotEmpty(getName())) {
            if (StringUtils.isNotEmpty(getWebsite())) { // if url is set, set name with
                // host
                try {
                    setName(StringUtils.extractDomain(getWebsite()));
                } catch (Exception e) {
                    setName(context.getString(R.string.website));
                }

            } else {
                setName(context.getString(R.string.website));
            }
        }
    }

    @Override
    public String toString() {
        return "PersonalWebsite [website=" + website + ", name=" + name + "]";
    }

    @Override
    public String[] toStringArray() {
        // Five entries: uid, name, website, extra data, anonymous uid; the format language is not
        // part of this array.
        String[] data = new String[]{getUid(),
                getName(),
                getWebsite(),
                getExtraData(),
                getAnonymousUID()};
        return data;
    }

}
