/*
 * Stores a category for saved logins as one row of a table named after the class, with a single
 * name column added to the columns shared through DataIdentifier. Rows come in from the database
 * through fromCursor, or from a four-slot string array through fromStringArray. They go out
 * through getContentValues, or through toStringArray, whose slot order matches fromStringArray.
 * createDefaultCategories seeds a localized starter set, but only when the table is empty.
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

public class AuthCategory extends DataIdentifier implements Comparable {

	/**
	 * The table name is the simple class name, so renaming the class also renames the table that
	 * every query and the create statement use.
	 */
	public static final String tableName = AuthCategory.class.getSimpleName();
	/**
	 * Adds the name column after the shared columns; IF NOT EXISTS lets this statement run on
	 * every start without failing on an existing table.
	 */
	public static final String createTableQuery = "create table IF NOT EXISTS  "
		+ tableName
		+ "("
		+ getMainDatabaseCreate()
		+  "name text not null);";
	
	private String name;

	public static AuthCategory fromCursor(Cursor c) {
		AuthCategory object = new AuthCategory();
		object.setId(c.getInt(c.getColumnIndex("_id")));
		object.setUid(c.getString(c.getColumnIndex("uid")));
		object.setAnonymousUID(c.getString(c.getColumnIndex("anonymous_uid")));
		object.setExtraData(c.getString(c.getColumnIndex("extraData")));
		object.setName(c.getString(c.getColumnIndex("name")));
		// The stored int is used as an ordinal into KWFormatLang.values(); any exception, such as
		// an ordinal past the end of that array, falls back to KWFormatLang_US instead of failing
		// the whole row.
		try {
			object.setFormatLang(KWFormatLang.values()[c.getInt(c.getColumnIndex("localeLang"))]);
		} catch (Exception e) {
			object.setFormatLang(KWFormatLang.KWFormatLang_US);
		}
		return object;
	}

	/**
	 * Expects at least four slots in the order toStringArray writes them: uid, name, extraData,
	 * anonymous uid. The result is always marked Synced with US format, because the array carries
	 * no format or state.
	 */
	public static DataIdentifier fromStringArray(String[] array) {

		AuthCategory object = new AuthCategory();
		object.setUid(array[0]);
		object.setFormatLang(KWFormatLang.KWFormatLang_US);
		object.setName(array[1]);
		object.setExtraData(array[2]);
		object.setSyncState(SyncState.Synced);
		object.setAnonymousUID(array[3]);
		return object;

	}

	/**
	 * Reads the whole table once and saves thirteen default categories only if it has no rows. If
	 * the cursor cannot be obtained, it logs the error and returns without seeding.
	 */
	public static void createDefaultCategories(Context mContext) {
		Cursor c;
		try {
			c = UserDataStorage.getInstance().getCursorForTable(mContext, tableName,
					null, null);
		} catch (DorlezoException e2) {
			Logger.logException(e2);
			return;
		}

		// Seeding only on zero rows keeps existing or user-edited categories from being duplicated
		// on later runs; the cursor is closed in both branches before any save happens.
		if (c.getCount() == 0) {
			c.close();
			Logger.log("auth categories not present, generating");

			// Each default gets a fresh uid, a name taken from string resources in the device
			// language at the time of seeding, and Modified state, so it is saved as a local
			// change.
			AuthCategory email = new AuthCategory();
			email.setUid(StringUtils.generateUid());
			email.setName(mContext
					.getString(R.string.email));
			email.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(email, false);

			AuthCategory entertainment = new AuthCategory();
			entertainment.setUid(StringUtils.generateUid());
			entertainment.setName(mContext
					.getString(R.string.entertainment));
			entertainment.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(entertainment, false);

			AuthCategory news = new AuthCategory();
			news.setUid(StringUtils.generateUid());
			news.setName(mContext
					.getString(R.string.news));
			news.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(news, false);

			AuthCategory personal_finance = new AuthCategory();
			personal_finance.setUid(StringUtils.generateUid());
			personal_finance.setName(mContext
					.getString(R.string.personal_finance));
			personal_finance.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(personal_finance, false);

			AuthCategory business = new AuthCategory();
			business.setUid(StringUtils.generateUid());
			business.setName(mContext
					.getString(R.string.business));
			business.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(business, false);

			AuthCategory tech = new AuthCategory();
			tech.setUid(StringUtils.generateUid());
			tech.setName(mContext
					.getString(R.string.tech));
			tech.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(tech, false);

			AuthCategory games = new AuthCategory();
			games.setUid(StringUtils.generateUid());
			games.setName(mContext
					.getString(R.string.games));
			games.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(games, false);

			AuthCategory sports = new AuthCategory();
			sports.setUid(StringUtils.generateUid());
			sports.setName(mContext
					.getString(R.string.sports));
			sports.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(sports, false);

			AuthCategory shopping = new AuthCategory();
			shopping.setUid(StringUtils.generateUid());
			shopping.setName(mContext
					.getString(R.string.shopping));
			shopping.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(shopping, false);

			AuthCategory social_media = new AuthCategory();
			social_media.setUid(StringUtils.generateUid());
			social_media.setName(mContext
					.getString(R.string.social_media));
			social_media.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(social_media, false);

			AuthCategory travel = new AuthCategory();
			travel.setUid(StringUtils.generateUid());
			travel.setName(mContext
					.getString(R.string.travel));
			travel.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(travel, false);

			AuthCategory utilities = new AuthCategory();
			utilities.setUid(StringUtils.generateUid());
			utilities.setName(mContext
					.getString(R.string.utilities));
			utilities.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(utilities, false);

			AuthCategory other = new AuthCategory();
			other.setUid(StringUtils.generateUid());
			other.setName(mContext
					.getString(R.string.other));
			other.setSyncState(SyncState.Modified);
			DataDao.getInstance().saveItem(other, false);

		} else {
			c.close();
		}
	}

	/**
	 * Column list for this table: the shared columns followed by name, in the same order
	 * createTableQuery declares them.
	 */
	public static String getTableColumns() {
		return new StringBuilder(getMainDatabaseColumns()).append("name")
				.toString();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int compareTo(Object o) {
		// Orders categories alphabetically by name with String.compareTo; any object that is not
		// an AuthCategory compares as equal.
		if (o instanceof AuthCategory) {
			return name.compareTo(((AuthCategory) o).getName());
		} else {
			return 0;
		}
	}

	@Override
	public ContentValues getContentValues() {
		ContentValues cv = super.getContentValues();
		cv.put("name", getName());
		return cv;

	}

	@Override
	public String getTableName() {
		return tableName;
	}

	@Override
	public void prefillSelf(Context mcontext) {
		// A null, empty or whitespace-only name, such as "  ", is replaced by the localized
		// unspecified-category label.
		if (getName() == null || getName().trim().equals(""))
			setName(mcontext.getString(R.string.unspecified_category));
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public String[] toStringArray() {
		// Slot order must stay aligned with fromStringArray, which reads uid, name, extraData and
		// anonymous uid from indices 0 to 3.
		return new String[] { getUid(), getName(), getExtraData(),
				getAnonymousUID() };
	}
}
