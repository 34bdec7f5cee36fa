/*
 * Holds one SQLiteOpenHelper for the process, reached through getInstance, which creates the
 * session and action tables from the models' CREATE_TABLE statements the first time the file is
 * opened. The insert, update and delete methods pass straight to Android's writable database, and
 * query to its readable one, so callers give a table name and selection clauses with bound
 * arguments. Only query changes the result, wrapping it so it comes back as SQLCipher's cursor
 * type.
 */
package com.dorlezo.logger.aggregate.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorlezo.logger.aggregate.model.UsageAggregateAction;
import com.dorlezo.logger.aggregate.model.UsageAggregateSession;

import net.sqlcipher.Cursor;

/**
 * The aggregate logger's own database, one for the process: the session and action tables that
 * the models declare, and the table-level reads and writes that AggregateDao runs on them.
 */
public class AggregateDatabase extends SQLiteOpenHelper
{

	private static AggregateDatabase instance;

	private AggregateDatabase( Context pContext )
	{
		// The application context keeps the shared instance from holding an activity; version 1
		// with a null factory gives default cursors.
		super( pContext.getApplicationContext(), "aggregate_log.db", null, 1 );
	}

	/**
	 * Synchronized so concurrent first calls build only one helper; once it is built, the context
	 * passed in is ignored.
	 */
	public static synchronized AggregateDatabase getInstance( Context pContext )
	{
		if ( instance == null )
		{
			instance = new AggregateDatabase( pContext );
		}
		return instance;
	}

	@Override
	public void onCreate( SQLiteDatabase pDatabase )
	{
		pDatabase.execSQL( UsageAggregateSession.CREATE_TABLE );
		pDatabase.execSQL( UsageAggregateAction.CREATE_TABLE );
	}

	/**
	 * With the version at 1 there is no lower stored version to upgrade from, so SQLiteOpenHelper
	 * does not call this.
	 */
	@Override
	public void onUpgrade( SQLiteDatabase pDatabase, int pOldVersion, int pNewVersion )
	{
	}

	public Cursor query( String pTable, String[] pColumns, String pSelection, String[] pSelectionArgs, String pOrderBy )
	{
		return new AggregateCursor( getReadableDatabase().query( pTable, pColumns, pSelection, pSelectionArgs, null, null, pOrderBy ) );
	}

	public long insert( String pTable, ContentValues pValues )
	{
		return getWritableDatabase().insert( pTable, null, pValues );
	}

	public int update( String pTable, ContentValues pValues, String pWhereClause, String[] pWhereArgs )
	{
		return getWritableDatabase().update( pTable, pValues, pWhereClause, pWhereArgs );
	}

	/**
	 * A null where clause deletes every row of the table.
	 */
	public int delete( String pTable, String pWhereClause, String[] pWhereArgs )
	{
		return getWritableDatabase().delete( pTable, pWhereClause, pWhereArgs );
	}

	/**
	 * Android's cursor under SQLCipher's cursor type, which AggregateDao reads.
	 */
	private static class AggregateCursor extends CursorWrapper implements Cursor
	{
		AggregateCursor( android.database.Cursor pCursor )
		{
			super( pCursor );
		}
	}
}
