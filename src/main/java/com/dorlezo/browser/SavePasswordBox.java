/*
 * Asks the UI to show a save-password popup and makes the calling thread wait for the answer.
 * jniShowModal broadcasts a SAVECRED_QUERY intent with the credential data and the stored auth
 * categories, then polls in 500 ms steps. The popup side answers by calling responceFromModalPopup
 * on the same shared instance, which stores four strings and raises a volatile flag. The poller
 * then copies those strings into the caller's array, or gives up after about 30 seconds and leaves
 * the array as it was.
 */
package com.dorlezo.browser;

import android.content.Intent;
import android.database.Cursor;

import com.dorlezo.core.CurrentSession;
import com.dorlezo.core.StringRes;
import com.dorlezo.core.domain.AuthCategory;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.util.CursorUtils;

import java.util.LinkedList;
import java.util.List;

public class SavePasswordBox {

	/**
	 * Shared instance, created lazily by getInstance. setMe can replace it, so the polling caller
	 * and the responding popup must both reach the same object.
	 */
	private static SavePasswordBox me = null;

	private String mModalResult;
	private String mMustAutolog;
	private String mEmailOrLogin;
	private String mChosenCategory;

	/**
	 * Written last by responceFromModalPopup and read by the polling loop. Because it is volatile,
	 * reading true also makes the four string fields written before it visible to the polling
	 * thread.
	 */
	private volatile boolean modalResultReady = false;

	private SavePasswordBox() {
	}

	private void broadcastSavePasswordQuery(String msg, String[] emailOrigin,
			boolean isNew, String[] outputData) {

		try {
			List<AuthCategory> categories = new LinkedList<AuthCategory>();
			Cursor cursor = UserDataStorage.getInstance().getCursorForTable(CurrentSession.getContext(),
					AuthCategory.tableName,
					null, null);
			// When the category table is empty, the defaults are created. The cursor is then
			// closed and reopened so that the newly written rows are the ones read below.
			if (cursor.getCount() == 0) {
				// generate default categ
				Logger.log("auth categories not present, generating");
				AuthCategory.createDefaultCategories(CurrentSession.getContext());
			}
			CursorUtils.close(cursor);
			cursor = UserDataStorage.getInstance().getCursorForTable(CurrentSession.getContext(),
			AuthCategory.tableName,
			null,
			null);
			//load auth categories
			Logger.log("Auth Categories already present");
			cursor.moveToFirst();

			int count = 0;
			// The do-while reads the current row before calling moveToNext, so every row,
			// including the first, becomes an AuthCategory in table order.
			do {
				categories.add(AuthCategory.fromCursor(cursor));
				count++;
			} while (cursor.moveToNext());
			CursorUtils.close(cursor);
			String categoryUIDs[] = new String[categories.size()];
			String categoryNames[] = new String[categories.size()];

			// Stays 0 if no category name matches the localized "other" string, and if several
			// match, the last one wins. Both sides are trimmed and lower-cased, so " Other "
			// matches "other".
			int positionForOtherCategory = 0;
			for (int i = 0; i < categories.size() ; i++){
				categoryUIDs[i] = categories.get(i).getUid();
				categoryNames[i] = categories.get(i).getName();

				if (categories.get(i).getName().trim().toLowerCase().equals(CurrentSession.getContext().getString(StringRes.other).trim().toLowerCase())){
					//this is the other category
					positionForOtherCategory = i;
				}
			}

			// The receiver reads these extras by the same keys. categoryUIDs and categoryNames are
			// parallel arrays, where index i describes one category in both.
			Intent broadcastIntent = new DorlezoIntent(
					"com.dorlezo.popup.SAVECRED_QUERY");
			broadcastIntent.putExtra("authid", msg);
			broadcastIntent.putExtra("emailOrigin", emailOrigin);
			broadcastIntent.putExtra("isnew", isNew);
			broadcastIntent.putExtra("categoryUIDs", categoryUIDs);
			broadcastIntent.putExtra("categoryNames", categoryNames);
			broadcastIntent.putExtra("positionForOtherCat", positionForOtherCategory);
			CurrentSession.getContext().sendBroadcast(broadcastIntent);
		} catch (DorlezoException e) {
			Logger.log(e);
		}

		return;
	}

