/*
 * Responds to any broadcast it is registered for by logging the event to both loggers and asking
 * the shared LockManager to lock, passing in the receiving context.
 */
package com.dorlezo.broadcasting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorlezo.accessibility.AppAnalyzer;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.logging.Logger;

public class LockReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		
		Logger.info(AppAnalyzer.LOG_TAG, "Showing lock activity on Broadcast call.");
		Log.d("DL", "Showing lock activity on Broadcast call.");
    
	    LockManager.getInstance().lock(context);
	}
}
