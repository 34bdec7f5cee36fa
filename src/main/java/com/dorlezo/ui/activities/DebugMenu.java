/*
 * Builds a developer settings screen that reads and changes process-wide debug switches, log
 * targets, native log levels and test data for the signed-in user. onCreate routes most button
 * clicks to onClick, and setupViews gives each checkbox, spinner and override form its own
 * listener object that receives this activity. onStart runs on every return to the screen and
 * refreshes the session-dependent fields, the debug-file button and the injected-script toggles.
 * Settings edited here live in static fields of BuildUtils, UrlSettings and LogSettings, and
 * saveDebugSettings writes the BuildUtils state to the debug file with Simple XML. onCreate binds
 * to AuthenticationService, and onDestroy disposes the billing helper and unbinds when isBound is
 * set.
 */
package com.dorlezo.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.dorlezo.R;
import com.dorlezo.animation.TextAnimation;
import com.dorlezo.async.BreachService;
import com.dorlezo.async.BroadcastManager;
import com.dorlezo.authentication.accountsmanager.AccountsManager;
import com.dorlezo.authentication.accountsmanager.exceptions.AccountStoreException;
import com.dorlezo.authentication.accountsmanager.exceptions.AccountStoreIOException;
import com.dorlezo.authentication.service.AuthenticationService;
import com.dorlezo.billing.InAppBillingHelper;
import com.dorlezo.billing.ServiceConnectionListener;
import com.dorlezo.core.Cipher;
import com.dorlezo.core.CoreProvider;
import com.dorlezo.core.domain.Authentifiant;
import com.dorlezo.core.domain.DataType;
import com.dorlezo.core.domain.CallaFen;
import com.dorlezo.core.domain.CallaFenColor;
import com.dorlezo.core.domain.SyncState;
import com.dorlezo.core.domain.sharing.SharedItem;
import com.dorlezo.core.domain.sharing.SharingBackupAction;
import com.dorlezo.core.domain.sharing.SharingEmergencyStatus;
import com.dorlezo.core.domain.sharing.SharingEmergencyType;
import com.dorlezo.core.domain.sharing.SharingGroup;
import com.dorlezo.core.domain.sharing.SharingGroupMember;
import com.dorlezo.core.domain.sharing.SharingMember;
import com.dorlezo.core.domain.sharing.SharingPermission;
import com.dorlezo.core.domain.sharing.SharingStatus;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.managers.EventTracker;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.ui.activities.newUI.history.ObjectHistoryActivity;
import com.dorlezo.ui.screens.activities.onboarding.OnboardingDorlezoConnectActivity;
import com.dorlezo.ui.screens.activities.onboarding.addpassword.OnboardingAddPasswords;
import com.dorlezo.util.BuildFlags;
import com.dorlezo.util.BuildUtils;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.CursorUtils;
import com.dorlezo.util.DebugUtils;
import com.dorlezo.util.DeviceUtils;
import com.dorlezo.util.LogSettings;
import com.dorlezo.util.NativeCppUtilities;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.ProcessStats;
import com.dorlezo.util.StringUtils;
import com.dorlezo.util.UrlSettings;
import com.dorlezo.util.VersionInfo;
import com.dorlezo.util.browser.BrowserAndInjectionUtils;

