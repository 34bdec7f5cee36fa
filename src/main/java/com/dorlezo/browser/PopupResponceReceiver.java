/*
 * Dispatches popup result broadcasts by action. Save-credential results go to SavePasswordBox,
 * autofill selections to AutoFillPopup.userResult, and autofill dismissals to the native dismiss
 * call. Any other action is only logged.
 */
package com.dorlezo.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorlezo.logging.Logger;

public class PopupResponceReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
			Logger.info("Received an event! " + intent.getAction());
			// getAction() is dereferenced directly, so each broadcast reaching this receiver must
			// carry an action.
			if (intent.getAction().equals("com.dorlezo.popup.SAVECRED_RESULT")) {
				String modalResult = intent.getStringExtra("modalResult");
				String autologin = intent.getStringExtra("autologin");
				String authid = intent.getStringExtra("authid");
				String catid = intent.getStringExtra("catid");
				SavePasswordBox.getInstance().responceFromModalPopup(modalResult, autologin, authid, catid);
			} 
		else if (intent.getAction().equals("com.dorlezo.popup.AUTOFILL_RESULT")) {
			String choice = intent.getStringExtra("singleChoice");
			// This tabId is passed along, but userResult forwards the tab id AutoFillPopup stored
			// when the popup was shown.
			String kuidchoice= intent.getStringExtra("tabId");
			AutoFillPopup.getInstance().userResult(choice, kuidchoice);
		}
		else if (intent.getAction().equals("com.dorlezo.popup.AUTOFILL_NORESULT")) {
			int choice = intent.getIntExtra("singleChoice", 0);
			String kuidchoice= intent.getStringExtra("tabId");
			String uid = intent.getStringExtra("elementId");
			Logger.info("Popup Dismissed");
			// A dismissal reaches native code through jniDismissPopup, not through the close-box
			// call made by autofillCancelled.
			AutoFillPopup.getInstance().jniDismissPopup();
		} 
		else
			Logger.info("Result popup received a strange action which is not recognized!? : Action : " + intent.getAction());
	}
}
