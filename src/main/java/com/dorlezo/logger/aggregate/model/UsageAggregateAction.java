/*
 * Holds one count for one action type within a session, and maps it to and from a row of the
 * USAGE_AGGREGATE_ACTION table.
 */
package com.dorlezo.logger.aggregate.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.annotations.DoNotObfuscate;

@DoNotObfuscate
public class UsageAggregateAction
{

	/**
	 * The unique pair of session uid and type allows one row per action type per session, which is
	 * the key AggregateDao uses to choose between update and insert.
	 */
	public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + "USAGE_AGGREGATE_ACTION" + " ( " +
			"_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"usage_aggregate_action_session_uid" + " TEXT NOT NULL, " +
			"usage_aggregate_action_type" + " TEXT NOT NULL, " +
			"usage_aggregate_action_count" + " INTEGER DEFAULT 0, " +
			" UNIQUE ( " + "usage_aggregate_action_session_uid" + "," + "usage_aggregate_action_type" + " ) " +
			" ); ";

	private String sessionUid;
	private String type;
	private int count;

	public UsageAggregateAction()
	{
	}

	public UsageAggregateAction( String pSessionUid, String pType, int pCount )
	{
		sessionUid = pSessionUid;
		type = pType;
		count = pCount;
	}

	/**
	 * Reads columns by name, so their order in the table does not matter.
	 */
	public static UsageAggregateAction fromCursor( Cursor pCursor )
	{
		UsageAggregateAction action = new UsageAggregateAction();
		action.sessionUid = pCursor.getString( pCursor.getColumnIndex( "usage_aggregate_action_session_uid" ) );
		action.type = pCursor.getString( pCursor.getColumnIndex( "usage_aggregate_action_type" ) );
		action.count = pCursor.getInt( pCursor.getColumnIndex( "usage_aggregate_action_count" ) );
		return action;
	}

	public String getSessionUid()
	{
		return sessionUid;
	}

	public String getType()
	{
		return type;
	}

	public int getCount()
	{
		return count;
	}

	/**
	 * The _id column is left out, so inserts take the autoincrement value and updates keep the
	 * existing one.
	 */
	public ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		values.put( "usage_aggregate_action_session_uid", sessionUid );
		values.put( "usage_aggregate_action_type", type );
		values.put( "usage_aggregate_action_count", count );
		return values;
	}

	@Override
	public String toString()
	{
		// The session uid is not included.
		final StringBuilder sb = new StringBuilder( "UsageAggregateAction{" );
		sb.append( "mActionCount=" ).append( count );
		sb.append( ", mActionType='" ).append( type ).append( '\'' );
		sb.append( '}' );
		return sb.toString();
	}
}