import java.io.File;
import java.io.IOException;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class DebugMenu extends ActionBarActivity implements View.OnClickListener {

	/**
	 * Billing helper used by the consume-purchase button. It is null unless assigned outside this
	 * file, so onClick checks it before use, and onDestroy disposes it and then clears it.
	 */
	InAppBillingHelper billingHelper;
	// boolean that indicates whether AuthenticationService is bound to this Activity.
	boolean isBound = false;
	/**
	 * Service instance whose stored username, password and server key showCredentialsManagerInfo
	 * shows. It starts null, so anything that reads it must run only after the service connection
	 * has assigned it.
	 */
	AuthenticationService authenticationService = null;
	/**
	 * Connection object passed to bindService in onCreate and to unbindService in onDestroy. The
	 * same instance must reach both calls for the unbind to match the bind.
	 */
	private ServiceConnection serviceConnection = new AuthenticationServiceConnection(this);

	/**
	 * Billing connection listener built around this activity. Its callbacks are kept in
	 * BillingServiceListener.
	 */
	ServiceConnectionListener listener = new BillingServiceListener(this);

    /**
     * Gives one native log-level spinner the four choices "0" to "3", selects the level stored for
     * it in BuildUtils, and attaches the listener class for that log area. The stored level string
     * is parsed and used directly as the adapter position. This works because the item at position
     * n is the text of n, so a stored "2" selects position 2 and shows "2". A non-numeric stored
     * value makes parseInt throw NumberFormatException.
     */
    private void setupLogLevelSpinner(int ressourceId) {

	// The item order must match the numeric value of each string, because each case below passes
	// the parsed level straight to setSelection.
	String[] logLevels =  new String[] {"0", "1", "2", "3"};
	ArrayAdapter<String> logLevelsAdapter = new ArrayAdapter<String> (DebugMenu.this, android.R.layout.simple_spinner_item, logLevels);
	Spinner spinner = ((Spinner)findViewById(ressourceId));
	spinner.setAdapter(logLevelsAdapter);
	// Each resource id maps to exactly one BuildUtils level constant and one listener class. A new
	// spinner needs its own case here and a call from setupViews, or it keeps the default position
	// 0 and has no listener.
	switch (ressourceId) {
	case R.id.nativeDebugLogLevelAutomaticNavigation:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_AUTOMATICNAVIGATION));
	    spinner.setOnItemSelectedListener(new AutomaticNavigationLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelAnalyze:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_ANALYZE));
	    spinner.setOnItemSelectedListener(new AnalyzeLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelLearningData:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_LEARNING_DATA));
	    spinner.setOnItemSelectedListener(new LearningDataLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelIsAutoLoginPage:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_IS_AUTOLOGIN_PAGE));
	    spinner.setOnItemSelectedListener(new AutoLoginPageLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelOrder:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_ORDER));
	    spinner.setOnItemSelectedListener(new OrderLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelAutofill:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_AUTOFILL));
	    spinner.setOnItemSelectedListener(new AutofillLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelBasket:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_BASKET));
	    spinner.setOnItemSelectedListener(new BasketLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelDynamicBasket:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_DYNAMIC_BASKET));
	    spinner.setOnItemSelectedListener(new DynamicBasketLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelJSLog:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_JS_LOG));
	    spinner.setOnItemSelectedListener(new JsLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelFormAnalyze:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_FORM_ANALYZE));
	    spinner.setOnItemSelectedListener(new FormAnalyzeLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelNoType:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_NO_TYPE));
	    spinner.setOnItemSelectedListener(new NoTypeLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelBegin:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_BEGIN));
	    spinner.setOnItemSelectedListener(new BeginLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelAnalyzerThread:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_ANALYZER_THREAD));
	    spinner.setOnItemSelectedListener(new AnalyzerThreadLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevellearningSignification:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_LEARNING_SIGNIFICATION));
	    spinner.setOnItemSelectedListener(new LearningSignificationLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelKwiftDebugger:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_KWIFT_DEBUGGER));
	    spinner.setOnItemSelectedListener(new KwiftDebuggerLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelSyncBackup:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_SYNC_BACKUP));
	    spinner.setOnItemSelectedListener(new SyncBackupLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelSharing:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_SHARING));
	    spinner.setOnItemSelectedListener(new SharingLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelCypher:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_CYPHER));
	    spinner.setOnItemSelectedListener(new CypherLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelUsageLog:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_USAGE_LOG));
	    spinner.setOnItemSelectedListener(new UsageLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelOpenSession:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_OPEN_SESSION));
	    spinner.setOnItemSelectedListener(new OpenSessionLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelExceptions:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_EXCEPTIONS));
	    spinner.setOnItemSelectedListener(new ExceptionsLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelExceptionsLog:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_EXCEPTIONS_LOG));
	    spinner.setOnItemSelectedListener(new ExceptionsLogLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelAndroid:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_ANDROID));
	    spinner.setOnItemSelectedListener(new AndroidLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelHttpRequest:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_HTTPREQUEST));
	    spinner.setOnItemSelectedListener(new HttpRequestLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelOnboarding:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_ONBOARDING));
	    spinner.setOnItemSelectedListener(new OnboardingLogLevelListener(this, spinner));
	    break;
	case R.id.nativeDebugLogLevelRefreshingPersonnalData:
	    spinner.setSelection(Integer.parseInt(BuildUtils.DEBUG_LOG_LEVEL_REFRESHING_PERSONALDATA));
	    spinner.setOnItemSelectedListener(new RefreshingDataLogLevelListener(this, spinner));
	    break;
	// Ids without a case keep the adapter, but no stored level is selected and no listener is
	// attached.
	default:
	    break;
	}
    }

    final void overrideUsageLogUrl(String ip, String port){
	String currentLogUrl = "http://" + ip + ":" + port + "/";
	Toast.makeText(getApplicationContext(), "USING OVERRIDE URL FOR USAGELOGS: " + currentLogUrl, Toast.LENGTH_LONG).show();
	// Assigns a static field, so the override applies to every later reader of
	// UrlSettings.USAGE_LOG_URL in this process. It is not tied to this activity's lifetime.
	UrlSettings.USAGE_LOG_URL = currentLogUrl;
	// Marks that a log URL now differs from its default. The installer-log override sets the same
	// flag, so the flag cannot tell which of the two URLs changed.
	LogSettings.URL_OVERRIDDEN = true;
    }

    /**
     * Crashes the process on purpose from Java. The integer division by zero throws
     * ArithmeticException before the second log line runs. Nothing in onClick catches it, so it
     * reaches the thread's uncaught-exception handling.
     */
    public static void triggerJavaCrash() {
	Logger.debug("Triggering Java crash on purpose...");
	// The variable exists only to hold the division. The final modifier and the info log give the
	// expression a use.
	final int c = 134 / 0;
	Logger.info("c = " + c);
    }

    final void overrideInstallerLogUrl(String ip, String port){
	String currentLogUrl = "http://" + ip + ":" + port + "/";
	Toast.makeText(getApplicationContext(), "USING OVERRIDE URL FOR InstallerLOGS: " + currentLogUrl, Toast.LENGTH_LONG).show();
	UrlSettings.INSTALLER_LOG_URL = currentLogUrl;
	LogSettings.URL_OVERRIDDEN = true;
    }


    /**
     * Delegates the crash to native code, so the failure happens outside the Java exception system
     * and no try/catch here can stop it.
     */
    public static void triggerCppCrash() {
        NativeCppUtilities.triggerCppCrash();
    }

    /**
     * Copies each BuildUtils flag into its checkbox or text field, attaches a dedicated listener
     * per control, then fills the prefill-domain spinner and every native log-level spinner. All
     * values come from static BuildUtils state, so the screen shows whatever the process currently
     * holds, including values loaded from a debug file.
     */
    private void setupViews() {
	// The plain-database checkbox is only made visible and wired when the build flag allows it.
	// Otherwise it keeps the visibility the layout gives it.
	if(BuildFlags.PLAIN_DB_AVAILABLE) {
	    findViewById(R.id.usePlainDB).setVisibility(View.VISIBLE);
	    ((CheckBox)findViewById(R.id.usePlainDB)).setChecked(BuildUtils.isUsePlainDb());
	    ((CheckBox)findViewById(R.id.usePlainDB)).setOnCheckedChangeListener(new UsePlainDbListener(this));
	}

	((CheckBox)findViewById(R.id.showSyncMenu)).setChecked(BuildUtils.isShowSyncMenu());
	((CheckBox)findViewById(R.id.showSyncMenu)).setOnCheckedChangeListener(new SyncMenuListener(this));

	((CheckBox)findViewById(R.id.showTracePopup)).setChecked(BuildUtils.isShowTracePopup());
	((CheckBox)findViewById(R.id.showTracePopup)).setOnCheckedChangeListener(new TracePopupListener(this));

	((CheckBox)findViewById(R.id.alwaysAllowScreenshots)).setChecked(BuildUtils.isAlwaysAllowScreenshots());
	((CheckBox)findViewById(R.id.alwaysAllowScreenshots)).setOnCheckedChangeListener(new AllowScreenshotsListener(this));

	((CheckBox)findViewById(R.id.alwaysAllowDialogDismiss)).setChecked(BuildUtils.isAlwaysAllowDialogDismiss());
	((CheckBox)findViewById(R.id.alwaysAllowDialogDismiss)).setOnCheckedChangeListener(new AllowDialogDismissListener(this));

	((CheckBox)findViewById(R.id.shouldShowToastDebug)).setChecked(BuildUtils.isShowToastDebug());
	((CheckBox)findViewById(R.id.shouldShowToastDebug)).setOnCheckedChangeListener(new ToastDebugListener(this));

	((CheckBox)findViewById(R.id.allowObjectHistoryOnNonSharedItem)).setChecked(BuildUtils.isAllowObjectHistoryOnNonSharedItem());
	((CheckBox)findViewById(R.id.allowObjectHistoryOnNonSharedItem)).setOnCheckedChangeListener(new ObjectHistoryListener(this));

	((CheckBox)findViewById(R.id.allowObjectHistoryUsageOnNonSharedItem)).setChecked(BuildUtils.isAllowObjectHistoryUsageOnNonSharedItem());
	((CheckBox)findViewById(R.id.allowObjectHistoryUsageOnNonSharedItem)).setOnCheckedChangeListener(new ObjectHistoryUsageListener(this));

	((EditText)findViewById(R.id.overrideInstallerLogHost)).setText(BuildUtils.getInstallerLogHost());
	((EditText)findViewById(R.id.overrideInstallerLogPort)).setText(BuildUtils.getInstallerLogPort());
	// The submit button applies the host and port fields. The checkbox that follows only switches
	// the override on or off.
	findViewById(R.id.overrideInstallerLogFormSubmit).setOnClickListener(new InstallerLogSubmitListener(this));
	((CheckBox)findViewById(R.id.overrideInstallerLog)).setOnCheckedChangeListener(new InstallerLogToggleListener(this));
	((CheckBox)findViewById(R.id.overrideInstallerLog)).setChecked(BuildUtils.isOverrideInstallerLog());

	((CheckBox)findViewById(R.id.usageLogDoNotSendInDebug)).setChecked(!BuildUtils.isSendUsageLogInDebug());
	((CheckBox)findViewById(R.id.usageLogDoNotSendInDebug)).setOnCheckedChangeListener(new UsageLogDoNotSendListener(this));

	((EditText)findViewById(R.id.overrideUsageLogHost)).setText(BuildUtils.getUsageLogHost());
	((EditText)findViewById(R.id.overrideUsageLogPort)).setText(BuildUtils.getUsageLogPort());
	// Same submit-then-toggle pattern as the installer-log override. Setting the listener before
	// setChecked lets a stored true value fire the toggle listener during setup.
	findViewById(R.id.overrideUsageLogFormSubmit).setOnClickListener(new UsageLogSubmitListener(this));
	((CheckBox)findViewById(R.id.overrideUsageLog)).setOnCheckedChangeListener(new UsageLogToggleListener(this));
	((CheckBox)findViewById(R.id.overrideUsageLog)).setChecked(BuildUtils.isOverrideUsageLog());

	((EditText)findViewById(R.id.overrideSharingPerfLimitationValue)).setText(String.valueOf(BuildUtils.getSharingPerfLimitation()));
	// The limitation value is shown as text through String.valueOf and applied by the submit
	// listener. The checkbox below follows the same listener-before-setChecked order.
	findViewById(R.id.overrideSharingPerfLimitationSubmit).setOnClickListener(new SharingPerfSubmitListener(this));
	((CheckBox)findViewById(R.id.overrideSharingPerfLimitation)).setOnCheckedChangeListener(new SharingPerfToggleListener(this));
	((CheckBox)findViewById(R.id.overrideSharingPerfLimitation)).setChecked(BuildUtils.isOverrideSharingPerfLimitation());

	((CheckBox)findViewById(R.id.enableNativeLogDebug)).setOnCheckedChangeListener(new NativeLogToggleListener(this));
	((CheckBox)findViewById(R.id.enableNativeLogDebug)).setChecked(BuildUtils.isNativeLogDebugEnabled());

	// prefill domain selection
	Spinner s = ((Spinner)findViewById(R.id.prefillDomainSpinner));
	// The spinner choices come from the prefill_domain string array, so its positions line up with
	// the domains array read a few lines below.
	ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.prefill_domain, android.R.layout.simple_spinner_item);
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	s.setAdapter(adapter);
	// Tracks whether a match was found so the loop stops at the first domain equal to the stored
	// one. If none matches, the spinner stays at position 0.
	boolean selected = false;
	String[] domains = getResources().getStringArray(R.array.prefill_domain);
	for(int i = 0; i < domains.length && !selected; i++) {
	    // The array element is the receiver of equals, so a null stored prefill domain matches
	    // nothing instead of throwing.
	    if(domains[i].equals(BuildUtils.getPrefillDomain())) {
		s.setSelection(i);
		selected = true;
	    }
	}
	// The listener is attached after the initial selection and gets the spinner, so it can read
	// the chosen item itself.
	s.setOnItemSelectedListener(new PrefillDomainListener(this, s));

	// One call per native log area. Each id here needs a matching case in setupLogLevelSpinner to
	// get its stored level and listener.
	setupLogLevelSpinner(R.id.nativeDebugLogLevelAutomaticNavigation);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelAnalyze);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelLearningData);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelIsAutoLoginPage);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelOrder);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelAutofill);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelBasket);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelDynamicBasket);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelJSLog);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelFormAnalyze);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelNoType);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelBegin);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelAnalyzerThread);
	setupLogLevelSpinner(R.id.nativeDebugLogLevellearningSignification);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelKwiftDebugger);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelSyncBackup);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelSharing);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelCypher);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelUsageLog);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelOpenSession);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelExceptions);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelExceptionsLog);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelAndroid);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelHttpRequest);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelOnboarding);
	setupLogLevelSpinner(R.id.nativeDebugLogLevelRefreshingPersonnalData);
    }

    /**
     * Serializes a fresh BuildUtils instance with the Simple XML Persister into the debug file for
     * the current session context. Which values are written is decided by BuildUtils' mapping.
     */
    final void saveDebugSettings() {
	Serializer serializer = new Persister();

	// debug settings file
	File debugFile = DebugUtils.getDebugFile(CurrentSession.getContext());
	// Any failure from the serializer, including file errors, is only written to the debug log.
	// The caller gets no signal that the save failed.
	try {
	    serializer.write(new BuildUtils(), debugFile);
	} catch (Exception e){
	    Logger.debug("Error " + e);
	}
    }

    /**
     * Starts the LoadSharingDataTask built around this activity. Its execute call returns at once,
     * so the task's work does not hold up onCreate.
     */
    private void runLoadSharingDataTask() {
	LoadSharingDataTask loadSharingDataTask = new LoadSharingDataTask(DebugMenu.this);
	loadSharingDataTask.execute();
    }

    /**
     * Shows, side by side, the credentials held by CredentialsManager and those held by the bound
     * AuthenticationService, so a developer can compare the two copies. It requires
     * authenticationService to be assigned already, since its getters are called directly.
     */
    final void showCredentialsManagerInfo() {
	TextView credentialTextView = (TextView) findViewById(R.id.credentialsManager);
	TextView credentialServiceTextView = (TextView) findViewById(R.id.credentialsManagerService);

	// A DorlezoException from any getter is only logged. If it comes from CredentialsManager, the
	// first text view keeps its earlier content and the service text is not set either.
	try {
	    // Username, password and server key are put in plain text into a view. onCreate makes
	    // these views visible only for usernames starting with kw_test_.
	    credentialTextView.setText("Credential Manager content :\n"
		    + "USERNAME : " + CredentialsManager.getUsername()
		    + " \nPASSWORD :" + CredentialsManager.getPassword()
		    + "\nSERVER KEY : " + CredentialsManager.getServerKey());
	    credentialServiceTextView.setText("Credential Manager SERVICE content :\n"
		    + "USERNAME : " + authenticationService.getUsername()
		    + " \nPASSWORD :" + authenticationService.getPassword()
		    + "\nSERVER KEY : " + authenticationService.getServerKey());
	} catch (DorlezoException e) {
	    Logger.exception(e);
	}
    }


    /**
     * Clears four per-user onboarding flags so onboarding screens can appear again. Each
     * putBoolean is keyed by the current username, which is fetched again for every call.
     */
    private void resetOnboardingFlags () {
	// A DorlezoException, shown as a session-lost toast, stops the remaining writes. Any flags
	// written before it stay false.
	try {
	    PreferenceStore.putBoolean(getApplicationContext(), CredentialsManager.getUsername(), "Onboard", false);
	    PreferenceStore.putBoolean(getApplicationContext(), CredentialsManager.getUsername(), "Onboard_browser", false);
	    PreferenceStore.putBoolean(getApplicationContext(), CredentialsManager.getUsername(), "Onboard_content", false);
	    PreferenceStore.putBoolean(getApplicationContext(), CredentialsManager.getUsername(), "Onboard_main", false);
	} catch (DorlezoException e) {
	    Toast.makeText(getApplicationContext(), "Cannot do it.. Session died", Toast.LENGTH_LONG).show();
	}
    }

    /**
     * Reads the native ini file text through NativeCppUtilities and places it in the editor view.
     * The kwiftini_file view must be an EditText in the layout, because the TextView is cast to
     * EditText before setText.
     */
    protected void loadKwiftIniFile() {
	String text = NativeCppUtilities.readDorlezoIni(getApplicationContext());
	TextView textView = (TextView) findViewById(R.id.kwiftini_file);
	EditText et = (EditText)textView;
	// This replaces whatever is in the editor. Unsaved edits are lost each time this runs,
	// including from onStart.
	et.setText(text);
    }

    /**
     * The native export fills the builder, and its content is shown as a short toast. An empty
     * builder produces an empty toast.
     */
    void exportCppLogs(){
	StringBuilder sb = new StringBuilder();
	NativeCppUtilities.exportLogs(sb);
	Toast.makeText(getApplicationContext(), sb.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows "success" or "fail" from the boolean the native reset returns. No other detail is
     * reported.
     */
    void resetCppLogs(){
	boolean success = NativeCppUtilities.resetLogs();
	Toast.makeText(getApplicationContext(), success ? "success" : "fail", Toast.LENGTH_SHORT).show();
    }

    /**
     * Asks native code to write the usage-log preset ini, then reloads the editor so it shows the
     * new file. On an exception only the exception text is toasted, and the editor keeps its old
     * content.
     */
    void setupUsageLogsLogging(){
	final Context context = getApplicationContext();
	try {
	    NativeCppUtilities.setupUsageLogsIni(context);
	    Toast.makeText( context, "done", Toast.LENGTH_SHORT).show();
	    loadKwiftIniFile();
	} catch (Exception e) {
	    Toast.makeText( context , "exception:"+ e.toString(), Toast.LENGTH_SHORT).show();
	}
    }

    /**
     * Same sequence as setupUsageLogsLogging with the debug preset: write through native code,
     * toast "done", reload the editor.
     */
    void setupDebugLogging(){
	final Context context = getApplicationContext();
	try {
	    NativeCppUtilities.setupDebugIni(context);
	    Toast.makeText( context, "done", Toast.LENGTH_SHORT).show();
	    loadKwiftIniFile();
	} catch (Exception e) {
	    Toast.makeText( context , "exception:"+ e.toString(), Toast.LENGTH_SHORT).show();
	}
    }

    /**
     * Same sequence with the release preset. Together the three setup methods switch the native
     * ini between presets and always refresh the editor on success.
     */
    void setupReleaseLogging(){
	final Context context = getApplicationContext();
	try {
	    NativeCppUtilities.setupReleaseIni(context);
	    Toast.makeText( context, "done", Toast.LENGTH_SHORT).show();
	    loadKwiftIniFile();
	} catch (Exception e) {
	    Toast.makeText( context , "exception:"+ e.toString(), Toast.LENGTH_SHORT).show();
	}
    }

    /**
     * Writes the editor text back as the native ini file and toasts the returned path. The reload
     * runs after the try block, so native code rereads the ini even when the write threw.
     */
    void saveDorlezoIni() {
	final Context context = getApplicationContext();
	TextView textView = (TextView) findViewById(R.id.kwiftini_file);
	EditText et = (EditText)textView;
	try {
	    String filepath = NativeCppUtilities.writeDorlezoIni(context, et.getText().toString());
	    Toast.makeText(context, "Done writing '"+ filepath + "'" , Toast.LENGTH_SHORT).show();
	} catch (Exception e) {
	    // Only the exception message is shown. A message of null gives a toast with no text.
	    Toast.makeText(context, e.getMessage() , Toast.LENGTH_SHORT).show();
	}
	// Called outside the try, so it runs on success and failure alike.
	NativeCppUtilities.reloadDorlezoIni();
    }

    /**
     * Fills the local database with a small sharing scenario: two groups owned by the current
     * user, three members (two test addresses and the user), five memberships, two passwords, one
     * note, and three shared-item links. Objects are saved before anything that refers to their
     * uid or id is built.
     */
    void addSharingDummyData() {
	// A DorlezoException, for example from getUsername, is logged and stops the remaining steps.
	// Items already saved are left in place.
	try {
	    SharingGroup sharingGroup = new SharingGroup();
	    // The uid is kept in a local so the memberships below can point at this group.
	    String groupUid = StringUtils.generateUid();
	    sharingGroup.setUid(groupUid);
	    sharingGroup.setName("Dummy Sharing 1");
	    sharingGroup.setOwner(CredentialsManager.getUsername());
	    // The Modified sync state and the add backup action mark the group as a local change.
	    sharingGroup.setSyncState(SyncState.Modified);
	    sharingGroup.setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD);
	    DataDao.getInstance().saveItem(sharingGroup, true);

	    SharingGroup sharingGroup4 = new SharingGroup();
	    String groupUid4 = StringUtils.generateUid();
	    sharingGroup4.setUid(groupUid4);
	    sharingGroup4.setName("Sharing GROUP 2");
	    sharingGroup4.setOwner(CredentialsManager.getUsername());
	    sharingGroup4.setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD);
	    sharingGroup4.setSyncState(SyncState.Modified);

	    // The second group is saved with the same owner and flags. Only its name and uid differ.
	    DataDao.getInstance().saveItem(sharingGroup4, true);

	    // add group members
	    SharingMember sharingMember1 = new SharingMember("kw_test_sharing_1@mailinator.com");
	    // Members are saved before their getId() is read for the memberships, so each membership
	    // gets the id held after save.
	    SharingMember sharingMember2 = new SharingMember("kw_test_sharing_2@mailinator.com");
	    SharingMember sharingMember3 = new SharingMember(CredentialsManager.getUsername());
	    sharingMember1.save();
	    sharingMember2.save();
	    sharingMember3.save();

	    // First group memberships: test member 1 accepted with limited rights, test member 2
	    // pending with limited rights, and the user accepted as admin.
	    SharingGroupMember sharingGroupMember1 = new SharingGroupMember();
	    sharingGroupMember1.setGroupUid(groupUid);
	    sharingGroupMember1.setMemberId(sharingMember1.getId());
	    sharingGroupMember1.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember1.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember1.save();

	    SharingGroupMember sharingGroupMember2 = new SharingGroupMember();
	    sharingGroupMember2.setGroupUid(groupUid);
	    sharingGroupMember2.setMemberId(sharingMember2.getId());
	    sharingGroupMember2.setStatus(SharingStatus.PENDING);
	    sharingGroupMember2.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember2.save();

	    SharingGroupMember sharingGroupMember3 = new SharingGroupMember();
	    sharingGroupMember3.setGroupUid(groupUid);
	    sharingGroupMember3.setMemberId(sharingMember3.getId());
	    sharingGroupMember3.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember3.setPermission(SharingPermission.ADMIN);
	    sharingGroupMember3.save();

	    // Second group memberships: test member 2 as accepted admin and the user as a pending
	    // limited member with an invited-by address. The same members are reused across both
	    // groups.
	    SharingGroupMember sharingGroupMember4 = new SharingGroupMember();
	    sharingGroupMember4.setGroupUid(groupUid4);
	    sharingGroupMember4.setMemberId(sharingMember2.getId());
	    sharingGroupMember4.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember4.setPermission(SharingPermission.ADMIN);
	    sharingGroupMember4.save();

	    SharingGroupMember sharingGroupMember5 = new SharingGroupMember();
	    sharingGroupMember5.setGroupUid(groupUid4);
	    sharingGroupMember5.setMemberId(sharingMember3.getId());
	    sharingGroupMember5.setInvitedBy("qa.tester@mail.example");
	    sharingGroupMember5.setStatus(SharingStatus.PENDING);
	    sharingGroupMember5.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember5.save();

	    // Add a password
	    Authentifiant password1 = new Authentifiant();
	    password1.setUid(StringUtils.generateUid());
	    password1.setAutoLogin("true");
	    password1.setSyncState(SyncState.Modified);
	    // The timestamp is in milliseconds as a decimal string and serves as both creation and
	    // update date.
	    String timestamp = Long.toString(System.currentTimeMillis());
	    password1.setCreationDate(timestamp);
	    password1.setUpdateDate(timestamp);
	    password1.setTitle("Sharing 1");
	    password1.setUrl("http://sharing1");
	    password1.setPassword("sharingPassword1");

	    // The true flag passed to saveItem is the same for every item this method saves.
	    DataDao.getInstance().saveItem(password1, true);

	    Authentifiant password2 = new Authentifiant();
	    password2.setUid(StringUtils.generateUid());
	    password2.setAutoLogin("true");
	    password2.setSyncState(SyncState.Modified);
	    String timestamp2 = Long.toString(System.currentTimeMillis());
	    password2.setCreationDate(timestamp2);
	    password2.setUpdateDate(timestamp2);
	    password2.setTitle("AuthShared");
	    password2.setUrl("http://sharing2");
	    password2.setPassword("sharingPassword2");

	    DataDao.getInstance().saveItem(password2, true);

	    // Add a secure note
	    CallaFen note = new CallaFen();
	    note.setUid(StringUtils.generateUid());
	    note.setSyncState(SyncState.Modified);
	    note.setColor(CallaFenColor.KWCallaFenType_GRAY);
	    note.setSecured(false);
	    // Unlike the password dates, the note's creation date is in seconds: 1700000000123 ms
	    // becomes "1700000000".
	    note.setCreationDate(new Long(System.currentTimeMillis()/1000).toString());
	    note.setTitle("Shared secure note");
	    note.setContent("Shared secure note content");

	    // Each SharedItem links one group uid to one item uid and type. password1 goes to the
	    // first group. password2 and the note go to the second.
	    SharedItem sip1 = new SharedItem();
	    sip1.setGroupUid(sharingGroup.getUid());
	    sip1.setItemType(DataType.Authentifiant);
	    sip1.setItemUid(password1.getUid());
	    sip1.save();

	    SharedItem sip2 = new SharedItem();
	    sip2.setGroupUid(sharingGroup4.getUid());
	    sip2.setItemType(DataType.Authentifiant);
	    sip2.setItemUid(password2.getUid());
	    sip2.save();

	    // The link refers to the note's uid, which was set earlier, even though the note is saved
	    // only after this link.
	    SharedItem sip22 = new SharedItem();
	    sip22.setGroupUid(sharingGroup4.getUid());
	    sip22.setItemType(DataType.CallaFen);
	    sip22.setItemUid(note.getUid());
	    sip22.save();

	    // The note is saved last, after its shared-item link already exists.
	    DataDao.getInstance().saveItem(note, true);

	} catch (DorlezoException e) {
	    Logger.exception(e);
	}
    }

    /**
     * Builds a set of emergency-sharing groups with different owners, emergency types, statuses
     * and waiting times, adds memberships for the user or test members, and shares the first
     * password from the ordered password query to them. One cursor variable is reused: it is
     * closed before each new query and again in finally.
     */
    void addEmergencyDummyData() {
	// Kept outside the try so the finally block can close whatever cursor is open when an
	// exception leaves the method.
	Cursor c = null;
	try {
	    // Add a sharing group
	    SharingGroup sharingGroup = new SharingGroup();
	    String groupUid = StringUtils.generateUid();
	    sharingGroup.setUid(groupUid);
	    sharingGroup.setSyncState(SyncState.Modified);
	    // The chain works because these setters return the group. The owner is passed both at the
	    // start and at the end of the chain.
	    sharingGroup.setOwner(CredentialsManager.getUsername())
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setWaitingTime(86400L)
	    .setDeleted(false)
	    .setOwner(CredentialsManager.getUsername());
	    // Two groups owned by the user differ in emergency type, BASIC and ADVANCED. Each gets one
	    // accepted limited test member below.
	    DataDao.getInstance().saveItem(sharingGroup, true);

	    SharingGroup sharingGroup2 = new SharingGroup();
	    String groupUid2 = StringUtils.generateUid();
	    sharingGroup2.setUid(groupUid2);
	    sharingGroup2.setSyncState(SyncState.Modified);
	    sharingGroup2.setOwner(CredentialsManager.getUsername())
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.ADVANCED)
	    .setWaitingTime(86400L)
	    .setDeleted(false)
	    .setOwner(CredentialsManager.getUsername());
	    DataDao.getInstance().saveItem(sharingGroup2, true);

	    // add group members
	    SharingMember sharingMember1 = new SharingMember("kw_test_emergency_1@mailinator.com");
	    SharingMember sharingMember2 = new SharingMember("kw_test_emergency_2@mailinator.com");
	    sharingMember1.save();
	    sharingMember2.save();

	    SharingGroupMember sharingGroupMember1 = new SharingGroupMember();
	    sharingGroupMember1.setGroupUid(groupUid);
	    sharingGroupMember1.setMemberId(sharingMember1.getId());
	    sharingGroupMember1.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember1.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember1.save();

	    SharingGroupMember sharingGroupMember2 = new SharingGroupMember();
	    sharingGroupMember2.setGroupUid(groupUid2);
	    sharingGroupMember2.setMemberId(sharingMember2.getId());
	    sharingGroupMember2.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember2.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember2.save();

	    // add group members and group that is requestable
	    SharingMember sharingMemberUser = new SharingMember(CredentialsManager.getUsername());
	    sharingMemberUser.save();

	    // Requestable
	    SharingGroup sharingGroup4 = new SharingGroup();
	    String groupUid4 = StringUtils.generateUid();
	    sharingGroup4.setUid(groupUid4);
	    sharingGroup4.setSyncState(SyncState.Modified);
	    // Owned by a test address with emergency status NONE and the user as an accepted member.
	    sharingGroup4.setOwner("kw_test_emergency_2@mailinator.com")
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setEmergencyStatus(SharingEmergencyStatus.NONE)
	    .setWaitingTime(86400L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup4, true);

	    SharingGroupMember sharingGroupMember4 = new SharingGroupMember();
	    sharingGroupMember4.setGroupUid(groupUid4);
	    sharingGroupMember4.setMemberId(sharingMemberUser.getId());
	    sharingGroupMember4.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember4.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember4.save();

	    // Only the first row of the ordered password query is used. It is shared to the first two
	    // groups and to the group just created.
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    // With no rows, or a null cursor, only a toast is shown. The groups and memberships stay
	    // without shared items, and the method goes on.
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

		SharedItem si2 = new SharedItem();
		si2.setGroupUid(sharingGroup2.getUid());
		si2.setItemType(DataType.Authentifiant);
		si2.setItemUid(a.getUid());
		si2.save();

		SharedItem si3 = new SharedItem();
		si3.setGroupUid(sharingGroup4.getUid());
		si3.setItemType(DataType.Authentifiant);
		si3.setItemUid(a.getUid());
		si3.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // revoke access
	    SharingGroup sharingGroup6 = new SharingGroup();
	    String groupUid6 = StringUtils.generateUid();
	    sharingGroup6.setUid(groupUid6);
	    sharingGroup6.setSyncState(SyncState.Modified);
	    // Owned by another test address with emergency status ACCEPTED and the user as an accepted
	    // member.
	    sharingGroup6.setOwner("kw_test_emergency_15@mailinator.com")
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setEmergencyStatus(SharingEmergencyStatus.ACCEPTED)
	    .setWaitingTime(86400L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup6, true);

	    SharingGroupMember sharingGroupMember6 = new SharingGroupMember();
	    sharingGroupMember6.setGroupUid(groupUid6);
	    sharingGroupMember6.setMemberId(sharingMemberUser.getId());
	    sharingGroupMember6.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember6.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember6.save();

	    // The previous cursor is closed before it is replaced, so only one query cursor is open at
	    // a time.
	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

		SharedItem si2 = new SharedItem();
		si2.setGroupUid(sharingGroup2.getUid());
		si2.setItemType(DataType.Authentifiant);
		si2.setItemUid(a.getUid());
		si2.save();

		SharedItem si3 = new SharedItem();
		si3.setGroupUid(sharingGroup6.getUid());
		si3.setItemType(DataType.Authentifiant);
		si3.setItemUid(a.getUid());
		si3.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // Revoke access pending
	    SharingGroup sharingGroup8 = new SharingGroup();
	    String groupUid8 = StringUtils.generateUid();
	    sharingGroup8.setUid(groupUid8);
	    sharingGroup8.setSyncState(SyncState.Modified);
	    // Owned by another address with status REQUESTED and a different waiting-time value from
	    // the other groups.
	    sharingGroup8.setOwner("kw_test_emergency_trusting_me_requested@mailinator.com")
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setEmergencyStatus(SharingEmergencyStatus.REQUESTED)
	    .setWaitingTime(1123200L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup8, true);

	    SharingGroupMember sharingGroupMember8 = new SharingGroupMember();
	    sharingGroupMember8.setGroupUid(groupUid8);
	    sharingGroupMember8.setMemberId(sharingMemberUser.getId());
	    sharingGroupMember8.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember8.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember8.save();

	    // Closes the previous cursor before the query whose first password is shared to the first
	    // two groups and this one.
	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

		SharedItem si2 = new SharedItem();
		si2.setGroupUid(sharingGroup2.getUid());
		si2.setItemType(DataType.Authentifiant);
		si2.setItemUid(a.getUid());
		si2.save();

		SharedItem si3 = new SharedItem();
		si3.setGroupUid(sharingGroup8.getUid());
		si3.setItemType(DataType.Authentifiant);
		si3.setItemUid(a.getUid());
		si3.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // Trust me
	    SharingGroup sharingGroup10 = new SharingGroup();
	    String groupUid10 = StringUtils.generateUid();
	    sharingGroup10.setUid(groupUid10);
	    sharingGroup10.setSyncState(SyncState.Modified);
	    // Owned by the user with status ACCEPTED and one accepted test member.
	    sharingGroup10.setOwner(CredentialsManager.getUsername())
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setEmergencyStatus(SharingEmergencyStatus.ACCEPTED)
	    .setWaitingTime(432000L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup10, true);

	    SharingMember sharingMember3 = new SharingMember("kw_test_emergency_i_trust@mailinator.com");
	    sharingMember3.save();

	    SharingGroupMember sharingGroupMember3 = new SharingGroupMember();
	    sharingGroupMember3.setGroupUid(groupUid10);
	    sharingGroupMember3.setMemberId(sharingMember3.getId());
	    sharingGroupMember3.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember3.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember3.save();

	    // All three links in this block point the same password at this single group.
	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup10.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

		SharedItem si2 = new SharedItem();
		si2.setGroupUid(sharingGroup10.getUid());
		si2.setItemType(DataType.Authentifiant);
		si2.setItemUid(a.getUid());
		si2.save();

		SharedItem si3 = new SharedItem();
		si3.setGroupUid(sharingGroup10.getUid());
		si3.setItemType(DataType.Authentifiant);
		si3.setItemUid(a.getUid());
		si3.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // Pending Trust me
	    SharingGroup sharingGroup12 = new SharingGroup();
	    String groupUid12 = StringUtils.generateUid();
	    sharingGroup12.setUid(groupUid12);
	    sharingGroup12.setSyncState(SyncState.Modified);
	    // Owned by the user with status NONE. Its test member's membership stays PENDING.
	    sharingGroup12.setOwner(CredentialsManager.getUsername())
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setEmergencyStatus(SharingEmergencyStatus.NONE)
	    .setWaitingTime(604800L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup12, true);

	    SharingMember sharingMember4 = new SharingMember("kw_test_emergency_i_trust_pending@mailinator.com");
	    sharingMember4.save();

	    SharingGroupMember sharingGroupMember12 = new SharingGroupMember();
	    sharingGroupMember12.setGroupUid(groupUid12);
	    sharingGroupMember12.setMemberId(sharingMember4.getId());
	    sharingGroupMember12.setStatus(SharingStatus.PENDING);
	    sharingGroupMember12.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember12.save();

	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup12.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

		SharedItem si2 = new SharedItem();
		si2.setGroupUid(sharingGroup12.getUid());
		si2.setItemType(DataType.Authentifiant);
		si2.setItemUid(a.getUid());
		si2.save();

		SharedItem si3 = new SharedItem();
		si3.setGroupUid(sharingGroup12.getUid());
		si3.setItemType(DataType.Authentifiant);
		si3.setItemUid(a.getUid());
		si3.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // pending add password
	    SharingGroup sharingGroup14 = new SharingGroup();
	    // Owned by a test address. The user is added as a pending member, and one link shares the
	    // first password. No sync state is set on this group.
	    String groupUid14 = StringUtils.generateUid();
	    sharingGroup14.setUid(groupUid14);
	    sharingGroup14.setOwner("kw_test_emergency_3_pending@mailinator.com")
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setWaitingTime(86400L)
	    .setDeleted(false);
	    DataDao.getInstance().saveItem(sharingGroup14, true);

	    SharingGroupMember sharingGroupMember14 = new SharingGroupMember();
	    sharingGroupMember14.setGroupUid(groupUid14);
	    sharingGroupMember14.setMemberId(sharingMemberUser.getId());
	    sharingGroupMember14.setStatus(SharingStatus.PENDING);
	    sharingGroupMember14.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember14.save();

	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup14.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }

	    // Requester
	    SharingGroup sharingGroup16 = new SharingGroup();
	    String groupUid16 = StringUtils.generateUid();
	    sharingGroup16.setUid(groupUid16);
	    // Owned by the user with status REQUESTED. It has two accepted memberships: a test member
	    // with limited rights and the user as admin.
	    sharingGroup16.setOwner(CredentialsManager.getUsername())
	    .setBackupAction(SharingBackupAction.KWBackupAction_BACKUP_ADD)
	    .setEmergencyType(SharingEmergencyType.BASIC)
	    .setWaitingTime(86400L)
	    .setDeleted(false)
	    .setEmergencyStatus(SharingEmergencyStatus.REQUESTED);
	    DataDao.getInstance().saveItem(sharingGroup16, true);

	    SharingMember sharingMemberRecipient = new SharingMember("kw_test_emergency_requester@mailinator.com");
	    sharingMemberRecipient.save();

	    SharingGroupMember sharingGroupMember16 = new SharingGroupMember();
	    sharingGroupMember16.setGroupUid(groupUid16);
	    sharingGroupMember16.setMemberId(sharingMemberRecipient.getId());
	    sharingGroupMember16.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember16.setPermission(SharingPermission.LIMITED);
	    sharingGroupMember16.save();

	    SharingGroupMember sharingGroupMember116 = new SharingGroupMember();
	    sharingGroupMember116.setGroupUid(groupUid16);
	    sharingGroupMember116.setMemberId(sharingMemberUser.getId());
	    sharingGroupMember116.setStatus(SharingStatus.ACCEPTED);
	    sharingGroupMember116.setPermission(SharingPermission.ADMIN);
	    sharingGroupMember116.save();

	    CursorUtils.close(c);
	    c = DataDao.getInstance().getOrderedAuthefiant(this.getApplicationContext(), null, null);
	    if (c != null && c.moveToFirst()) {
		Authentifiant a = Authentifiant.fromCursor(c);

		// share to groups
		// Add shared items members
		SharedItem si1 = new SharedItem();
		si1.setGroupUid(sharingGroup16.getUid());
		si1.setItemType(DataType.Authentifiant);
		si1.setItemUid(a.getUid());
		si1.save();

	    } else {
		Toast.makeText(this.getApplicationContext(), "NO AUTHENTIFIANTS IN DB", Toast.LENGTH_LONG).show();
	    }
	} catch (DorlezoException e) {
	    Logger.exception(e);
	} finally {
	    // Runs on every exit path. It closes the last cursor opened, or handles null when no query
	    // ran.
	    CursorUtils.close(c);
	}
    }

    /**
     * Dispatches a click by view id. Each case runs one debug action and catches its own expected
     * exceptions. Unknown ids fall into default and do nothing.
     */
    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
	switch(v.getId()) {
	// Stores the login counter typed in the field under the user's "num" preference. A session
	// error is only logged through DorlezoException.log.
	case R.id.setLoginCount:
	    try {
		String rawNumber = ((EditText)findViewById(R.id.loginCount)).getText().toString();
		// parseInt throws NumberFormatException on empty or non-numeric input; nothing is set then.
		PreferenceStore.putInt(getApplicationContext(), CredentialsManager.getUsername(), "num", Integer.parseInt(rawNumber));
		Toast.makeText(getApplicationContext(), "Login count set to : " + rawNumber, Toast.LENGTH_SHORT).show();
	    } catch (final DorlezoException e) {
		e.log();
	    } catch (final NumberFormatException e) {
		Toast.makeText(getApplicationContext(), "Not a number", Toast.LENGTH_SHORT).show();
	    }
	    break;
	case R.id.dorlezoConnect:
	    startActivity(new DorlezoIntent(this, OnboardingDorlezoConnectActivity.class));
	    break;
	case R.id.googlePushId:
	    // Reads the stored "gid" push id, shows it and copies it to the clipboard.
	    String pushID = PreferenceStore.getString(this, "gid");
	    Toast.makeText(this, "Device PushID : " + pushID, Toast.LENGTH_LONG).show();
	    DeviceUtils.copyToClipboard(pushID);
	    break;

	case R.id.decipheringTextAnimationTest:
	    // Animates the clicked button's text from its current length to the 8 characters of
	    // "unlocked". This assumes the clicked view is a Button, because of the cast.
	    TextAnimation textChangeAnimation = new TextAnimation((TextView) v, 1200, ((Button) v).getText().length(), "unlocked".length());
	    textChangeAnimation.start();
	    break;

	case R.id.processStats:
	    // Takes a snapshot of CPU, RAM, Java heap and native heap figures and shows them in one
	    // long toast. It then also sends a "settings" tracking event.
	    float cpu = ProcessStats.getCpuUsage();
	    float ram = ProcessStats.getRamUsage();
	    float javaHeap = ProcessStats.getJavaHeapUsage();
	    long nativeHeap = ProcessStats.getNativeHeapSize();
	    long nativeHeapAllocatedSize = ProcessStats.getNativeHeapAllocatedSize();
	    Toast.makeText(getApplicationContext(), "CPU:" + cpu + "  -  RAM:" + ram + "  -  Java heap:" + javaHeap + " NativeHeapAlloactedSize: " +nativeHeapAllocatedSize + " NateveHeap: " + nativeHeap, Toast.LENGTH_LONG).show();
	    EventTracker.getInstance().track("settings");
	    break;

	case R.id.featuresUpdate:
	    com.dorlezo.managers.FeatureManager.updateFeatures();
	    break;

	case R.id.popup_dialogs:
	    startActivity(new Intent(getApplicationContext(), DebugMenuDialogShowoff.class));
	    break;

	// ObjectHistoryActivity gets the data type as its enum ordinal under "type". Reordering
	// DataType would change which type the receiving screen reads.
	case R.id.show_object_history_password:
	    Intent intent = new Intent(getApplicationContext(), ObjectHistoryActivity.class);
	    intent.putExtra("type", DataType.Authentifiant.ordinal());
	    startActivity(intent);
	    break;

	case R.id.show_object_history_callafen:
	    Intent noteIntent = new Intent(getApplicationContext(), ObjectHistoryActivity.class);
	    noteIntent.putExtra("type", DataType.CallaFen.ordinal());
	    startActivity(noteIntent);

	    break;

	// Encrypts the text field with the typed key and writes the result back into the same field.
	// Encrypt then decrypt with the same key gives the original text in place.
	case R.id.encrypt:
	    String stringToEncrypt = ((EditText)findViewById(R.id.textCipher)).getText().toString();
	    String encryptKey = ((EditText)findViewById(R.id.textCpass)).getText().toString();

	    String result = Cipher.getInstance().encryptString(stringToEncrypt, encryptKey);

	    ((EditText)findViewById(R.id.textCipher)).setText(result);

	    break;

	// Decrypts the field content in place with the typed key. The result replaces the ciphertext
	// in the field.
	case R.id.decrypt:
	    String stringToDecrypt = ((EditText)findViewById(R.id.textCipher)).getText().toString();
	    String decryptKey = ((EditText)findViewById(R.id.textCpass)).getText().toString();

	    String clear = Cipher.getInstance().decryptString(stringToDecrypt, decryptKey);

	    ((EditText)findViewById(R.id.textCipher)).setText(clear);

	    break;

	case R.id.runBreach:
	    BreachService.checkBreaches();
	    break;

	// Deletes stored breach notifications. A DorlezoException is treated as a dead session and
	// only toasted.
	case R.id.clearBreach:
	    try {
		DataDao.getInstance().deleteBreachNotifications(getApplicationContext());
	    } catch (final DorlezoException e) {
		Toast.makeText(getApplicationContext(), "OMG session DEAD!", Toast.LENGTH_LONG).show();
	    }
	    break;

	// Clears breach notifications through the broadcast manager with true as the argument. This is
	// separate from deleting them from storage above.
	case R.id.markBreachAsRead:
	    BroadcastManager.clearBreachNotifications(true);
	    break;

	case R.id.sync:
	    CoreProvider.sync(getApplicationContext());
	    break;

	// If this app is already the default browser only a toast is shown. Otherwise the request flow
	// starts.
	case R.id.default_browser:
	    if (BrowserAndInjectionUtils.isDefaultBrowser(this)) {
		Toast.makeText(this, "Vaultkeep is the default Browser", Toast.LENGTH_LONG).show();
	    } else {
		BrowserAndInjectionUtils.requestDefaultBrowser(this);
	    }
	    break;

	// Each validity check below reads one field, passes it to the matching StringUtils validator
	// and toasts the outcome.
	case R.id.passCheck:
	    String chkPassword = ((EditText)findViewById(R.id.password)).getText().toString();
	    Boolean isValidPwd = StringUtils.isValidPassword(chkPassword);
	    if (isValidPwd) {
		Toast.makeText(getApplicationContext(), "Password valid", Toast.LENGTH_SHORT).show();
	    } else {
		Toast.makeText(getApplicationContext(), "Password Invalid", Toast.LENGTH_SHORT).show();
	    }
	    break;

	case R.id.urlCheck:
	    String chkUrl = ((EditText)findViewById(R.id.url)).getText().toString();
	    Boolean isValidUrl = StringUtils.isValidUrl(chkUrl);
	    if (isValidUrl) {
		Toast.makeText(getApplicationContext(), "url Valid", Toast.LENGTH_SHORT).show();
	    } else {
		Toast.makeText(getApplicationContext(), "url Invalid", Toast.LENGTH_SHORT).show();
	    }
	    break;

	case R.id.emailCheck:
	    String chkEmail = ((EditText)findViewById(R.id.email)).getText().toString();
	    Boolean isValidEmail = StringUtils.isValidEmail(chkEmail);
	    if (isValidEmail) {
		Toast.makeText(getApplicationContext(), "email valid", Toast.LENGTH_SHORT).show();
	    } else {
		Toast.makeText(getApplicationContext(), "email Invalid", Toast.LENGTH_SHORT).show();
	    }
	    break;

	// Resets the per-user onboarding flags through resetOnboardingFlags.
	case R.id.override_onboadring:
	    resetOnboardingFlags();
	    break;

	case R.id.show_addcredafternewacc:
	    Intent onboardingAddPasswords = new Intent(this, OnboardingAddPasswords.class);
	    startActivity(onboardingAddPasswords);
	    break;

	// Does nothing when the billing helper is not set. The callback gets this activity for its
	// result.
	case R.id.consumePurchase:
	    if (billingHelper != null) {
		billingHelper.consumePurchases(new ConsumePurchaseCallback(this));
	    }
	    break;

	// Reads ip and port from the usagelogs fields, not from the overrideUsageLogHost form that
	// setupViews fills, and applies them at once.
	case R.id.override_url:
	    // http://<developerIp>:<port>
	    String usageLogIp = ((EditText)findViewById(R.id.usagelogs_ip)).getText().toString();
	    String usageLogPort = ((EditText)findViewById(R.id.usagelogs_port)).getText().toString();
	    overrideUsageLogUrl(usageLogIp, usageLogPort);
	    break;

	case R.id.override_url_installer:
	    // http://<developerIp>:<port>
	    String installerLogIp = ((EditText)findViewById(R.id.installerlogs_ip)).getText().toString();
	    String installerLogPort = ((EditText)findViewById(R.id.installerlogs_port)).getText().toString();
	    overrideInstallerLogUrl(installerLogIp, installerLogPort);
	    break;

	// Labs1 toggles: the current state decides whether to disable or enable, and a toast reports
	// the new state.
	case R.id.enabale_labs1_btn:
	    if(DebugUtils.isLabs1Enabled()) {
		DebugUtils.disableLabs1(this);
		Toast.makeText(this, "Labs1 disabled", Toast.LENGTH_SHORT).show();
	    } else {
		DebugUtils.enableLabs1(this);
		Toast.makeText(this, "Labs1 enabled", Toast.LENGTH_SHORT).show();
	    }
	    break;
	// Same toggle pattern for Labs2, with its own state query.
	case R.id.enabale_labs2_btn:

	    if(DebugUtils.isLabs2Enabled()) {
		DebugUtils.disableLabs2(this);
		Toast.makeText(this, "Labs2 disabled", Toast.LENGTH_SHORT).show();
	    } else {
		DebugUtils.enableLabs2(this);
		Toast.makeText(this, "Labs2 enabled", Toast.LENGTH_SHORT).show();
	    }
	    break;

	case R.id.javaCrash:
	    triggerJavaCrash();
	    break;

	case R.id.cppCrash:
	    triggerCppCrash();
	    break;

	case R.id.desactivate_injectedjs:
	    BrowserAndInjectionUtils.toggleInjectedJsDeactivation(getApplicationContext());
	    break;

	// The braces give this case's checked variable its own scope. All cases of a switch share one
	// scope, so without them the use_weinre case below could not declare a variable with the same
	// name.
	case R.id.use_remote_injectedjs: {
	    boolean checked = ((ToggleButton) v).isChecked();

	    // When on, the typed location is stored. When off, the field is cleared and null is
	    // stored, which onStart reads as "not set" and leaves the toggle unchecked.
	    if (checked) {
		String injectedJsLocation = ((EditText) findViewById(R.id.remote_injectedjs_location)).getText().toString();
		BrowserAndInjectionUtils.setRemoteInjectedJsLocation(getApplicationContext(), injectedJsLocation);
	    } else {
		((EditText) findViewById(R.id.remote_injectedjs_location)).setText("");
		BrowserAndInjectionUtils.setRemoteInjectedJsLocation(getApplicationContext(), null);
	    }

	    break;
	}

	case R.id.use_weinre:
	    boolean checked = ((ToggleButton)v).isChecked();

	    // Same pattern as the remote injected-script toggle: store the typed location when on, and
	    // clear the field and store null when off.
	    if(checked) {
		String weinreLocation = ((EditText)findViewById(R.id.weinre_location)).getText().toString();
		BrowserAndInjectionUtils.setWeinreLocation(getApplicationContext(), weinreLocation);
	    } else {
		((EditText)findViewById(R.id.weinre_location)).setText("");
		BrowserAndInjectionUtils.setWeinreLocation(getApplicationContext(), null);

	    }
	    break;
	case R.id.setupUsageLogsLogging:
	    setupUsageLogsLogging();
	    break;
	case R.id.setupDebugLogging:
	    setupDebugLogging();
	    break;
	case R.id.setupReleaseLogging:
	    setupReleaseLogging();
	    break;
	case R.id.resetCppLogs:
	    resetCppLogs();
	    break;
	case R.id.exportCppLogs:
	    exportCppLogs();
	    break;
	// Stores the current account with the password encrypted by the app-data cipher before it is
	// handed to AccountsManager. The two store exceptions and the session exception are each only
	// logged.
	case R.id.store_current_credential:
	    try {
		AccountsManager.storeAccount(this, CredentialsManager.getUsername(), Cipher.getInstance().encryptAppDataString(CredentialsManager.getPassword()), CredentialsManager.getServerKey(), true);
	    } catch (AccountStoreException e) {
		Logger.error("Store exception ;", e);
	    } catch (AccountStoreIOException e) {
		Logger.error("Store exception ;", e);
	    } catch (DorlezoException e) {
		Logger.exception(e);
	    }
	    break;

	// The "Populated" toast appears even if the dummy-data method logged an exception and stopped
	// early.
	case R.id.sharing_add_dummy_data_to_db:
	    addSharingDummyData();
	    Toast.makeText(CurrentSession.getContext(), "Populated", Toast.LENGTH_SHORT).show();
	    break;

	case R.id.emergency_add_dummy_data_to_db:
	    addEmergencyDummyData();
	    Toast.makeText(CurrentSession.getContext(), "Populated", Toast.LENGTH_SHORT).show();
	    break;

	// Sets two per-user flags so onboarding shows again after an update. A DorlezoException here
	// is ignored without any message.
	case R.id.force_onboarding_on_update:
	    try {
		PreferenceStore.putBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(), "showOnboardingAfterUpdate", true);
		PreferenceStore.putBoolean(CurrentSession.getContext(), CredentialsManager.getUsername(), "showSharingOnboardingAfterUpdateDone", false);

	    } catch (DorlezoException e) {
	    }
	    break;

	case R.id.create_allow_screenshot_file:
	    // The file name is derived from a hash of "window_flag" and placed in the root of external
	    // storage. The delete case below builds the same name, so the two buttons act on one file.
	    File ignoreFile = new File(Environment.getExternalStorageDirectory(), ".dorlezo-" + StringUtils.hash("window_flag") + ".ignore");
	    // An existing file is reported, not recreated. If createNewFile throws, the break inside
	    // the catch leaves the switch before the "FILE CREATED" toast.
	    if(!ignoreFile.exists()) {
		try {
		    ignoreFile.createNewFile();
		} catch (IOException e) {
		    Toast.makeText(CurrentSession.getContext(), "ERROR DURING FILE CREATION", Toast.LENGTH_SHORT).show();
		    break;
		}
		Toast.makeText(CurrentSession.getContext(), "FILE CREATED", Toast.LENGTH_SHORT).show();
	    } else {
		Toast.makeText(CurrentSession.getContext(), "FILE ALREADY EXISTS", Toast.LENGTH_SHORT).show();
	    }
	    break;

	case R.id.delete_allow_screenshot_file:
	    // Uses the same name as the create case. The result of delete decides which toast is
	    // shown.
	    File file = new File(Environment.getExternalStorageDirectory(), ".dorlezo-" + StringUtils.hash("window_flag") + ".ignore");
	    if(file.exists()) {
		if(file.delete()) {
		    Toast.makeText(CurrentSession.getContext(), "FILE DELETED", Toast.LENGTH_SHORT).show();
		} else {
		    Toast.makeText(CurrentSession.getContext(), "ERROR FILE NOT DELETED", Toast.LENGTH_SHORT).show();
		}
	    } else {
		Toast.makeText(CurrentSession.getContext(), "FILE NOT EXISTS", Toast.LENGTH_SHORT).show();
	    }
	    break;
	case R.id.saveDorlezoIni:
	    saveDorlezoIni();
	    break;
	default:
	    break;
	}
    }

    /**
     * Inflates the debug layout, routes the listed buttons to onClick, fills the settings
     * controls, reveals the credential views for test accounts, starts loading sharing data and
     * binds to AuthenticationService. Only views registered here reach onClick from this listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.debug);

	findViewById(R.id.setLoginCount).setOnClickListener(this);
	findViewById(R.id.googlePushId).setOnClickListener(this);
	findViewById(R.id.featuresUpdate).setOnClickListener(this);
	findViewById(R.id.dorlezoConnect).setOnClickListener(this);
	findViewById(R.id.decipheringTextAnimationTest).setOnClickListener(this);
	findViewById(R.id.show_object_history_password).setOnClickListener(this);
	findViewById(R.id.show_object_history_callafen).setOnClickListener(this);
	findViewById(R.id.runBreach).setOnClickListener(this);
	findViewById(R.id.clearBreach).setOnClickListener(this);
	findViewById(R.id.markBreachAsRead).setOnClickListener(this);
	findViewById(R.id.encrypt).setOnClickListener(this);
	findViewById(R.id.decrypt).setOnClickListener(this);
	findViewById(R.id.passCheck).setOnClickListener(this);
	findViewById(R.id.javaCrash).setOnClickListener(this);
	findViewById(R.id.cppCrash).setOnClickListener(this);
	findViewById(R.id.desactivate_injectedjs).setOnClickListener(this);
	findViewById(R.id.use_remote_injectedjs).setOnClickListener(this);
	findViewById(R.id.use_weinre).setOnClickListener(this);
	findViewById(R.id.setupUsageLogsLogging).setOnClickListener(this);
	findViewById(R.id.setupDebugLogging).setOnClickListener(this);
	findViewById(R.id.setupReleaseLogging).setOnClickListener(this);
	findViewById(R.id.resetCppLogs).setOnClickListener(this);
	findViewById(R.id.exportCppLogs).setOnClickListener(this);
	findViewById(R.id.saveDorlezoIni).setOnClickListener(this);
	findViewById(R.id.override_url).setOnClickListener(this);
	findViewById(R.id.override_url_installer).setOnClickListener(this);
	findViewById(R.id.override_onboadring).setOnClickListener(this);
	findViewById(R.id.consumePurchase).setOnClickListener(this);
	findViewById(R.id.enabale_labs1_btn).setOnClickListener(this);
	findViewById(R.id.default_browser).setOnClickListener(this);
	findViewById(R.id.enabale_labs2_btn).setOnClickListener(this);
	findViewById(R.id.sharing_add_dummy_data_to_db).setOnClickListener(this);
	findViewById(R.id.emergency_add_dummy_data_to_db).setOnClickListener(this);
	findViewById(R.id.force_onboarding_on_update).setOnClickListener(this);
	findViewById(R.id.create_allow_screenshot_file).setOnClickListener(this);
	findViewById(R.id.delete_allow_screenshot_file).setOnClickListener(this);
	findViewById(R.id.popup_dialogs).setOnClickListener(this);
	findViewById(R.id.processStats).setOnClickListener(this);

	// Runs after the click listeners are attached. The checkbox listeners it attaches are separate
	// objects, not this activity.
	setupViews();

	try {
	    // Credential views are made visible only when the username starts with kw_test_. If
	    // getting the username throws, the views keep their layout visibility.
	    if (CredentialsManager.getUsername().startsWith("kw_test_")) {
		findViewById(R.id.credentialsManager).setVisibility(View.VISIBLE);
		findViewById(R.id.credentialsManagerService).setVisibility(View.VISIBLE);

	    }
	} catch (DorlezoException e) {
	}


	// Keeps the soft keyboard hidden on entry, even though the screen has many edit fields.
	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

	runLoadSharingDataTask();

	// BIND_AUTO_CREATE creates the service if needed. The connection object receives the bound
	// service, and onDestroy unbinds only when isBound is set.
	bindService(new Intent(this, AuthenticationService.class),
		serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Releases the billing helper and the service binding. super.onDestroy is called first, and
     * the cleanup follows.
     */
    @Override
    public void onDestroy(){
	super.onDestroy();
	try {
	    // A dispose that throws IllegalArgumentException is ignored, with a stack trace only in
	    // debug builds.
	    if (billingHelper != null) {
		billingHelper.dispose();
	    }
	} catch (IllegalArgumentException exception) {
	    if(DebugUtils.isDebug()) {
		exception.printStackTrace();
	    }
	} finally {
	    // In finally, so the helper reference is cleared and the unbind check runs even when
	    // dispose throws.
	    billingHelper = null;

	    // Unbind from the service
	    if (isBound) {
		// isBound is reset after unbinding so the same connection is never unbound twice.
		unbindService(serviceConnection);
		isBound = false;
	    }
	}
    }

    /**
     * Refreshes values that can change while the screen is away: username, login count, version,
     * log-to-SD toggle, the debug-file button and injected-script settings. The native ini editor
     * is reloaded last.
     */
    @Override
    protected void onStart() {
	super.onStart();
	// Any exception while reading the username, not just DorlezoException, shows "Session LOST!"
	// in its place.
	try {
	    ((TextView)findViewById(R.id.username)).setText(CredentialsManager.getUsername());
	} catch (final Exception e) {
	    ((TextView)findViewById(R.id.username)).setText("Session LOST!");
	}
	// Shows the per-user "num" counter as text. A session error only prints its stack trace, and
	// the field keeps its previous text.
	try {
	    ((EditText)findViewById(R.id.loginCount)).setText(String.valueOf(PreferenceStore.getInt(getApplicationContext(), CredentialsManager.getUsername(), "num")));
	} catch (final DorlezoException e) {
	    e.printStackTrace();
	}
	((TextView)findViewById(R.id.version)).setText(VersionInfo.versionName);
	((ToggleButton)findViewById(R.id.logtosd)).setChecked(LogSettings.LOG_TO_SD);
	((ToggleButton)findViewById(R.id.logtosd)).setOnCheckedChangeListener(new LogToSdListener(this));

	// The createDebug button gets a different listener each start: delete when the debug file
	// exists, create otherwise. The label shows the matching state.
	if (DebugUtils.getDebugFile(getApplicationContext()).exists() == true) {
	    ((TextView)findViewById(R.id.debugfile)).setText("debug file exists");
	    ((Button)findViewById(R.id.createDebug)).setOnClickListener(new DeleteDebugFileListener(this));
	} else {
	    ((TextView)findViewById(R.id.debugfile)).setText("DebugOn");
	    ((Button)findViewById(R.id.createDebug)).setOnClickListener(new CreateDebugFileListener(this));
	}

	// The field and toggle are only filled when a location is stored. A null location leaves both
	// as they already are.
	String weinreLocation = BrowserAndInjectionUtils.getWeinreLocation(getApplicationContext());
	if(weinreLocation != null) {
	    ((EditText)findViewById(R.id.weinre_location)).setText(weinreLocation);
	    ((ToggleButton)findViewById(R.id.use_weinre)).setChecked(true);
	}

	// The same restore rule applies to the remote injected-script location: a stored value fills
	// the field and checks the toggle.
	String injectedJsLocation = BrowserAndInjectionUtils.getRemoteInjectedJsLocation(getApplicationContext());
	if (injectedJsLocation != null) {
	    ((EditText)findViewById(R.id.remote_injectedjs_location)).setText(injectedJsLocation);
	    ((ToggleButton)findViewById(R.id.use_remote_injectedjs)).setChecked(true);
	}

	// The deactivation toggle is only ever set to checked here, never unchecked.
	if(BrowserAndInjectionUtils.isInjectedJsDeactivated(getApplicationContext())) {
	    ((ToggleButton)findViewById(R.id.desactivate_injectedjs)).setChecked(true);
	}

	// Runs on every start, so unsaved edits in the ini editor are replaced by the file's current
	// content whenever the activity comes back to the foreground.
	loadKwiftIniFile();
    }

}
