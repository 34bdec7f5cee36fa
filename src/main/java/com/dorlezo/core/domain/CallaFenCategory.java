/*
 * Represents a note category that holds only a title, and moves it between a sync string array, a
 * cursor row, ContentValues and a debug string. toStringArray writes the four entries in the order
 * fromStringArray reads them. createDefaultCategories seeds eleven localized titles into an empty
 * table, each with a fresh uid and the Modified state, saved one by one through DataDao. compareTo
 * orders categories by title.
 */
package com.dorlezo.core.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dorlezo.R;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.util.StringUtils;
import com.dorlezo.vault.model.KWFormatLang;

public class CallaFenCategory extends DataIdentifier implements Comparable {

	public static final String tableName = CallaFenCategory.class.getSimpleName();

	/**
	 * A single title column follows the shared base columns.
	 */
	public static final String createTableSql =
                       "create table IF NOT EXISTS  " +
                       tableName + "(" +
                       getMainDatabaseCreate() +
                       "title text ); ";

    private String title;


    /**
     * Needs at least four entries: uid, extraData, title, anonymous uid. The item starts as
     * Synced.
     */
    public static DataIdentifier fromStringArray( String[] separatedLine ){
        CallaFenCategory callaFenCategory = new CallaFenCategory();

        callaFenCategory.setSyncState( SyncState.Synced );
        callaFenCategory.setUid( separatedLine[0] );
        callaFenCategory.setExtraData(separatedLine[1]);
        callaFenCategory.setTitle(separatedLine[2]);
        callaFenCategory.setAnonymousUID(separatedLine[3]);
        return callaFenCategory;
    }

	/**
	 * Reads the current row and expects anonymous_uid, localeLang and extraData in the projection,
	 * since each is read without a presence check. A cursor with no rows returns an empty
	 * category.
	 */
	public static CallaFenCategory fromCursor(Cursor cursor) {
		CallaFenCategory callaFenCategory = new CallaFenCategory();

		if (cursor.getCount() > 0) {
			callaFenCategory.setId(cursor.getInt(cursor.getColumnIndex("_id")));
			callaFenCategory.setUid(cursor.getString(cursor.getColumnIndex("uid")));
			callaFenCategory.setAnonymousUID(cursor.getString(cursor.getColumnIndex("anonymous_uid")));
			callaFenCategory.setTitle(cursor.getString(cursor.getColumnIndex("title")));
			// localeLang is an ordinal into KWFormatLang. A value outside its range throws.
			callaFenCategory.setFormatLang(KWFormatLang.values()[cursor.getInt(cursor.getColumnIndex("localeLang"))]);
			callaFenCategory.setExtraData(cursor.getString(cursor.getColumnIndex("extraData")));
		}
		return callaFenCategory;
	}

	/**
	 * Seeds the localized default categories, but only when the table is empty, so existing user
	 * categories are never duplicated. The cursor is closed on both branches. A DorlezoException
	 * while opening it skips seeding silently.
	 */
	public static void createDefaultCategories(Context ctx) {
		Cursor cursor;
		try {
			cursor = UserDataStorage.getInstance().getCursorForTable(ctx, tableName, null, null);
		}catch(DorlezoException ex){
			Logger.debug(ex);
			return;
		}
		if (cursor.getCount() == 0) {
            // The cursor is only needed for its row count, so it is closed before any saves run.
            cursor.close();
			Logger.debug("generating Categories ");

			// Make Categories

			CallaFenCategory nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.application_passwords));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.databases));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.legal_documents));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.memberships));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.other));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.personal));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.personal_finance));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.server));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.softwarelicences));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.wi_fi_passwords));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);

			nc = new CallaFenCategory();
			nc.setUid(StringUtils.generateUid());
			nc.setTitle(ctx.getString(R.string.work_related));
			nc.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(nc, false);


		} else {
			cursor.close();
		}
	}

    /**
     * Base columns followed by title, the one column createTableSql adds.
     */
    public static String getColumnNames(){

        return getMainDatabaseColumns()+
                "title";
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String value) {
        title = value;
    }

	@Override
	public int compareTo(Object another) {
		if (another instanceof CallaFenCategory) {
			CallaFenCategory a1 = (CallaFenCategory) another;
			return getTitle().compareTo(a1.getTitle());
		}
		return 0;
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues dbObject = super.getContentValues();
		dbObject.put("title", this.getTitle());
		return dbObject;
	}

	@Override
	public String getTableName() {
		return CallaFenCategory.tableName;
	}

    @Override
    public void prefillSelf(Context ctx){
        // Only a null, empty or whitespace-only title is replaced, by the localized
        // unspecified_category string.
        if (getTitle()==null || getTitle().trim().equals("")) setTitle(ctx.getString(R.string.unspecified_category));
    }

    @Override
    public String toString() {
        return "CallaFenCategory [title=" + title + "]";
    }

    @Override
	public String[] toStringArray() {

        // Order matches what fromStringArray reads, so the array round-trips.
        return new String[]{
            getUid(),
            getExtraData(),
            getTitle(), 
            getAnonymousUID()};

	}
}
