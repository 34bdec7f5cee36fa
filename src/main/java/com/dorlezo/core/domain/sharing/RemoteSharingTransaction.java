/*
 * Represents one row of the RemoteSharingTransaction table: an item type and uid with an XML
 * payload and a CLEAN or DIRTY state. It converts that row between cursor rows, ContentValues and
 * a four-element string array. fromCursor and fromStringArray build instances, while
 * toContentValues and toStringArray go the other way, both storing the state as its enum ordinal.
 * save and delete address a row by the pair of item type and uid through the UserDataStorage
 * singleton; save updates a matching row or else inserts a new one.
 */
package com.dorlezo.core.domain.sharing;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.util.CursorUtils;

public class RemoteSharingTransaction {
    /**
     * The table is named after the class's simple name, so renaming the class changes the table
     * that every statement here uses.
     */
    public static final String TABLE_NAME = RemoteSharingTransaction.class.getSimpleName();
    /**
     * No unique constraint covers type and uid; save keeps one row per pair by looking it up
     * before it writes.
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                    " ( _id INTEGER PRIMARY KEY AUTOINCREMENT"
                    + ", sharing_unwanted_item_type INTEGER"
                    + ", sharing_unwanted_item_uid TEXT NOT NULL"
                    + ", sharing_unwanted_item_xmldata TEXT NOT NULL"
                    + ", sharing_unwanted_item_state INTEGER"
                    + " );";

    /**
     * The ordinal is what gets stored, 0 for CLEAN and 1 for DIRTY, so reordering these constants
     * changes the meaning of existing rows.
     */
    public enum State {
        CLEAN,
        DIRTY
    }

    private int itemType;

    private String itemUid;

    private String xmlData;

    private State state;

    /**
     * Reads whatever row the cursor is already on and never moves it, so the caller positions it
     * first; an empty cursor yields an instance with every field unset, including a null state.
     */
    public static RemoteSharingTransaction fromCursor( Cursor cursor ) {
        final RemoteSharingTransaction remoteSharingTransaction = new RemoteSharingTransaction();

        if ( cursor.getCount() > 0 ) {
            remoteSharingTransaction.setItemUid( cursor.getString( cursor.getColumnIndex( "sharing_unwanted_item_uid" ) ) );
            remoteSharingTransaction.setItemType( cursor.getInt( cursor.getColumnIndex( "sharing_unwanted_item_type" ) ) );
            remoteSharingTransaction.setState( cursor.getInt( cursor.getColumnIndex( "sharing_unwanted_item_state" ) ) );
            remoteSharingTransaction.setXmlData( cursor.getString( cursor.getColumnIndex( "sharing_unwanted_item_xmldata" ) ) );
        }

        return remoteSharingTransaction;
    }

    public void setItemType( int itemType ) {
        this.itemType = itemType;
    }

    public void setState( State state ) {
        this.state = state;
    }

    /**
     * Parses the text strictly, so "3" sets type 3, while non-numeric text throws
     * NumberFormatException.
     */
    public void setItemType( java.lang.String value ) {
        int test = Integer.parseInt( value );
        setItemType( test );
    }

    /**
     * The order is type, uid, XML, state ordinal, the same indices fromStringArray reads; state
     * must be set, and DIRTY becomes "1".
     */
    public String[] toStringArray() {
        String[] table = new String[]{String.valueOf( itemType ), itemUid, xmlData, String.valueOf( state.ordinal() )};
        return ( table );
    }

    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put( "sharing_unwanted_item_type", itemType );
        values.put( "sharing_unwanted_item_uid", itemUid );
        values.put( "sharing_unwanted_item_xmldata", xmlData );
        values.put( "sharing_unwanted_item_state", state.ordinal() );
        return ( values );
    }

    /**
     * code is an ordinal, so 0 gives CLEAN and 1 gives DIRTY; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setState( int code ) {
        this.state = State.values()[code];

    }

    /**
     * Needs at least four elements; the type must parse, while a bad state string falls back to
     * CLEAN.
     */
    public static RemoteSharingTransaction fromStringArray( String[] data ) {
        final RemoteSharingTransaction remoteSharingTransaction = new RemoteSharingTransaction();
        remoteSharingTransaction.setItemType( data[0] );
        remoteSharingTransaction.setItemUid( data[1] );
        remoteSharingTransaction.setXmlData( data[2] );
        remoteSharingTransaction.setStateFromString( data[3] );
        return remoteSharingTransaction;
    }

    public void setItemUid( java.lang.String itemUid ) {
        this.itemUid = itemUid;
    }


    /**
     * Returns the number of rows updated when a row with the same type and uid already exists,
     * otherwise the inserted row id cast to int.
     */
    public int save() {
        int result = 0;
        String whereClause = null;
        Cursor cursor = null;
        int count = 0;

        String[] columns = new String[]{"sharing_unwanted_item_type", "sharing_unwanted_item_uid"};

        // With a null uid the where clause stays null, so no lookup is made and the item is
        // inserted as a new row.
        if ( itemUid != null ) {

            whereClause = "sharing_unwanted_item_type = ? AND sharing_unwanted_item_uid = ? ";
        }
        // The arguments follow the placeholder order with type first, so type 2 and uid "a" bind
        // as "2" and "a".
        String[] whereArgs = new String[]{String.valueOf( itemType ), itemUid};

        if ( whereClause != null ) {
            cursor = UserDataStorage.getInstance().query( RemoteSharingTransaction.TABLE_NAME, columns, whereClause, whereArgs, null );
        }

        if ( cursor != null ) {
            // Only the row count matters, so the cursor is closed before any write.
            count = cursor.getCount();
            CursorUtils.close( cursor );
        }

        if ( count > 0 ) {
            Logger.debug( "DATADAO: Updating existing item" );
            result = result + UserDataStorage.getInstance().update( RemoteSharingTransaction.TABLE_NAME, toContentValues(), whereClause, whereArgs );
        } else {
            Logger.debug( "DATADAO: Inserting new item" );
            result = result + ( int ) UserDataStorage.getInstance().insert( RemoteSharingTransaction.TABLE_NAME, toContentValues() );
        }
        return result;
    }

    public void setXmlData( java.lang.String xmlData ) {
        this.xmlData = xmlData;
    }

    /**
     * The same null-uid rule applies here: with no where clause, nothing is deleted and 0 is
     * returned.
     */
    public int delete() {
        int result = 0;
        String whereClause = null;
        if ( itemUid != null ) {
            whereClause = "sharing_unwanted_item_type = ? AND sharing_unwanted_item_uid = ? ";
        }
        String[] whereClauseValues = new String[]{String.valueOf( itemType ), itemUid};
        if ( whereClause != null ) {
            result = result + UserDataStorage.getInstance().delete( RemoteSharingTransaction.TABLE_NAME, whereClause, whereClauseValues );
        }
        return result;
    }

    /**
     * Any parse or range failure lands on CLEAN: "1" gives DIRTY, while "x" or "5" give CLEAN.
     */
    public void setStateFromString( java.lang.String value ) {
        try {
            setState( Integer.parseInt( value ) );
        } catch ( Exception e ) {
            setState( State.CLEAN );
        }
    }
}
