/*
 * Holds a PayPal login on top of UsernamePasswordItem, adding a display name kept in its own name
 * column. The name is written and read through getContentValues, fromCursor and the six-slot
 * string array, alongside the inherited login and password. toAuthentifiant copies the credentials
 * into a new Authentifiant item, and prefillSelf supplies a default name.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.util.StringUtils;

public class PaymentPaypal extends UsernamePasswordItem {

    public static final String SIMPLE_NAME = PaymentPaypal.class.getSimpleName();

    private String name;

    /**
     * Array layout: 0 uid, 1 login, 2 password, 3 name, 4 extra data, 5 anonymous uid. The item is
     * marked Synced.
     */
    public static DataIdentifier fromStringArray(String[] stringArray) {
        PaymentPaypal item = new PaymentPaypal();

        item.setSyncState(SyncState.Synced);

        item.setUid(stringArray[0]);
        item.setLogin(stringArray[1]);
        item.setPassword(stringArray[2]);
        item.setName(stringArray[3]);
        item.setExtraData(stringArray[4]);
        item.setAnonymousUID(stringArray[5]);
        return item;
    }

    public static final String CREATE_TABLE_QUERY = "create table  IF NOT EXISTS " + SIMPLE_NAME + "(" + getCreateColumns() + "name text); ";

    /**
     * The inherited columns are filled first by UsernamePasswordItem.fillFromCursor, then the name
     * is read from the same current row. No row-count check is made here.
     */
    public static PaymentPaypal fromCursor(Cursor cursor) {
        PaymentPaypal result = new PaymentPaypal();
        UsernamePasswordItem.fillFromCursor(result, cursor);
        result.setName(cursor.getString(cursor.getColumnIndex("name")));
        return result;
    }

    /**
     * Appends the name column after the inherited column list.
     */
    public static String getColumnNames4() {
        StringBuilder result = new StringBuilder(getColumnNames());
        result.append("name");
        return result.toString();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Returns a new Authentifiant with a freshly generated uid and Modified state. It copies the
     * login as the email, the password, and the name as the title, and uses a fixed PayPal URL.
     * This object is left unchanged.
     */
    public DataIdentifier toAuthentifiant() {
        Authentifiant item = new Authentifiant();
        item.setSyncState(SyncState.Modified);
        item.setUid(StringUtils.generateUid());
        item.setEmail(getLogin2());
        item.setPassword(getPassword2());
        item.setUrl("www.paypal.com");
        item.setTitle(getName());
        return item;
    }

    /**
     * True when either the login or the password is empty.
     */
    public boolean hasMissingCredentials() {
        return ! StringUtils.isNotEmpty(getLogin2()) || ! StringUtils.isNotEmpty(getPassword2());
    }

    @Override
    public ContentValues getContentValues() {
        ContentValues content = super.getContentValues();
        content.put("name", getName());
        return content;
    }

    @Override
    public String getTableName() {
        return SIMPLE_NAME;
    }

    @Override
    public void prefillSelf(Context context) {
        // A null or whitespace-only name becomes "PayPal"; any other name is kept.
        if (getName() == null || getName().trim().isEmpty()) {
            setName("PayPal");
        }
    }

    @Override
    public String toString() {
        return "PaymentPaypal [name=" + name
                + ", getLogin()=" + getLogin2()
                + ", getPassword()=" + getPassword2()
                + "]";
    }

    @Override
    public String[] toStringArray() {
        String[] stringArray = new String[6];
        int i = 0;
        stringArray[i++] = getUid();
        stringArray[i++] = getLogin2();
        stringArray[i++] = getPassword2();
        stringArray[i++] = getName();
        stringArray[i++] = getExtraData();
        stringArray[i++] = getAnonymousUID();
        return stringArray;
    }
}