	public static SavePasswordBox getInstance() {
		if (me == null) {
			me = new SavePasswordBox();
		}
		return me;
	}

	public static SavePasswordBox getMe() {
		return me;
	}

	public static void setMe(SavePasswordBox me) {
		SavePasswordBox.me = me;
	}

	public String getmChosenCategory() {
		return mChosenCategory;
	}

	public String getmEmailOrLogin() {
		return mEmailOrLogin;
	}

	public String getmModalResult() {
		return mModalResult;
	}

	public String getmMustAutolog() {
		return mMustAutolog;
	}

	/**
	 * Broadcasts the save password query, then polls every 500 ms until
	 * {@link #responceFromModalPopup} has answered or the wait times out.
	 * When answered, outputData receives the modal result, the autolog
	 * value, the email or login and the chosen category.
	 * 
	 * @param msg
	 * @param isNew
	 * @param emailOrigin
	 * @param outputData
	 * @return msg
	 */
	public String jniShowModal(String msg, String[] emailOrigin, boolean isNew, String[] outputData) {
		// Reset before broadcasting so that an answer left over from an earlier call is not taken
		// as this call's result.
		modalResultReady = false;

		Logger.logInfo("C++ MODAL WINDOW CALLED! sending broadcast");
		this.broadcastSavePasswordQuery(msg, emailOrigin,
				isNew, outputData);

		int maxSleep = 60;
		int nIter = 0;

		while (true) {
			try {
				// nIter counts half-second sleeps. Once it passes maxSleep, at 61 (about 30.5 s),
				// the thread interrupts itself. The next sleep then throws InterruptedException,
				// which clears the interrupt flag and ends the loop, unless the answer arrived in
				// that same pass.
				Thread.sleep(500);
				nIter++;
				if (nIter % 4 == 0) {
					Logger.logVerbose(nIter + "-th cycle, thread is sleeping...");
				}
				if (nIter > maxSleep) {
					Thread.currentThread().interrupt();
				}
				if (modalResultReady) {
					String modalResult = mModalResult;
					String capsules = mMustAutolog;
					String email = mEmailOrLogin;
					String categoryName = mChosenCategory;
					
					// outputData needs at least four slots: result, autolog value, email or login,
					// and chosen category.
					outputData[0] = modalResult;
					outputData[1] = capsules;
					outputData[2] = email;
					outputData[3] = categoryName;
					
					break;
				}
			} catch (InterruptedException e) {
				Logger.logInfo("Thread sleep interrupted");
				String nothingReturned = emailOrigin[0];
				break;
			}
		}

		return msg;
	}

	/**
	 * Called by the Activity that has been calling <br/>
	 * the intent which broadcasts that modal window form needs to be shown to
	 * user. <br/>
	 * Affects the values mModalResult, mMustAutolog, mEmailOrLogin,
	 * mChosenCategory (null becomes an empty string)
	 * 
	 * @param result
	 * @param mustAutolog
	 * @param emailOrLogin
	 * @param chosenCategory
	 */
	public void responceFromModalPopup(String result, String mustAutolog,
			String emailOrLogin, String chosenCategory) {

		Logger.log(String.format(
				"Received result from modal popup : modalResult[%s], mustAutolog[%s],  emailOrLogin[%s], chosenCategory[%s]",
				result, mustAutolog, emailOrLogin, chosenCategory));

		// The fields are set before the flag below, so the poller never sees the flag without the
		// values.
		this.mModalResult = result != null ? result:"";
		this.mMustAutolog = mustAutolog != null ? mustAutolog: "";
		this.mEmailOrLogin = emailOrLogin != null ? emailOrLogin : "";
		this.mChosenCategory = chosenCategory != null? chosenCategory: "";

		modalResultReady = true;
	}

	public void setmChosenCategory(String mChosenCategory) {
		this.mChosenCategory = mChosenCategory;
	}

	public void setmEmailOrLogin(String mEmailOrLogin) {
		this.mEmailOrLogin = mEmailOrLogin;
	}

	public void setmModalResult(String mModalResult) {
		this.mModalResult = mModalResult;
	}

	public void setmMustAutolog(String mMustAutolog) {
		this.mMustAutolog = mMustAutolog;
	}
}
