/*
 * Schedules one wake-up alarm that sends a session flush broadcast to AggregateAlarmReceiver, and
 * records the alarm time on the stored session. jniScheduleAlarmForSession works out the trigger
 * from the session start, registers the alarm and saves the time through AggregateDao, where
 * loadFlushableSessions later reads it. init must run before cancelAlarm or scheduling, since both
 * use the context and AlarmManager it stores.
 */
package com.dorlezo.logger.aggregate.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorlezo.annotations.DoNotObfuscate;
import com.dorlezo.logging.Logger;
import com.dorlezo.logger.aggregate.alarm.broadcast.AggregateAlarmReceiver;
import com.dorlezo.logger.aggregate.dao.AggregateDao;
import com.dorlezo.logger.aggregate.model.UsageAggregateSession;
import com.dorlezo.util.DebugUtils;

import java.util.Calendar;

@DoNotObfuscate
public class AggregateAlarmManager
{

	private static AggregateAlarmManager instance = null;
	private Context context;
	private AlarmManager alarmManager;

	/**
	 * Returns the next step boundary after the session start, in epoch milliseconds, for a start
	 * given in seconds. Steps are an hour apart for the first two days and a day apart after that;
	 * in debug builds they are one minute apart for the first ten minutes and two minutes after.
	 * delta / interval is integer division, so countSteps counts whole elapsed steps and the
	 * trigger lands one step later: a start 3h20m ago gives countSteps 3 and a trigger at start
	 * plus 4h, 40 minutes from now.
	 */
	private long computeTriggerTime( long startDate )
	{
		long triggerTime = 0;
		long now = Calendar.getInstance().getTimeInMillis();

		long hourInMillis = 1000 * 60 * 60;
		long dayInMillis = hourInMillis * 24;
		long minInMillis = 1000 * 60;
		long secInMillis = 1000;

		// Truncate now to the second
		now -= now % secInMillis;

		long delta = Math.abs( now - ( startDate * 1000 ) );

		long creationThresholdMin = 10 * minInMillis;
		boolean shortTimer;
		long interval;
		if ( DebugUtils.isDebug() )
		{
			// Minute based steps, shorter while close to the session start
			shortTimer = delta < creationThresholdMin;
			interval = shortTimer ? minInMillis : 2 * minInMillis;
		}
		else
		{
			shortTimer = delta < 2 * dayInMillis;
			interval = shortTimer ? hourInMillis : dayInMillis;
		}

		// Next step boundary counted from the session start
		long countSteps = (long)Math.ceil( delta / interval );
		triggerTime = (startDate * 1000) + (interval * (countSteps + 1));
		Logger.debug( "AggregateLogAlarmManager", "relativeStartMs:" + delta + " - shortTimer :" + shortTimer + " - countSteps:" + countSteps + " - trigger in " + (triggerTime - now) );

		return triggerTime;
	}

	private Intent createFlushIntent( String pUID )
	{
		Intent flushIntent = new Intent( context, AggregateAlarmReceiver.class );
		flushIntent.setAction( AggregateAlarmReceiver.ACTION_SESSION_FLUSH );
		flushIntent.putExtra( AggregateAlarmReceiver.EXTRA_SESSION_UID, pUID );

		return flushIntent;
	}

	@DoNotObfuscate
	public static AggregateAlarmManager getInstance()
	{
		if ( instance == null )
		{
			instance = new AggregateAlarmManager();
		}
		return instance;
	}

	/**
	 * Needs an instance that has been through init, because the alarm is cancelled before the
	 * references are cleared.
	 */
	public static void reset()
	{
		instance.cancelAlarm();
		instance.alarmManager = null;
		instance.context = null;
		instance = null;
	}

	public void init( Context pContext )
	{
		context = pContext;
		alarmManager = (AlarmManager)pContext.getSystemService( Context.ALARM_SERVICE );
	}

	/**
	 * Android ignores extras when matching pending intents, so this intent with a null uid matches
	 * the alarm scheduled for any session under the same request code.
	 */
	public void cancelAlarm()
	{
		PendingIntent flushIntent = PendingIntent.getBroadcast( context,
				AggregateAlarmReceiver.REQUEST_CODE_SESSION_FLUSH,
				createFlushIntent( null ),
				PendingIntent.FLAG_UPDATE_CURRENT );
		alarmManager.cancel( flushIntent );
	}

	/**
	 * *********************************************
	 * **** JAVA API for JNI
	 * ********************************************
	 */
	@DoNotObfuscate
	public void jniScheduleAlarmForSession( String pSessionUid, int pStartDate )
	{
		Logger.info( "AggregateLogAlarmManager", "Scheduling alarm for session " + pSessionUid );

		Intent intent = createFlushIntent( pSessionUid );
		long triggerTime = computeTriggerTime( pStartDate );

		// Before KitKat, set fires at the given time; from KitKat on, set may be deferred, so
		// setExact is used. Both calls reuse one request code with FLAG_UPDATE_CURRENT, so a new
		// schedule replaces the earlier alarm and its session uid.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT )
		{
			alarmManager.set( AlarmManager.RTC_WAKEUP, triggerTime,
					PendingIntent.getBroadcast( context,
							AggregateAlarmReceiver.REQUEST_CODE_SESSION_FLUSH,
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT ) );
		}
		else
		{
			alarmManager.setExact( AlarmManager.RTC_WAKEUP, triggerTime,
					PendingIntent.getBroadcast( context,
							AggregateAlarmReceiver.REQUEST_CODE_SESSION_FLUSH,
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT ) );
		}

		// The trigger time becomes the session's force flush timestamp, which
		// loadFlushableSessions compares with the current time.
		UsageAggregateSession session = AggregateDao.getInstance().loadSession( context, pSessionUid );
		session.setForceFlushTimestamp( triggerTime );
		AggregateDao.getInstance().saveSession( session );
	}
}
