/*
 * Models one usage aggregate session: account fields, start and end dates, status, a force flush
 * timestamp and a list of actions. It converts to and from a USAGE_AGGREGATE_SESSION row and to
 * JSON. Native values come in through create and rows through fromCursor, while actions are stored
 * separately and attached by AggregateDao. Status and the force flush timestamp together decide
 * whether the session is due to be flushed.
 */
package com.dorlezo.logger.aggregate.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@DoNotObfuscate
public class UsageAggregateSession
{

	/**
	 * loadFlushableSessions selects this status whatever the force flush timestamp is, and
	 * needsFlush excludes it.
	 */
	public static final int STATUS_COMPLETE = 1;

	/**
	 * The uid is unique, so AggregateDao can match a session by uid alone; the force flush
	 * timestamp defaults to 0, meaning no alarm is recorded.
	 */
	public static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS " + "USAGE_AGGREGATE_SESSION" + " ( " +
			"_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
			"usage_aggregate_session_uid" + " TEXT UNIQUE NOT NULL, " +
			"usage_aggregate_session_account_creation_date" + " INTEGER DEFAULT 0, " +
			"usage_aggregate_session_account_login" + " TEXT NOT NULL, " +
			"usage_aggregate_session_uki" + " TEXT NOT NULL, " +
			"usage_aggregate_session_start_date" + " INTEGER DEFAULT 0, " +
			"usage_aggregate_session_end_date" + " INTEGER DEFAULT 0, " +
			"usage_aggregate_session_status" + " INTEGER DEFAULT 0, " +
			"usage_aggregate_session_force_flush_timestamp" + " INTEGER DEFAULT 0 " +
			" ); ";

	private String uid;
	private String login;
	private String uki;
	private long startDate;
	private long endDate;
	private long accountCreationDate;
	/**
	 * Epoch milliseconds taken from the alarm trigger; 0 means unset.
	 */
	private long forceFlushTimestamp;
	private int status;
	private List<UsageAggregateAction> actions;

	public UsageAggregateSession()
	{
	}

	/**
	 * Builds one action per entry of pActionsTypes, with the count at the same index, so pCounts
	 * must be at least as long. An empty type array gives an empty list, not null.
	 */
	private UsageAggregateSession( String pUID, String pUserLogin, String pUKI, long pAccountCreationTimeStamp, long pStartDate, long pEndDate, String[] pActionsTypes, int[] pCounts, int pStatus )
	{
		uid = pUID;
		login = pUserLogin;
		uki = pUKI;
		startDate = pStartDate;
		endDate = pEndDate;
		accountCreationDate = pAccountCreationTimeStamp;
		status = pStatus;

		actions = new ArrayList<>();
		for ( int i = 0; i < pActionsTypes.length; i++ )
		{
			actions.add( new UsageAggregateAction( uid, pActionsTypes[i], pCounts[i] ) );
		}
	}

	/**
	 * Leaves the action list null and does not read _id; AggregateDao attaches the actions
	 * afterwards.
	 */
	public static UsageAggregateSession fromCursor( Cursor pCursor )
	{
		UsageAggregateSession session = new UsageAggregateSession();
		session.uid = pCursor.getString( pCursor.getColumnIndex( "usage_aggregate_session_uid" ) );
		session.login = pCursor.getString( pCursor.getColumnIndex( "usage_aggregate_session_account_login" ) );
		session.uki = pCursor.getString( pCursor.getColumnIndex( "usage_aggregate_session_uki" ) );
		session.accountCreationDate = pCursor.getLong( pCursor.getColumnIndex( "usage_aggregate_session_account_creation_date" ) );
		session.startDate = pCursor.getLong( pCursor.getColumnIndex( "usage_aggregate_session_start_date" ) );
		session.endDate = pCursor.getLong( pCursor.getColumnIndex( "usage_aggregate_session_end_date" ) );
		session.status = pCursor.getInt( pCursor.getColumnIndex( "usage_aggregate_session_status" ) );
		session.forceFlushTimestamp = pCursor.getLong( pCursor.getColumnIndex( "usage_aggregate_session_force_flush_timestamp" ) );
		return session;
	}

	public static UsageAggregateSession create( String pUID, String pUserLogin, String pUKI, long pAccountCreationTimeStamp, long pStartDate, long pEndDate, String[] pActions, int[] pCounts, int pStatus )
	{
		return new UsageAggregateSession( pUID, pUserLogin, pUKI, pAccountCreationTimeStamp, pStartDate, pEndDate, pActions, pCounts, pStatus );
	}

	public List<UsageAggregateAction> getActions()
	{
		return actions;
	}

	public void setStatus( int pStatus )
	{
		status = pStatus;
	}

	public void setEndDate( long pEndDate )
	{
		endDate = pEndDate;
	}

	/**
	 * Creates the list on first use, because sessions read from a cursor start without one. A
	 * duplicate type is appended, not merged.
	 */
	public void addAction( UsageAggregateAction pUsageAggregateAction )
	{
		if ( actions == null )
		{
			actions = new ArrayList<>();
		}

		actions.add( pUsageAggregateAction );
	}

	public String getUid()
	{
		return uid;
	}

	public void setForceFlushTimestamp( long pForceFlushTimestamp )
	{
		forceFlushTimestamp = pForceFlushTimestamp;
	}

	/**
	 * The force flush timestamp is written only when positive, so saving a session that never had
	 * one does not overwrite the stored value.
	 */
	public ContentValues toContentValues()
	{
		ContentValues values = new ContentValues();
		values.put( "usage_aggregate_session_uid", uid );
		values.put( "usage_aggregate_session_account_login", login );
		values.put( "usage_aggregate_session_uki", uki );
		values.put( "usage_aggregate_session_account_creation_date", accountCreationDate );
		values.put( "usage_aggregate_session_start_date", startDate );
		values.put( "usage_aggregate_session_end_date", endDate );
		values.put( "usage_aggregate_session_status", status );
		if ( forceFlushTimestamp > 0 )
		{
			values.put( "usage_aggregate_session_force_flush_timestamp", forceFlushTimestamp );
		}
		return values;
	}

	public void setAccountCreationDate( long pAccountCreationDate )
	{
		accountCreationDate = pAccountCreationDate;
	}

	/**
	 * Maps each action type to its count; when a type repeats, JSONObject.put keeps the last
	 * count. A null action list gives an empty object.
	 */
	public JSONObject toJson()
	{
		JSONObject output = new JSONObject();
		if ( actions != null )
		{
			for ( UsageAggregateAction action : actions )
			{
				try
				{
					output.put( action.getType(), action.getCount() );
				}
				catch ( JSONException e )
				{
					Logger.logException( "JSONException : ", e );
				}
			}
		}
		return output;
	}

	public long getForceFlushTimestamp()
	{
		return forceFlushTimestamp;
	}

	public long getEndDate()
	{
		return endDate;
	}

	public long getAccountCreationDate()
	{
		return accountCreationDate;
	}

	/**
	 * Both offsets are measured from the account creation date, in the same unit as the stored
	 * dates: a start of 1500 and a creation of 1000 give 500.
	 */
	public long getStartOffset()
	{
		return (startDate - accountCreationDate);
	}

	public long getEndOffset()
	{
		return (endDate - accountCreationDate);
	}

	public String getUki()
	{
		return uki;
	}

	public String getLogin()
	{
		return login;
	}

	/**
	 * True for a session that is not complete and has an alarm recorded. Unlike
	 * loadFlushableSessions, it does not check whether that time has passed.
	 */
	public boolean needsFlush()
	{
		return status != STATUS_COMPLETE && forceFlushTimestamp > 0;
	}

	@Override
	public String toString()
	{
		final StringBuilder sb = new StringBuilder( "UsageAggregateSession{" );
		sb.append( "mUID='" ).append( uid ).append( '\'' );
		sb.append( ", mLogin='" ).append( login ).append( '\'' );
		sb.append( ", mUKI='" ).append( uki ).append( '\'' );
		sb.append( ", mStartDate=" ).append( startDate );
		sb.append( ", mEndDate=" ).append( endDate );
		sb.append( ", mAccountCreationDate=" ).append( accountCreationDate );
		sb.append( ", mForceFlushAtTimestampMS=" ).append( forceFlushTimestamp );
		sb.append( ", mStatus=" ).append( status );
		sb.append( ", mActions=" ).append( actions );
		sb.append( '}' );
		return sb.toString();
	}

}
