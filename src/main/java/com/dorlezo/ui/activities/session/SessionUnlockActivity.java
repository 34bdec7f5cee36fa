/*
 * Full-screen lock screen that asks for either a four-digit PIN or the master password before the
 * session can go on. onCreate inflates both the PIN pad and the master-password form once. Each
 * onStart reloads the stored PIN settings and swaps one of the two views into the holder layout.
 * Digits fill four text fields from left to right, and once the fourth is set a delayed runnable
 * is posted on the handler. A correct entry sets RESULT_OK and broadcasts the lock removal as
 * true; a wrong master password ends with RESULT_CANCELED, and three wrong PINs log the user out.
 */
package com.dorlezo.ui.activities.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.http.logs.LockAction;
import com.dorlezo.http.logs.LockSubaction;
import com.dorlezo.http.logs.LockSubtype;
import com.dorlezo.http.logs.LogAction;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.ui.widgets.AlertDialogs;
import com.dorlezo.ui.widgets.view.FloatLabel;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.StringUtils;

/**
 * Activity simulating the lockout screen for masterpassword
 */
public class SessionUnlockActivity extends Activity {

	/**
	 * Taken from the application context and used only in onCreate to inflate the two alternative
	 * views.
	 */
	private LayoutInflater inflater;
	/**
	 * Holds one of the two views at a time; both show methods empty it before adding the other.
	 */
	private LinearLayout holder;

	// Manage UI for pin
	private View pinView;
	/**
	 * Single-character fields filled in order; read together, fields 1 to 4 make up the entered
	 * PIN.
	 */
	private TextView pinDigit1, pinDigit2, pinDigit3, pinDigit4;
	/**
	 * Created in onCreate on the UI thread and used to post the delayed runnable once four digits
	 * are in.
	 */
	private Handler handler;
	/**
	 * Both this flag and pinCode are set by loadPinSettings, and PIN mode needs both of them (see
	 * isPinCodeEnabled).
	 */
	private boolean pinEnabled;
	private String pinCode;

	// Manage UI for master password
	private View masterPasswordView;

	/**
	 * Package-private; it is cleared when the fourth digit lands and at the start of checkPin, and
	 * set back to true after the logout that follows the third failure.
	 */
	boolean inputEnabled = true;

	/**
	 * Loaded once and replayed on the PIN layout after each wrong PIN.
	 */
	private Animation shakeAnimation;
	/**
	 * Only ever incremented in this class, so failures add up across retries for the life of this
	 * activity instance; canRetry compares it with 3.
	 */
	private int failedAttempts = 0;

	/**
	 * An activity's own context is not attached during construction, so the animation is loaded
	 * with the session context instead.
	 */
	public SessionUnlockActivity() {
		shakeAnimation = AnimationUtils
				.loadAnimation(CurrentSession.getContext(), R.anim.shake);
	}

	/**
	 * Puts the digit into the first empty field. Example: with fields "1","2","3","" a press of 4
	 * fills the fourth field, disables input and posts the runnable. When all four are already
	 * full, no branch matches and the digit is dropped.
	 */
	void addPinDigit(int digit) {
		if (pinDigit1.getText().length() == 0) {
			pinDigit1.setText(String.valueOf(digit));
		} else if (pinDigit2.getText().length() == 0) {
			pinDigit2.setText(String.valueOf(digit));
		} else if (pinDigit3.getText().length() == 0) {
			pinDigit3.setText(String.valueOf(digit));
		} else if (pinDigit4.getText().length() == 0) {
			pinDigit4.setText(String.valueOf(digit));
			inputEnabled = false;
			handler.postDelayed(new ClearPinRunnable(this), 10L); // Gives it a
																	// little
																	// time to
																	// update
																	// before
																	// checking
		}
	}

	/**
	 * Removing all children first keeps the holder at one child, and it detaches the view so that
	 * it can be added again later without already having a parent.
	 */
	private void showMasterPasswordView() {
		holder.removeAllViews();
		holder.addView(masterPasswordView);
	}

	private void showPinView() {
		holder.removeAllViews();
		holder.addView(pinView);
	}

	/**
	 * An empty password is rejected before any comparison, and a DorlezoException while reading
	 * the stored master password counts as a failure too.
	 */
	final void checkMasterPassword() {
		FloatLabel et = (FloatLabel) findViewById(R.id.edit_password);
		String password = et.getText();
		try {
			if (StringUtils.isNotEmpty(password)
					&& CredentialsManager.getMasterPassword().equals(password)) {
				finishWithSuccess();
			} else {
				finishWithFailure();
			}
		} catch (DorlezoException e) {
			finishWithFailure();
		}
	}

	/**
	 * Success path: RESULT_OK, finish, then a broadcast carrying true.
	 */
	private void finishWithSuccess() {
		setResult(RESULT_OK);
		finish();
		sendLockRemovedBroadcast(true);
	}

	/**
	 * Failure path: RESULT_CANCELED and a broadcast carrying false, then finish.
	 */
	private void finishWithFailure() {
		setResult(RESULT_CANCELED);
		sendLockRemovedBroadcast(false);
		finish();
	}

