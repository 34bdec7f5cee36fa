/*
 * Stores usage aggregate sessions and their per-type action counts in the aggregate database and
 * reads them back. Saving is an upsert: a lookup on the session uid, or on the session uid plus
 * action type, decides between update and insert. jniSaveAggregateSession builds a session from
 * native values, adds password statistics and saves it. loadFlushableSessions and deleteSession
 * serve the flush side, and loadSession rebuilds a session from its row and its action rows.
 */
package com.dorlezo.logger.aggregate.dao;

import android.content.Context;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.core.domain.ItemType2;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DataAccessException;
import com.dorlezo.logging.Logger;
import com.dorlezo.logger.aggregate.database.AggregateDatabase;
import com.dorlezo.logger.aggregate.model.UsageAggregateAction;
import com.dorlezo.logger.aggregate.model.UsageAggregateSession;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.CursorUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.sqlcipher.Cursor;

@DoNotObfuscate
public class AggregateDao
{

	private static AggregateDao instance;

	private AggregateDao()
	{
	}

	/**
	 * toContentValues leaves out a zero force flush timestamp. Updating a session built from
	 * native values therefore keeps the timestamp the alarm manager stored, and an insert takes
	 * the column default of 0.
	 */
	private void saveSession( Context pContext, UsageAggregateSession pSession )
	{
		if ( sessionExists( pContext, pSession ) )
		{
			AggregateDatabase.getInstance( pContext ).update( "USAGE_AGGREGATE_SESSION", pSession.toContentValues(),
					"usage_aggregate_session_uid = ? ",
					new String[]{pSession.getUid()}
			);
		}
		else
		{
			AggregateDatabase.getInstance( pContext ).insert( "USAGE_AGGREGATE_SESSION", pSession.toContentValues() );
		}
	}

	/**
	 * Each action is matched on the session uid and type pair that the action table declares
	 * unique. A null list writes nothing, and stored actions missing from the list are left
	 * unchanged.
	 */
	private void saveActions( Context pContext, List<UsageAggregateAction> pActions )
	{
		if ( pActions != null )
		{
			for ( UsageAggregateAction action : pActions )
			{
				if ( actionExists( pContext, action ) )
				{
					AggregateDatabase.getInstance( pContext ).update( "USAGE_AGGREGATE_ACTION", action.toContentValues(),
							"usage_aggregate_action_session_uid = ? AND usage_aggregate_action_type = ? ",
							new String[]{ action.getSessionUid(), action.getType() } );
				}
				else
				{
					AggregateDatabase.getInstance( pContext ).insert( "USAGE_AGGREGATE_ACTION", action.toContentValues() );
				}
			}
		}
	}

	private boolean actionExists( Context pContext, UsageAggregateAction pAction )
	{
		Cursor actionCursor = AggregateDatabase.getInstance( pContext ).query( "USAGE_AGGREGATE_ACTION", new String[]{ "_id" },
				"usage_aggregate_action_session_uid = ? AND usage_aggregate_action_type = ? ",
				new String[]{ pAction.getSessionUid(), pAction.getType() },
				null );
		boolean exists = actionCursor != null && actionCursor.getCount() > 0;
		CursorUtils.close( actionCursor );
		return exists;
	}


	/**
	 * Adds the nbrPasswords, reused and reusedDistinct actions only when CredentialsManager is
	 * ready. Otherwise none are added, and saveActions leaves the stored rows for those types as
	 * they were. If reading the reuse array fails, nbrPasswords is still added.
	 */
	private void addCredentialStats( UsageAggregateSession pSession )
	{
		if ( CredentialsManager.isReady() )
		{
			int nbrPasswords = DataDao.getInstance().getPresentUidsForType( ItemType2.Authentifiant.ordinal() );
			//0 is totalReused and 1 is totalReusedDistinct
			pSession.addAction( new UsageAggregateAction( pSession.getUid(), "nbrPasswords", nbrPasswords ) );
			try
			{
				int[] reusedCount = DataDao.getInstance().getReusedPasswordArray( CurrentSession.getContext() );
				pSession.addAction(new UsageAggregateAction(pSession.getUid(), "reused", reusedCount[0]));
				pSession.addAction(new UsageAggregateAction(pSession.getUid(), "reusedDistinct", reusedCount[1]));
			}
			catch ( DataAccessException e )
			{
				e.log();
			}
		}
		else
		{
			Logger.warn( "AggregateLogDao", String.format( "Credential manager not initialized, session %s will use last stored version of nbrPassword, reused and reusedDistinct", pSession.getUid() ) );
		}
	}

	private boolean sessionExists( Context pContext, UsageAggregateSession pSession )
	{
		Cursor sessionCursor = AggregateDatabase.getInstance( pContext )
				.query( "USAGE_AGGREGATE_SESSION", new String[]{ "_id" },
						"usage_aggregate_session_uid = ? ",
						new String[]{ pSession.getUid() }, null );
		boolean exists = sessionCursor != null && sessionCursor.getCount() > 0;
		CursorUtils.close( sessionCursor );
		return exists;
	}

