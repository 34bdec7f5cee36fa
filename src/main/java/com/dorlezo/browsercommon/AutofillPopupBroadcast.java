/*
 * Receives the browser's popup and navigation broadcasts and forwards each one to the hosting
 * activity through the DorlezoBrowser interface. onReceive branches on the intent action. Autofill
 * and save-credential queries unpack their extras and open popups anchored at the activity's
 * currently focused view. Data-capture notices show a debug-only toast, and onboarding and URL
 * intents are passed on directly. If the constructor's activity does not implement DorlezoBrowser,
 * listener stays null, and every branch except the toast does nothing.
 */
package com.dorlezo.browsercommon;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.dorlezo.core.CurrentSession;
import com.dorlezo.logging.Logger;
import com.dorlezo.util.DebugUtils;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class AutofillPopupBroadcast extends BroadcastReceiver {

	private DorlezoBrowser listener;

	@SuppressWarnings("unused")
	public AutofillPopupBroadcast(Activity activity) {
		if (activity instanceof DorlezoBrowser) {
			listener = (DorlezoBrowser) activity;
		} else {
			listener = null;
			Logger.logInfo("We should only use instances that implements DorlezoBrowser interface");
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals("com.dorlezo.popup.AUTOFILL_QUERY")) {
			// An intent with no extras ends this branch early. Int extras that are absent fall
			// back to 0 below.
			if (intent.getExtras() == null) {
				return;
			}

			// Obtain labels
			String [] userdata = (String[]) intent.getStringArrayExtra("userdata");
			ArrayList <String> labelsUID = (ArrayList<String>) intent.getSerializableExtra("labelsUID");
			ArrayList <Integer> labelsInfoType = (ArrayList<Integer>) intent.getSerializableExtra("labelsInfoType");
			ArrayList <String> labelsLine1 = (ArrayList<String>) intent.getSerializableExtra("labelsLine1");
			ArrayList <String> labelsLine2 = (ArrayList<String>) intent.getSerializableExtra("labelsLine2");
			int infoNeededData [] = (int[]) intent.getIntArrayExtra("infoNeededData");
			String tabId = intent.getStringExtra("tabId");
			String elementID = intent.getStringExtra("elementId");
			int clickX = intent.getIntExtra("clickX", 0);
			int clickY = intent.getIntExtra("clickY", 0);

			int clickRelX = intent.getIntExtra("clickRelX", 0);
			int clickRelY = intent.getIntExtra("clickRelY", 0);

			int srcEltWidth = intent.getIntExtra("srcEltWidth", 0);
			int srcEltHeight = intent.getIntExtra("srcEltHeight", 0);

			String generatedPassword = intent.getStringExtra("GeneratePasswordString");

			// "Query" holds a QueryType ordinal; a missing extra gives 0, the first constant.
			QueryType queryName = QueryType.values()[intent.getIntExtra("Query", 0)];

			if (listener != null) {
				listener.showAutofillPopup(((Activity) listener).getCurrentFocus(), userdata, (ArrayList<String>) labelsUID, (ArrayList<Integer>) labelsInfoType, (ArrayList<String>) labelsLine1, (ArrayList<String>) labelsLine2, (int[])infoNeededData,
						tabId,
						queryName,
						elementID,
						clickX,
						clickY,
						generatedPassword,

						clickRelX,
						clickRelY,
						srcEltWidth,
						srcEltHeight);
			}
		} else if (intent.getAction().equals("com.dorlezo.popup.SAVECRED_QUERY")) {
			if (intent.getExtras() == null) {
				return;
			}
			// Keys and types mirror the SAVECRED_QUERY extras sent by SavePasswordBox. The
			// String[] category arrays are read back with getSerializableExtra, which works
			// because arrays are Serializable. isNew defaults to true and positionForOtherCat to
			// 0.
			String[] strEmailOrLogin = (String[]) intent.getStringArrayExtra("emailOrigin");
			boolean isNew = intent.getBooleanExtra("isnew", true);
			String[] categoryUIDs = (String[]) intent.getSerializableExtra("categoryUIDs");
			String[] categoryNames = (String[]) intent.getSerializableExtra("categoryNames");
			int positionForCategoryOther = intent.getIntExtra("positionForOtherCat", 0);
			if (listener!=null) {
				listener.showSavePasswordPopup(((Activity) listener).getCurrentFocus(), strEmailOrLogin, null, null, isNew, categoryUIDs, categoryNames, positionForCategoryOther);
			}
		} else if (intent.getAction().equals("com.dorlezo.datacapture")) {
			ArrayList<String> datatypes = (ArrayList<String>) intent.getSerializableExtra("datatypes");
			if (DebugUtils.isDebug() && datatypes.size() > 0 ) {
				String message = "";
				for (String type : datatypes) {
					// Joins the types with ", ", so ["email", "phone"] becomes "new data saved:
					// email, phone".
					message += (message.length() == 0 ? type : ", " + type);
				}

				message = "new data saved: "+ message;
				Toast.makeText(CurrentSession.getContext(), message, Toast.LENGTH_SHORT).show();
			}
		} else if (intent.getAction().equals("com.dorlezo.browseronboarding")) {
			OnboardingType onboardingType = OnboardingTypeParser.parse(intent.getStringExtra("type"));
			if (listener != null) {
				listener.startOnboarding(onboardingType);
			}
		} else if (intent.getAction().equals("com.dorlezo.browserintent")) {
			final String url = intent.getStringExtra("url");
			// newtab defaults to false when the extra is absent.
			final boolean newtab = intent.getBooleanExtra("newtab", false);
			if (listener != null) {
				listener.openUrl(url, newtab);
			}
		}
	}
}