	/**
	 * Logs the result through whichever logging path BuildFlags.useNewUsageLogs selects. A wrong PIN
	 * shakes the layout and counts the attempt. Attempts one to three each show their own message,
	 * and the third one logs out.
	 */
	final void checkPin() {
		inputEnabled = false;
		// Both branches log the same event shape; the subtype is pin or master depending on
		// isPinCodeEnabled, and the action is unlock or wrong.
		if (isPinCorrect()) {
			if (!BuildFlags.useNewUsageLogs) {
				UsageLogger.logLockAction(CurrentSession.getContext(),
						isPinCodeEnabled() ? LockSubtype.pin
								: LockSubtype.master, LockAction.unlock,
						LockSubaction.from3rdParty);
			} else {
				LogEventBuilder.create()
						.setType(LogAction.lock.name())
						.setSubType(isPinCodeEnabled() ? LockSubtype.pin.name()
								: LockSubtype.master.name())
						.setAction(LockAction.unlock.name())
						.setSubaction(LockSubaction.from3rdParty.name()).send(true);
			}
			finishWithSuccess();
		} else {
			if (!BuildFlags.useNewUsageLogs) {
				UsageLogger.logLockAction(CurrentSession.getContext(),
						isPinCodeEnabled() ? LockSubtype.pin
								: LockSubtype.master, LockAction.wrong,
						LockSubaction.from3rdParty);
			} else {
				LogEventBuilder.create()
						.setType(LogAction.lock.name())
						.setSubType(isPinCodeEnabled() ? LockSubtype.pin.name()
								: LockSubtype.master.name())
						.setAction(LockAction.wrong.name())
						.setSubaction(LockSubaction.from3rdParty.name()).send(true);
			}
			shakePinLayout();
			failedAttempts += 1;
			if (failedAttempts == 1) {
				AlertDialogs.show(getApplicationContext(),
						getString(R.string._1_failed_attempt));
			} else if (failedAttempts == 2) {
				AlertDialogs.show(getApplicationContext(),
						getString(R.string._2_failed_attempt));
			} else if (failedAttempts == 3) {
				AlertDialogs.show(getApplicationContext(),
						getString(R.string._3_failed_attempt));
			}
			// Example: on the third wrong PIN failedAttempts becomes 3, so 3 < 3 is false and
			// logout(true) finishes the activity.
			if (!canRetry()) {
				logout(true);
				inputEnabled = true;
			}
			// We clear in any case
			clearPinFields();
		}
	}

	/**
	 * Clears the rightmost filled field. Example: "1","2","","" becomes "1","","","". Does nothing
	 * when all four are empty.
	 */
	final void removeLastPinDigit() {
		if (pinDigit4.getText().length() > 0) {
			pinDigit4.setText(null);
		} else if (pinDigit3.getText().length() > 0) {
			pinDigit3.setText(null);
		} else if (pinDigit2.getText().length() > 0) {
			pinDigit2.setText(null);
		} else if (pinDigit1.getText().length() > 0) {
			pinDigit1.setText(null);
		}
	}

	/**
	 * A stored PIN that is missing, or that decrypts to blank, turns PIN mode off even if the
	 * "pincodeOn" preference is true. A DorlezoException while reading it is treated as a dead
	 * session, so the login screen is started and this activity is finished.
	 */
	protected void loadPinSettings() {
		try {
			pinEnabled = PreferenceStore.getBoolean(getApplicationContext(),
					CredentialsManager.getUsername(), "pincodeOn");
			String encryptedPin = PreferenceStore.getString(getApplicationContext(),
					CredentialsManager.getUsername(), "pincodeValue");
			String decryptedPin = StringUtils.decrypt(
					CredentialsManager.getCombinedPassword(), encryptedPin);
			if (decryptedPin == null || decryptedPin.trim().isEmpty()) {
				pinCode = null;
				pinEnabled = false;
			} else {
				pinCode = decryptedPin;
				// The reverse of the rule above also holds: a non-blank decrypted PIN turns PIN
				// mode on even when the preference is false.
				pinEnabled = true;
			}
		} catch (DorlezoException e) {
			Logger.logException(e);
			if (DebugUtils.isDebug()) {
				Toast.makeText(getApplicationContext(),
						"Session dead! Redirecting to login screen!",
						Toast.LENGTH_SHORT).show();
			}
			// The login activity is started before this one finishes.
			redirectToLogin();
			finish();
		}
	}

	/**
	 * Receivers get the "com.dorlezo.LOCKOUT_REMOVED" action with the boolean extra "lockremoved":
	 * true from the success path, false from the failure path.
	 */
	public void sendLockRemovedBroadcast(boolean removed) {
		Logger.logDebug("Lock removal success, sending broadcast.. ");
		Intent intent = new DorlezoIntent(
				"com.dorlezo.LOCKOUT_REMOVED");
		intent.putExtra("lockremoved", removed);
		sendBroadcast(intent);
	}

