/*
 * Holds one breach alert (uid, site URL, start and end dates, and a notified flag) and maps it to
 * and from a row of its table. Dates are kept as Date objects and cross the database boundary as
 * text, through StringUtils.parseDate on read and StringUtils.formatDate on write.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.util.StringUtils;

import java.util.Date;

@DoNotObfuscate
public class BreachNotification {

    /**
     * These fields have no access modifier, so code in the same package can set them directly and
     * skip the date parsing done by the setters.
     */
    String url;
    Date startDate, endDate;
    String uid;
    int notified;

    public static final String tableName = BreachNotification.class.getSimpleName();
    /**
     * uid is the only required column, the URL lives in the column named web, and the
     * autoincrement _id is never mapped into this class.
     */
    public static final String createTable = "create table IF NOT EXISTS  " + tableName + "("
            + "_id integer primary key autoincrement, "
            + "uid text not null, "
            + "startDate text, "
            + "endDate text, "
            + "web text, "
            + "notified integer"
            + "); ";

    /**
     * Reads the cursor's current row without checking its count or moving it, so the caller must
     * position the cursor first.
     */
    public static BreachNotification fromCursor(Cursor c){
        BreachNotification b = new BreachNotification();

        b.setUid(c.getString(c.getColumnIndex("uid")));
        b.setStartDate(c.getString(c.getColumnIndex("startDate")));
        b.setEndDate(c.getString(c.getColumnIndex("endDate")));
        b.setUrl(c.getString(c.getColumnIndex("web")));
        b.setNotified(c.getInt(c.getColumnIndex("notified")));
        return b;
    }

    public String getUrl() {
        return url;
    }

    public void setNotified(int notified) {
        this.notified = notified;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Takes the stored text and keeps whatever StringUtils.parseDate returns for it.
     */
    public void setStartDate(String startDate) {
        this.startDate = StringUtils.parseDate(startDate);
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = StringUtils.parseDate(endDate);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNotified() {
        return notified;
    }

    /**
     * Uses the same column names as fromCursor, so writing these values and reading the row back
     * restores every field, with dates passing through formatDate and then parseDate.
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("uid", this.getUid());
        values.put("endDate", StringUtils.formatDate(this.getEndDate()));
        values.put("startDate", StringUtils.formatDate(this.getStartDate()));
        values.put("web", this.getUrl());
        values.put("notified", this.getNotified());

        return values;
    }

    @Override
    public String toString() {
        return "BreachNotification [url=" + url + ", start=" + startDate + ", end=" + endDate
                + ", uid=" + uid + ", notified=" + notified + "]";
    }
}
