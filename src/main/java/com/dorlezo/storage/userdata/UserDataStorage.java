package com.dorlezo.storage.userdata;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorlezo.core.domain.Address;
import com.dorlezo.core.domain.DataIdentifier;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.session.Session;
import com.dorlezo.util.StorageFlags;
import com.dorlezo.util.StringUtils;

/**
 * The user's item database of the older classes: one SQLite table per item type, each made with
 * the DDL that the type gives, in a database of the user's own. Opened at login (open) and closed
 * at logout; getInstance() is the open one.
 */
public class UserDataStorage {

    private static final int DATABASE_VERSION = 1;

    private static UserDataStorage instance;

    private final String username;
    private final SQLiteOpenHelper helper;
    private final Database database;

    private UserDataStorage(Context context, String username, String name) {
        this.username = username;
        helper = new SQLiteOpenHelper(context, name, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String ddl : UserDataTables.CREATE_STATEMENTS) {
                    db.execSQL(ddl);
                }
                UserDataTables.createSharingTriggersAndViews(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        database = new Database(helper.getWritableDatabase());
    }

    /**
     * Opens the user's database, named by the hash of the username (.aes, or .debug for a plain
     * one). The password is SQLCipher's key; its stand-in hands on to Android's SQLite, which
     * keeps the file plain.
     */
    public static synchronized void open(Context context, String username, String password) {
        close();
        username = username.toLowerCase();
        String name = StringUtils.hash(username) + (StorageFlags.useDebugDatabase() ? ".debug" : ".aes");
        instance = new UserDataStorage(context, username, name);
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.helper.close();
            instance = null;
        }
    }

    /**
     * The open database; once the program's login has opened a session, the database of its user,
     * opened on first use (the older login opened it itself).
     */
    public static synchronized UserDataStorage getInstance() {
        Session session = SingletonProvider.getSessionManager().getSession();
        if (session != null && (instance == null || !instance.username.equals(session.getUsername().getEmail().toLowerCase()))) {
            open(SingletonProvider.getContext(), session.getUsername().getEmail(), null);
        }
        if (instance == null) {
            throw new DorlezoException("No user database is open");
        }
        return instance;
    }

    public Database getDatabase() {
        return database;
    }

    /**
     * All columns of the table's rows that match; a query that fails is thrown as a DorlezoException.
     */
    public Cursor getCursorForTable(Context context, String tableName, String whereClause, String[] whereArgs) throws DorlezoException {
        try {
            return database.query(tableName, null, whereClause, whereArgs, null);
        } catch (SQLException e) {
            throw new DorlezoException(e.getMessage(), e);
        }
    }

    /** Saves the item as DataDao does: from this device, or as the native core hands it over. */
    public boolean saveItem(Context context, DataIdentifier item, boolean isFromCore) {
        return DataDao.getInstance().saveItem(item, isFromCore);
    }

    /** The user's first address, to bill a new card to; null when there is none. */
    public Address getFirstAddress(Context context) {
        Cursor cursor = database.query(ItemType2.Address.name(), null, DataIdentifier.SHOW_LIST, null, null);
        Address address = cursor.moveToFirst() ? Address.fromCursor(cursor) : null;
        cursor.close();
        return address;
    }

    public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String orderBy) {
        return database.query(table, columns, selection, selectionArgs, orderBy);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, values);
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues values, int conflictAlgorithm) {
        return database.insertWithOnConflict(table, nullColumnHack, values, conflictAlgorithm);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return database.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return database.delete(table, whereClause, whereArgs);
    }
}
