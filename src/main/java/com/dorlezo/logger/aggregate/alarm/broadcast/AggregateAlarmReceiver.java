/*
 * Handles only the session flush action: it logs the session uid and runs FlushSessionRunnable on
 * a new thread, passing it the receiver, context and intent.
 */
package com.dorlezo.logger.aggregate.alarm.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.logging.Logger;

public class AggregateAlarmReceiver extends BroadcastReceiver
{

	/**
	 * The action, request code and extra key are shared with AggregateAlarmManager, which builds
	 * the matching intent.
	 */
	public static final String ACTION_SESSION_FLUSH = "action_flush_session";
	public static final int REQUEST_CODE_SESSION_FLUSH = 1;
	public static final String EXTRA_SESSION_UID = "extra_session_uid";

	@Override
	public void onReceive( Context context, Intent intent )
	{
		if ( ACTION_SESSION_FLUSH.equals( intent.getAction() ) )
		{
			Logger.info( "AggregateLogAlarmReceiver", "Received flush alarm for session : " + intent.getStringExtra( EXTRA_SESSION_UID ) );
			new Thread( new FlushSessionRunnable( this, context, intent ) ).start();
		}
	}

}