	/**
	 * NEW_TASK together with CLEAR_TASK clears the current task, so the login screen becomes its
	 * only activity.
	 */
	protected void redirectToLogin() {
		Intent intent = new Intent(this, LoginActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	/**
	 * Logs a logout event whose subtype comes from fromPinScreen, then logs the user out through
	 * CredentialsManager and finishes. checkPin passes true.
	 */
	protected void logout(boolean fromPinScreen) {
		if (!BuildFlags.useNewUsageLogs) {
			UsageLogger.logLockAction(CurrentSession.getContext(),
					fromPinScreen ? LockSubtype.pin : LockSubtype.master,
					LockAction.logout, LockSubaction.from3rdParty);
		} else {
			LogEventBuilder.create()
					.setType(LogAction.lock.name())
					.setSubType(fromPinScreen ? LockSubtype.pin.name()
							: LockSubtype.master.name())
					.setAction(LockAction.logout.name())
					.setSubaction(LockSubaction.from3rdParty.name()).send(true);
		}
		CredentialsManager.logout(CurrentSession.getContext(), true);
		finish();
	}

	/**
	 * Runs on every onStart, so the PIN settings are read again each time the activity becomes
	 * visible.
	 */
	public void showUnlockView() {
		loadPinSettings();
		if (isPinCodeEnabled()) {
			showPinView();
		} else {
			showMasterPasswordView();
		}
	}

	public boolean isPinCodeEnabled() {
		return pinEnabled && pinCode != null;
	}

	/**
	 * Empties all four fields and moves focus back to the first, so the next digit starts a fresh
	 * entry.
	 */
	protected void clearPinFields() {
		pinDigit1.setText(null);
		pinDigit2.setText(null);
		pinDigit3.setText(null);
		pinDigit4.setText(null);
		pinDigit1.requestFocus();
	}

	protected boolean canRetry() {
		return failedAttempts < 3;
	}

	/**
	 * Compares only a complete entry. Example: fields "1","2","3","4" give "1234", which must
	 * equal the stored pinCode exactly.
	 */
	protected boolean isPinCorrect() {
		boolean returnValue = false;
		if (isPinComplete()) {
			String tempPin = pinDigit1.getText().toString()
					+ pinDigit2.getText().toString()
					+ pinDigit3.getText().toString()
					+ pinDigit4.getText().toString();
			if (pinCode.equals(tempPin)) {
				returnValue = true;
			}
		}
		return returnValue;
	}

	protected void shakePinLayout() {
		pinView.findViewById(R.id.layout_pin).startAnimation(shakeAnimation);
	}

	/**
	 * True only when each field holds exactly one character; "1","2","3","" gives false.
	 */
	protected boolean isPinComplete() {
		return !(pinDigit1.getText().length() != 1
				|| pinDigit2.getText().length() != 1
				|| pinDigit3.getText().length() != 1 || pinDigit4.getText()
					.length() != 1);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.setContentView(R.layout.locked_layout);

		holder = (LinearLayout) findViewById(R.id.holder);
		inflater = (LayoutInflater) this.getApplicationContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Add master password elements
		masterPasswordView = inflater.inflate(
				R.layout.masterpassword_dialog_v2, null);
		// INVISIBLE hides the cancel button but keeps its space in the layout.
		masterPasswordView.findViewById(R.id.btn_cancel).setVisibility(
				View.INVISIBLE);

		if (DebugUtils.isDebug()) {
			try {
				((FloatLabel) masterPasswordView
						.findViewById(R.id.edit_password))
						.setText(CredentialsManager.getMasterPassword());
			} catch (DorlezoException e) {
				Logger.logException(e);
			}
		}

		TextView textHeader = (TextView) masterPasswordView
				.findViewById(R.id.topic);
		textHeader.setVisibility(View.VISIBLE);
		textHeader.setText(R.string.please_enter_password);

		// The OK button of the password form gets its own listener, which receives this activity.
		masterPasswordView.findViewById(R.id.btn_ok).setOnClickListener(
				new OkClickListener(this));

		// Handle pin
		pinView = inflater.inflate(R.layout.pin_dialog_v2, null);
		pinDigit1 = (TextView) pinView.findViewById(R.id.edit_pin1);
		pinDigit2 = (TextView) pinView.findViewById(R.id.edit_pin2);
		pinDigit3 = (TextView) pinView.findViewById(R.id.edit_pin3);
		pinDigit4 = (TextView) pinView.findViewById(R.id.edit_pin4);

		handler = new Handler();

		// One listener instance serves all eleven keys: digits 0 to 9 and btn_pinD.
		PinKeyListener myKeyListener = new PinKeyListener(this);
		pinView.findViewById(R.id.btn_pin0).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin1).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin2).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin3).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin4).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin5).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin6).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin7).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin8).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pin9).setOnClickListener(myKeyListener);
		pinView.findViewById(R.id.btn_pinD).setOnClickListener(myKeyListener);

	}

	@Override
	protected void onStart() {
		super.onStart();
		showUnlockView();
	}

}
