/*
 * Maps a phone entry (name, raw number, national and international forms and a PhoneType) between
 * SQLite rows, positional string arrays and the DataIdentifier model. The type is held twice: as a
 * PhoneType and as the text typeValue written to the "type" column, and setType keeps the two in
 * step. Readers parse that text back into a PhoneType and fall back to PHONE_TYPE_ANY when parsing
 * fails, so a bad stored type does not stop a row from loading. getDisplayName and prefillSelf
 * supply the localized "phone" label when no name is set.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import com.dorlezo.R;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class Phone extends DataIdentifier {

    public static final String TABLE_NAME = Phone.class.getSimpleName();

    /**
     * The five added columns are nullable, so a phone may be saved with only some of its fields
     * set.
     */
    public static final String CREATE_TABLE_SQL = "create table IF NOT EXISTS  "
            + TABLE_NAME
            + "("
            + getMainDatabaseCreate()
            + "type text , number text , number_national text , number_international text , name text ); ";

    /**
     * Expects at least nine entries: uid, format language, type code, number, name, national
     * number, international number, extra data, anonymous uid.
     */
    public static DataIdentifier fromStringArray(String[] data) {
        Phone phone = new Phone();
        phone.setSyncState(SyncState.Synced);
        phone.setUid(data[0]);
        phone.setFormatLang(KWFormatLang.getFormatLang(data[1]));
        phone.setTypeValue(data[2]);
        // Starts from PHONE_TYPE_ANY's ordinal and keeps it when the type text is null or not an
        // integer; for example "3" gives code 3, while "mobile" leaves the default.
        int code = PhoneType.PHONE_TYPE_ANY.ordinal();
        try {
            code = Integer.parseInt(phone.getTypeValue());
        } catch (Exception e) {
        }
        // setType also rewrites typeValue from the type's code, replacing the raw text stored just
        // above.
        phone.setType(PhoneType.fromCode(code));
        phone.setNumber(data[3]);
        phone.setName(data[4]);
        phone.setNumberNational(data[5]);
        phone.setNumberInternational(data[6]);
        phone.setExtraData(data[7]);
        phone.setAnonymousUID(data[8]);
        return phone;
    }

    public static Phone fromCursor(Cursor c) {
        Phone phone = new Phone();

        // Fills the object from the cursor's current row only; an empty cursor returns a Phone
        // with its empty-string name and national number and no type.
        if (c.getCount() > 0) {
            phone.setId(c.getInt(c.getColumnIndex("_id")));
            phone.setUid(c.getString(c.getColumnIndex("uid")));
            phone.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
            phone.setExtraData(c.getString(c.getColumnIndex("extraData")));

            // localeLang is a KWFormatLang ordinal. An out-of-range value throws.
            KWFormatLang formatLang = KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))];
            phone.setFormatLang(formatLang);
            phone.setName(c.getString(c.getColumnIndex("name")));
            phone.setNumber(c.getString(c.getColumnIndex("number")));
            phone.setNumberInternational(c.getString(c
                    .getColumnIndex("number_international")));
            phone.setNumberNational(c.getString(c.getColumnIndex("number_national")));
            // A null or non-numeric "type" column, or any exception from fromCode, leaves
            // PHONE_TYPE_ANY.
            PhoneType type = PhoneType.PHONE_TYPE_ANY;
            try {
                type = PhoneType.fromCode(Integer.parseInt(c.getString(c
                        .getColumnIndex("type"))));
            } catch (Exception e) {
            }
            phone.setType(type);
        }
        return phone;
    }

    public static DataIdentifier fromPropertyArray(String[] data) {
        Phone item = null;

        // Requires exactly five entries, otherwise logs and returns null. Here the type arrives as
        // text for PhoneType.fromString rather than as a numeric code, and any exception from it
        // falls back to PHONE_TYPE_ANY.
        if (data.length != 5) {
            Logger.log("browser",
                    "Phone : invalid propertyLength, cannot parse.");
        } else {
            item = new Phone();
            item.setUid(data[0]);
            item.setFormatLang(KWFormatLang.getFormatLang(data[1]));
            PhoneType type = PhoneType.PHONE_TYPE_ANY;
            String codeType = data[2];
            try {
                type = PhoneType.fromString(codeType);
            } catch (Exception e) {
            }
            item.setType(type);
            item.setName(data[3]);
            item.setNumber(data[4]);
        }
        return item;

    }

    public static String getColumns() {
        return new StringBuilder(getMainDatabaseColumns())
                .append("type").append(",")
                .append("number").append(",")
                .append("number_national").append(",")
                .append("number_international").append(",")
                .append("name").toString();
    }

    /**
     * Text form of the type as stored in the "type" column; set directly by setTypeValue or
     * derived by setType.
     */
    private String typeValue;
    private String number;
    /**
     * numberNational and name start as empty strings, so a fresh Phone shows only the localized
     * label in getDisplayName.
     */
    private String numberNational = "";
    private String numberInternational;
    private String name = "";
    private PhoneType type;

    public PhoneType getType() {
        return type;
    }

    /**
     * retrieve the phone name, or a default label if not defined, followed by
     * the national number when set
     *
     * @param context
     * @return the display name of the phone
     */
    public String getDisplayName(Context context) {
        StringBuilder sb = new StringBuilder();

        // Example: name "Home" with national number "01 23" gives "Home : 01 23"; an empty name
        // with the same number gives the localized phone label followed by " : 01 23".
        sb.append(StringUtils.isNotEmpty(this.name) ? this.name : context.getString(R.string.phone));

        if (StringUtils.isNotEmpty(this.numberNational)) {
            sb.append(" : ").append(this.numberNational);
        }

        return sb.toString();
    }

    public void setType(PhoneType type) {
        this.type = type;
        // Derives the stored text from the type's code, so a code of 2 becomes "2"; a null type
        // throws NullPointerException here.
        this.typeValue = Integer.valueOf(type.getCode()).toString();
    }

    /**
     * Changes only the text form and leaves the PhoneType field as it was, so the two can differ
     * until setType is called.
     */
    public void setTypeValue(String type) {
        this.typeValue = type;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTypeValue() {
        return this.typeValue;
    }

    /**
     * @param phoneNumberNational
     *            the phone number national
     */
    public void setNumberNational(String phoneNumberNational) {
        this.numberNational = phoneNumberNational;
    }

    /**
     * @return the phone number national
     */
    public String getNumberNational() {
        return this.numberNational;
    }

    /**
     * @param phoneNumberInternational
     *            the phone number international
     */
    public void setNumberInternational(String phoneNumberInternational) {
        this.numberInternational = phoneNumberInternational;
    }

    /**
     * @return the phone number international
     */
    public String getNumberInternational() {
        return this.numberInternational;
    }

    /**
     * @param name
     *            the phone name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the phone name
     */
    public String getName() {
        return this.name;
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues values = super.getContentValues();
        values.put("type", String.valueOf(getTypeValue()));
        // The format language is stored as its ordinal, the form fromCursor reads back; when it is
        // null, nothing for localeLang is added here.
        if (getFormatLang() != null) {
            values.put("localeLang",
                    getFormatLang().ordinal());
        }
        values.put("number", getNumber());
        values.put("number_national", getNumberNational());
        values.put("number_international", getNumberInternational());
        values.put("name", getName());
        return values;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        // A null, empty or whitespace-only name is replaced with the localized phone label; any
        // other name is kept.
        if (getName() == null || getName().trim().equals("")) { // mandatory fields
            setName(context.getString(R.string.phone));
        }
    }

    @Override
    public String toString() {
        return "Phone [phone_number=" + number + ", phone_number_national="
                + numberNational + ", phone_number_international="
                + numberInternational + ", phone_name=" + name + "]";
    }

    @Override
    public String[] toStringArray() {
        // Eight entries: uid, name, number, format language ordinal, national number, type text,
        // extra data, anonymous uid. getFormatLang must be non-null here, because ordinal() is
        // called on it directly.
        String[] data = new String[]{getUid(),
                getName(),
                getNumber(),
                String.valueOf(getFormatLang().ordinal()),
                getNumberNational(),
                getTypeValue(),
                getExtraData(),
                getAnonymousUID()};
        return data;
    }

}
