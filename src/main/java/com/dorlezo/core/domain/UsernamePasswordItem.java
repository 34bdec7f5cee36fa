/*
 * Base for items carrying a login and a password, stored as text columns next to the shared ones.
 * fillFromCursor reads id, uid, anonymous uid, login, password and extraData from the current row.
 * getContentValues adds login and password to the superclass values. getCreateColumns and
 * getColumnNames return prefixes that end in a separator for a subclass to extend.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class UsernamePasswordItem extends DataIdentifier {
    
    private String login;
    private String password;
    
    /**
     * A cursor with no rows leaves the item unchanged. Otherwise the caller must have positioned
     * the cursor on the row.
     */
    static public void fillFromCursor( UsernamePasswordItem timedDoc, Cursor cursor ){
        
         if (cursor.getCount() > 0) {
            timedDoc.setId(cursor.getInt(cursor.getColumnIndex("_id")));
            timedDoc.setUid(cursor.getString(cursor.getColumnIndex("uid")));
            timedDoc.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            timedDoc.setLogin(cursor.getString(cursor.getColumnIndex("login")));
            timedDoc.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            timedDoc.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
        }
     }
    
    static protected String getCreateColumns(){
        
        return "_id integer primary key autoincrement, uid text unique not null, anonymous_uid text, itemState text not null, extraData text, localeLang integer, login text, password text, item_shared INTEGER DEFAULT 0, ";
                               
     }
     
    /**
     * Lists the same nine columns, in the same order, as getCreateColumns.
     */
    public static String getColumnNames(){
        
     return  "_id" + "," +
             "uid" + "," +
             "anonymous_uid" + "," +
             "itemState" + "," +
             "extraData" + "," +
             "localeLang" + "," +
             "login" + "," +
             "password" + "," +
             "item_shared" + "," ;

    }
     
     public void setLogin(String login) {
        this.login = login;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getLogin2() {
        return login;
    }

    public String getPassword2() {
        return password;
    }
    
    @Override
    public ContentValues getContentValues() {
        ContentValues dbObject = super.getContentValues();
        dbObject.put("login", getLogin2());
        dbObject.put("password", getPassword2());
        return dbObject;
    }
       
}
