package com.dorlezo.logger.aggregate.alarm.broadcast;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.http.logs.UsageLogSender;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.Logger;
import com.dorlezo.logger.aggregate.dao.AggregateDao;
import com.dorlezo.logger.aggregate.model.UsageAggregateSession;
import com.dorlezo.util.CredentialsManager;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The flush that the alarm starts: every session that is due (complete, or past its force-flush
 * time, not only the one the alarm names, since a later alarm replaces an earlier one) is sent
 * with the usage logs, then deleted; a session the server could not take stays for the next flush.
 * The receiver and the intent are not read: the flush takes every due session.
 */
class FlushSessionRunnable implements Runnable
{

	private final Context context;

	FlushSessionRunnable( AggregateAlarmReceiver pReceiver, Context pContext, Intent pIntent )
	{
		context = pContext.getApplicationContext();
	}

	@Override
	public void run()
	{
		// The usage logs name the logged-in user's session: while no one is logged in, due
		// sessions wait for a later flush.
		if ( !CredentialsManager.isLoggedIn() )
		{
			return;
		}
		for ( UsageAggregateSession session : AggregateDao.getInstance().loadFlushableSessions( context ) )
		{
			try
			{
				if ( UsageLogSender.send( context, Collections.singletonList( toLog( session ) ) ) )
				{
					AggregateDao.getInstance().deleteSession( context, session.getUid() );
				}
			}
			catch ( JSONException e )
			{
				Logger.logException( "JSONException : ", e );
			}
		}
	}

	private JSONObject toLog( UsageAggregateSession pSession ) throws JSONException
	{
		JSONObject entry = new JSONObject();
		entry.put( "sessionUid", pSession.getUid() );
		entry.put( "accountCreationDate", pSession.getAccountCreationDate() );
		entry.put( "startOffset", pSession.getStartOffset() );
		entry.put( "endOffset", pSession.getEndOffset() );
		entry.put( "actions", pSession.toJson() );

		JSONObject log = UsageLogger.buildBaseLog( context );
		log.put( "content", new JSONArray().put( entry ) );
		return log;
	}
}
