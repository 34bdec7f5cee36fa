/*
 * Base for items with a delivery date and an expiry date, kept as text in the deliverydate and
 * expierydate columns. getContentValues adds both dates to the superclass values, and
 * fillFromCursor reads them back along with anonymous_uid and extraData. getCreateColumns and
 * getColumnNames return prefixes ending in a separator, so a subclass appends its own columns
 * after them.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.database.Cursor;

public abstract class TimedDocument extends DataIdentifier {
    
	private String deliveryDate;
    private String expiryDate;
    
   /**
    * Fills only the anonymous uid, the extra data and the two dates. The subclass must read the
    * remaining columns itself. An empty cursor leaves the document untouched.
    */
   static public void fillFromCursor( TimedDocument timedDoc, Cursor cursor ){
       
        if (cursor.getCount() > 0) {
            timedDoc.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
            timedDoc.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
            timedDoc.setDeliveryDate(cursor.getString(cursor.getColumnIndex("deliverydate")));
            timedDoc.setExpiryDate(cursor.getString(cursor.getColumnIndex("expierydate")));
        }
    }
   
    /**
     * Includes an autoincrement _id and a unique, non-null uid. The trailing comma means a
     * subclass must add at least one more definition before closing the statement.
     */
    static protected String getCreateColumns(){
        
        return "_id integer primary key autoincrement, uid text unique not null, anonymous_uid text, itemState text not null, localeLang integer , extraData text , deliverydate text , expierydate text , item_shared INTEGER DEFAULT 0, ";
        
    }
    
    protected static String getColumnNames() {
        
       return "_id" + "," +
              "uid" + "," +
              "itemState" + "," +
              "localeLang" + "," +
              "extraData" + "," +
              "deliverydate" + "," +
              "expierydate" + "," +
              "item_shared" + "," ;
    }
    
    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
    
    @Override
    public ContentValues getContentValues() {
        ContentValues dbObject = super.getContentValues();
        dbObject.put("deliverydate", getDeliveryDate());
        dbObject.put("expierydate", getExpiryDate());
        return dbObject;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }
    
    public String getExpiryDate() {
        return expiryDate;
    }

    @Override
    public String toString() {
        // Returns only the two dates as a fragment starting with ", ", with no class name or
        // brackets.
        return ", delivery_date=" + deliveryDate + ", expire_date=" + expiryDate;
    }
    
    
   
}