	@DoNotObfuscate
	public static AggregateDao getInstance()
	{
		if ( instance == null )
		{
			instance = new AggregateDao();
		}
		return instance;
	}

	/**
	 * Returns null when no row has the uid. Otherwise it reads the session row first and appends
	 * each matching action row through addAction, so a session without actions keeps a null action
	 * list.
	 */
	public UsageAggregateSession loadSession( Context pContext, String pSessionUid )
	{
		UsageAggregateSession session = null;
		Cursor sessionCursor = AggregateDatabase.getInstance( pContext ).query( "USAGE_AGGREGATE_SESSION", null,
				"usage_aggregate_session_uid = ? ",
				new String[]{ pSessionUid }, null );
		if ( sessionCursor != null && sessionCursor.moveToFirst() )
		{
			session = UsageAggregateSession.fromCursor( sessionCursor );
		}
		CursorUtils.close( sessionCursor );

		if ( session != null )
		{
			// Get session actions
			Cursor actionsCursor = AggregateDatabase.getInstance( pContext ).query( "USAGE_AGGREGATE_ACTION", null,
					"usage_aggregate_action_session_uid = ? ",
					new String[]{ pSessionUid }, null );
			if ( actionsCursor != null && actionsCursor.moveToFirst() )
			{
				do
				{
					UsageAggregateAction action = UsageAggregateAction.fromCursor( actionsCursor );
					session.addAction( action );
				} while ( actionsCursor.moveToNext() );
			}
			CursorUtils.close( actionsCursor );
		}
		return session;
	}

	/**
	 * Selects sessions whose status is STATUS_COMPLETE, or whose force flush timestamp is set and
	 * earlier than now in milliseconds: a timestamp of 1000 with now at 2000 qualifies, and 0
	 * never does. Each uid is reloaded in full, and a uid whose row is gone by then is skipped.
	 */
	public List<UsageAggregateSession> loadFlushableSessions( Context pContext )
	{
		List<UsageAggregateSession> output = new ArrayList<>();
		Cursor sessionsUidCursor = AggregateDatabase.getInstance( pContext ).query( "USAGE_AGGREGATE_SESSION", new String[]{ "usage_aggregate_session_uid" },
				"usage_aggregate_session_status = ? OR ( usage_aggregate_session_force_flush_timestamp > 0 AND usage_aggregate_session_force_flush_timestamp < ? )",
				new String[]{ String.valueOf( UsageAggregateSession.STATUS_COMPLETE ), String.valueOf( Calendar.getInstance().getTimeInMillis() ) }, null );
		if ( sessionsUidCursor != null && sessionsUidCursor.moveToFirst() )
		{
			do
			{
				UsageAggregateSession session = loadSession( pContext, sessionsUidCursor.getString( sessionsUidCursor.getColumnIndex( "usage_aggregate_session_uid" ) ) );
				if(session != null) {
					output.add(session);
				}
			} while ( sessionsUidCursor.moveToNext() );
		}
		CursorUtils.close( sessionsUidCursor );
		return output;
	}

	/**
	 * Takes its context from CurrentSession instead of a parameter, and writes the session row
	 * before its actions.
	 */
	public void saveSession( UsageAggregateSession pSession )
	{
		saveSession( CurrentSession.getContext(), pSession );
		saveActions( CurrentSession.getContext(), pSession.getActions() );
		Logger.info( "AggregateLogDao", "Saving session : " + pSession.getUid() );
	}

	/**
	 * Deletes the action rows before the session row and logs both counts; an unknown uid deletes
	 * nothing.
	 */
	public void deleteSession( Context pContext, String pSessionUid )
	{
		int deletedActions = AggregateDatabase.getInstance( pContext )
				.delete( "USAGE_AGGREGATE_ACTION", "usage_aggregate_action_session_uid = ? ", new String[]{ pSessionUid } );
		int deletedSessions = AggregateDatabase.getInstance( pContext )
				.delete( "USAGE_AGGREGATE_SESSION", "usage_aggregate_session_uid = ? ", new String[]{ pSessionUid } );

		Logger.info( "AggregateLogDao", String.format( "Deleted %d sessions ( %s ) with %d actions", deletedSessions, pSessionUid, deletedActions ) );
	}


	/**
	 * *********************************************
	 * **** JAVA API for JNI
	 * ********************************************
	 */
	@DoNotObfuscate
	public void jniSaveAggregateSession( String pSessionUid, String pAccountLogin, String pUKI, int pAccountCreationDate, int pStartDateDate, int pEndDateDate, String[] pActionsTypes, int[] pCounts, int pStatus )
	{
		// pActionsTypes and pCounts are parallel arrays. The session is built, gains password
		// statistics, then is upserted with its actions.
		UsageAggregateSession loggedSession = UsageAggregateSession.create( pSessionUid, pAccountLogin, pUKI, pAccountCreationDate, pStartDateDate, pEndDateDate, pActionsTypes, pCounts, pStatus );
		addCredentialStats( loggedSession );
		saveSession( loggedSession );
	}

}
