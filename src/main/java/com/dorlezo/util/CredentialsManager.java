/*
 * Holds the signed-in user's credentials and session state in one lazily created static instance
 * that is reached through static accessors. login or createAccount fills in the instance with the
 * username, password, device-derived key, session id and anonymous id, and marks it logged in.
 * Every guarded getter and setter then calls ensureInitialized, which throws until that has
 * happened. Per-user values persist through PreferenceStore, encrypted with the plain or combined
 * password, and device ids live in private files cached in static fields. logout drops the
 * instance, so guarded calls fail again until the next login.
 */
package com.dorlezo.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.dorlezo.async.BroadcastManager;
import com.dorlezo.authentication.helper.AuthenticationHelper;
import com.dorlezo.authentication.accountsmanager.AccountsManager;
import com.dorlezo.android.browser.BrowserBridge;
import com.dorlezo.core.Cipher;
import com.dorlezo.core.premium.PremiumInfo;
import com.dorlezo.core.domain.OtpStatus;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.http.logs.AccountCreationLogger;
import com.dorlezo.http.logs.UsageLogger;
import com.dorlezo.locking.manager.LockManager;
import com.dorlezo.managers.FeatureManager;
import com.dorlezo.sync.SyncManager;
import com.dorlezo.stats.metrics.MetricsBuilder;
import com.dorlezo.stats.metrics.MetricsField;
import com.dorlezo.storage.userdata.DataDao;
import com.dorlezo.storage.userdata.UserDataStorage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class CredentialsManager
{
    /**
     * Cached id from the "dev.id" file; it is static, so it outlives logout, and initialize, login
     * and createAccount refresh it.
     */
    private static String deviceId = null;
    /**
     * Cached id from the "adev.id" file, refreshed by initialize and login.
     */
    private static String adDeviceId = null;
    /**
     * Kept on the instance, so it reads as false again once logout drops the instance.
     */
    private boolean lockBypassed;
    /**
     * Persists whatever the account-creation and usage loggers have buffered.
     */
    static void flushUsageLogs ()
    {
    	AccountCreationLogger.saveBuffer();
    	UsageLogger.saveBuffer();
    }

    /**
     * Reset to false by logout; read and written only through the instance methods isPendingSync
     * and setPendingSync.
     */
    private boolean pendingSync = false;

    /**
     * Guard for most accessors: it passes only when an instance exists and its loggedIn flag is
     * set, so an instance built by getInstance alone still fails until login or createAccount
     * runs.
     */
    private static void ensureInitialized ()
    {
        if ((instance == null) || ! instance.isLoggedIn ())
        {
            throw new DorlezoException ("Credentials Manager is NULL or was not instantiated!!");
        }
    }

    /**
     * Creates the instance on first use; after logout sets it to null, the next call makes a fresh
     * one that is not logged in.
     */
    public static CredentialsManager getInstance ()
    {
        if (instance == null)
        {
            instance = new CredentialsManager ();
        }
        return instance;
    }

    /**
     * Ensures an instance exists, loads both device ids into the static caches, then drops
     * buffered broadcast intents and resets feature state.
     */
    public static void initialize (Context app)
    {
        getInstance ();
        adDeviceId = readAdDeviceId (app);
        deviceId = readDeviceId (app);
        BroadcastManager.removeAllBufferedIntent ();
        FeatureManager.reset();

    }

    /**
     * The key is stored before anything else because UserDataStorage is opened with
     * getCombinedPassword, which prefixes this key to the password. A non-empty key also sets the
     * per-user "otp2" flag, and a failure there is only logged. In debug builds the authentication
     * helper is re-stored with the key included.
     */
    public static void saveServerKey (Context context, String serverKey)
    {
        ensureInitialized ();
        instance.serverKey = serverKey;
        if (DebugUtils.isDebug())
        {
            AuthenticationHelper.clear (context);
            AuthenticationHelper.store (context, instance.username, instance.password, instance.serverKey);
        }
		UserDataStorage.open(context, instance.username, getCombinedPassword());
        try
        {
        	Logger.debug("RECEIVED SERVER KEY, SAVING OTP2 STATE! ");
        	if ( StringUtils.isNotEmpty( serverKey ))
        	{
        		PreferenceStore.putBoolean ( context, getUsername(), "otp2", true);
        	}
        }
        catch ( Exception exception)
        {
        	Logger.log("Cannot save the user permanent token request for otp2 for the user, reason : "+exception.getMessage(), exception);
        }
    }

    /**
     * login resets this status to null and createAccount sets it to YES.
     */
    public static void setPremiumStatus (OtpStatus premiumStatus)
    {
        ensureInitialized ();
        instance.premiumStatus = premiumStatus;
    }

    public static OtpStatus getPremiumStatus ()
    {
        ensureInitialized ();
        return instance.premiumStatus;
    }

    /**
     * Master and secondary passwords exclude each other: this call clears the secondary one and
     * also records the master as the last password.
     */
    public static void setMasterPassword (String masterPassword)
    {
        ensureInitialized ();
        instance.masterPassword = masterPassword;
        instance.lastPassword = masterPassword;
        instance.secondaryPassword = "";
    }

    public static void setLastPassword (String lastPassword)
    {
        ensureInitialized ();
        instance.lastPassword = lastPassword;
    }

    /**
     * Returns the lowercased name that login or createAccount set.
     */
    public static String getUsername ()
    {
        ensureInitialized ();
        return instance.username;
    }

    /**
     * The username is lowercased first, so "Alice" and "alice" share the same preferences and
     * database. loggedIn is set before the other steps so that the guarded helpers called later
     * pass. The device id must be read before loadUki, because loadUki derives a new key from the
     * static deviceId when none is stored. Premium info is loaded last.
     */
    public static void login (final Context context, final String userName, final String passwordPlainText)
    {
        final String username = userName.toLowerCase ();
        getInstance ();
        instance.loggedIn = true;
        instance.username = username;
        instance.password = passwordPlainText;

        deviceId = readDeviceId (context);
        instance.loadUki (context, username, passwordPlainText);
        adDeviceId = readAdDeviceId (context);
        // The session id is the login time in whole epoch seconds, for example 12345678 ms gives
        // "12345".
        instance.sessionId = Long.valueOf (System.currentTimeMillis () / 1000).toString ();
        instance.premiumStatus = null;


        // Only an account whose key was already persisted has a stored anonymous id to decrypt
        // with the plain password; a decryption error is swallowed and leaves the id unchanged.
        if (instance.ukiStored)
        {
            try
            {
                Logger.debug("Calling Anonymous userID");
                String safeAnonymousDecryptedContainer = PreferenceStore.getString(context, username, "anonID");

                if (safeAnonymousDecryptedContainer != null)
                {
                    instance.setAnonymousUserId(StringUtils.decrypt(passwordPlainText, safeAnonymousDecryptedContainer));
                }
                else
                {
            		Logger.log("anonyser = null");
                }

            }
            catch ( Exception exception )
            {

            }
        }

        Logger.log("CredentialsManager", String.format("Credentials Manager Initiated with Username %s and password is initialized = %b", instance.username, instance.passwordInitialized));
        Logger.log("CredentialsManager", String.format("Uki is stored= %b and registered= %b", instance.ukiStored, instance.ukiRegistered));

        AuthenticationHelper.store(context, username, passwordPlainText, null);
        loadPremiumResponse (context, username);
    }

    /**
     * Runs whether or not anyone is logged in: the authentication helper, lock, session timers,
     * storage and buffered intents are always handled, while the per-user fields are cleared only
     * when an instance exists.
     */
    public static void logout (final Context context, final boolean stats)
    {
        AuthenticationHelper.clear(context);
        // make sure the user is locked
        LockManager.getInstance().lock();

        TimeConstants.sessionEnd = (System.currentTimeMillis () / 1000);
        // Duration is in seconds, for example a start of 1000 and an end of 1600 gives 600; both
        // timer fields are then zeroed.
        long duration = TimeConstants.sessionEnd - TimeConstants.sessionStart;
        TimeConstants.sessionEnd = 0;
        TimeConstants.sessionStart = 0;


        if(stats)
        {
        	// The flag picks between the older usage logger and the metrics builder for reporting
        	// the session length.
        	if(BuildFlags.useNewUsageLogs == false)
        	{
        		UsageLogger.logSessionDuration (context, duration);
        	}
        	else
        	{
        		MetricsBuilder.create().origin(MetricsField.FROM_MOBILE).duration(duration).send(true);
        	}
        }

        BrowserBridge.post(new BrowserLogoutTask (context, stats));
        if (instance != null)
        {
            // Account state is updated while the username is still set, because it is passed here
            // and cleared just below.
            AccountsManager.setLoggedIn (context, false, instance.username);
            SyncManager.stop ();
            instance.username = null;
            instance.password = null;
            instance.sessionId = null;
            instance.masterPassword = "";
            instance.secondaryPassword = "";
            instance.serverKey = null;

            instance.lastPassword = null;
            instance.pendingSync = false;
            instance.uki = null;

            instance.passwordInitialized = false;
            instance.sessionReady = false;
            instance.ukiRegistered = false;
            instance.ukiStored = false;

            instance.loggedIn = false;

            instance.premiumInfo = null;
            instance.premiumStatus = null;
            instance.loggedIn = false;

            // Dropping the instance makes isLoggedIn return false and makes every
            // ensureInitialized guard throw until the next login or createAccount.
            instance = null;
        }

        UserDataStorage.close();

        BroadcastManager.removeAllBufferedIntent ();

    }

    /**
     * Writes a fresh id to the named private file and returns it: a hash of a generated uid, or
     * for "dev.id" the platform ANDROID_ID instead. A write failure is ignored, but if closing the
     * streams throws, the method returns null instead of the id.
     */
    private static String readOrCreateDeviceId (Context context, String deviceFileName)
    {
        OutputStreamWriter outputWriter = null;
        FileOutputStream fOut = null;
        String newDeviceId = StringUtils.hash(StringUtils.generateUid());

        if(deviceFileName.equals("dev.id"))
            newDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);


        // Saves the ID
        try
        {
            fOut = context.openFileOutput (deviceFileName, Context.MODE_PRIVATE);
            outputWriter = new OutputStreamWriter (fOut);
            outputWriter.write (newDeviceId);
            outputWriter.flush ();
            // The account-creation logger hears of the id only after it has been written and
            // flushed.
            AccountCreationLogger.onDeviceIdCreated(context, newDeviceId);

        }
        catch (Throwable e)
        {
            // the id is still returned if the streams can be closed
        }
        finally
        {
            try
            {
                outputWriter.close ();

                fOut.close ();
            }
            catch (Exception e)
            {
                newDeviceId = null;
            }
        }

        return newDeviceId;
    }

    static native void jniUserLogin ();

    static native void jniUserLogout ();

    static native void jniUserIsLoggedIn ();

    static native void jniUserIsLoggedOut ();

    /**
     * Entry point for native code: the not-logged-in exception is swallowed and null is returned
     * in its place.
     */
    public static String jniGetUki ()
    {
        try
        {
            return getUki ();
        }
        catch (DorlezoException e)
        {

        }

        return null;
    }

    /**
     * Same pattern as jniGetUki: null when nobody is logged in.
     */
    public static String jniGetUsername ()
    {
        try
        {
            return getUsername ();
        }
        catch (DorlezoException e)
        {

        }

        return null;
    }

    /**
     * Returns the combined server-key and password string, or null when nobody is logged in.
     */
    public static String jniGetPassword ()
    {
        try
        {
            return getCombinedPassword ();
        }
        catch (DorlezoException e)
        {

        }

        return null;
    }

    /**
     * Unlike the other native getters, this one never returns null: a missing id or a failed guard
     * gives "", and the failure is logged.
     */
    public static String jniGetAnonymousUserId ()
    {
        try
        {
            String id = getAnonymousUserId ();
            return (id != null ? id : "");
        }
        catch (DorlezoException e)
        {
            Logger.log (e);
        }
        return "";
    }

    /**
     * Returns the session id, or "" with the exception logged when nobody is logged in.
     */
    public static String jniGetAnonymousSessionId ()
    {
        try
        {
            return getSessionId ();
        }
        catch (DorlezoException e)
        {
            Logger.log (e);
        }
        return "";
    }

    /**
     * Counterpart of setMasterPassword: it clears both the master and the last password.
     */
    public static void setSecondaryPassword (String secondaryPassword)
    {
        ensureInitialized ();
        instance.secondaryPassword = secondaryPassword;
        instance.lastPassword = null;
        instance.masterPassword = "";
    }

    /**
     * Returns false without throwing when no instance exists.
     */
    public static boolean isLockBypassed ()
    {
        if (instance != null)
        {
            return instance.lockBypassed;
        }
        return false;
    }

    public static void setLockBypassed (boolean lockBypassed)
    {
        if (instance != null)
        {
            instance.lockBypassed = lockBypassed;
        }
    }

    public static PremiumInfo getPremiumInfo ()
    {
        ensureInitialized ();
        return instance.premiumInfo;
    }

    public static String getPassword ()
    {
        ensureInitialized ();
        return instance.password;
    }

    /**
     * The server key, when non-empty, is prepended to the password, so key "K1" with password "pw"
     * gives "K1pw"; a null or empty key yields the password alone. The result keys the user
     * storage and the pin code decryption.
     */
    public static String getCombinedPassword ()
    {
    	String password = "";
        ensureInitialized ();
        if(StringUtils.isNotEmpty(instance.serverKey))
        	password = instance.serverKey + instance.password;
        else
        	password = instance.password;
        return password;
    }

    public static String getUki ()
    {
        ensureInitialized ();
        return instance.uki;

    }

    /**
     * Falls back to reading the file when the cache is empty, without storing the result in the
     * static field.
     */
    public static String getAdDeviceId (Context context)
    {
        return adDeviceId != null ? adDeviceId : readAdDeviceId (context);
    }

    public static String getServerKey ()
    {
        ensureInitialized ();
        return instance.serverKey;
    }

    /**
     * Same fallback as getAdDeviceId, for the "dev.id" file.
     */
    public static String getDeviceId (Context context)
    {
        return deviceId != null ? deviceId : readDeviceId (context);
    }

    public static boolean isUkiStored ()
    {
        ensureInitialized ();
        return instance.ukiStored;
    }

    /**
     * Marks the session fully ready, then writes the "valid" flag and the key encrypted with the
     * plain password, which loadUki decrypts on the next login for this user.
     */
    public static void persistUki (Context app)
    {
        ensureInitialized ();
        instance.sessionReady = true;
        instance.passwordInitialized = true;

        instance.ukiRegistered = true;
        instance.ukiStored = true;
        PreferenceStore.putBoolean (app, instance.username, "valid", instance.ukiRegistered);
        PreferenceStore.putString (app, instance.username, "uki", StringUtils.encrypt (instance.password, instance.uki));
    }

    /**
     * Drops the tables, closes storage and deletes the database named by the hashed username plus
     * a ".debug" or ".aes" suffix, then clears the user's preferences. If nobody is logged in,
     * getUsername throws after the tables are dropped, and the failure is only logged.
     */
    public static void clearUserData (Context context)
    {
        try
        {
            DataDao.getInstance ().dropAllTables ();
            UserDataStorage.close ();
            if (StorageFlags.useDebugDatabase ())
            {
                context.deleteDatabase (StringUtils.hash (getUsername ()) + ".debug");
            }
            else
            {
                context.deleteDatabase (StringUtils.hash (getUsername ()) + ".aes");
            }
            PreferenceStore.clearUser (context, getUsername ());
        }
        catch (Exception e)
        {
            Logger.debug ("FAILED TO CLEAR USER DATA! :" + e.getMessage ());
        }
    }

    /**
     * Same cleanup as clearUserData, with logout last, because logout nulls the instance that
     * getUsername reads; if any earlier step throws, logout is skipped.
     */
    public static void clearUserDataAndLogout (Context context)
    {
        try
        {
            DataDao.getInstance ().dropAllTables ();
            UserDataStorage.close ();
            if (StorageFlags.useDebugDatabase ())
            {
                context.deleteDatabase (StringUtils.hash (getUsername ()) + ".debug");
            }
            else
            {
                context.deleteDatabase (StringUtils.hash (getUsername ()) + ".aes");
            }
            PreferenceStore.clearUser (context, getUsername ());
            logout (context, true);
        }
        catch (Exception e)
        {
            Logger.debug ("FAILED TO CLEAR USER DATA! :" + e.getMessage ());
        }
    }

    /**
     * Ready only when a stored key was found and decrypted to a non-blank value, or after
     * persistUki; with no instance it logs and returns false.
     */
    public static boolean isReady ()
    {
    	boolean ready = false;
    	if( instance == null )
    	{
    		Logger.debug("PASSCHECK", String.format("Credentials manager = null "));
    	}
    	else
    	{
    		ready =  instance.sessionReady && instance.passwordInitialized;
    	}
    	return ready;
    }

    public static String getSessionId ()
    {
        ensureInitialized ();
        Logger.verbose("usage logs, sessionid = "+ instance.sessionId);
        return instance.sessionId;
    }

    public static String getAnonymousUserId ()
    {
        ensureInitialized ();
        return instance.anonymousUserId;
    }

    /**
     * Runs the logout task on a new thread, so the caller does not wait for it.
     */
    public static void nativeUserIsLoggedOut ()
    {
        UserLogoutTask userLogoutTask = new UserLogoutTask ();
        Thread t= new Thread(userLogoutTask);
        t.start();
    }

    public static String getMasterPassword ()
    {
        ensureInitialized ();
        return instance.masterPassword;
    }

    public static String getSecondaryPassword ()
    {
        ensureInitialized ();
        return instance.secondaryPassword;
    }

    public static String getLastPassword ()
    {
        ensureInitialized ();
        return instance.lastPassword;
    }

    /**
     * Sets up a new account much like login does. The key is derived from the freshly read device
     * id and marked registered, but it is not stored until persistUki runs. A new anonymous id is
     * saved encrypted with the plain password, which lets later logins recover it, and premium
     * starts as YES with an empty PremiumInfo. Returns the derived key.
     */
    public static String createAccount (Context context, String username, String passwordPlainText)
    {
        username = username.toLowerCase ();
        getInstance ();
        instance.loggedIn = true;
        instance.username = username;
        instance.password = passwordPlainText;
        instance.premiumInfo = new PremiumInfo ();

        deviceId = readDeviceId (context);
        instance.sessionId = Long.valueOf (System.currentTimeMillis () / 1000).toString ();
        instance.uki = StringUtils.deriveUki (deviceId);
        instance.ukiRegistered = true;
        String anonId = StringUtils.generateUid();
        instance.setAnonymousUserId(anonId);
        PreferenceStore.putString(context, username, "anonID", StringUtils.encrypt(passwordPlainText, anonId));
        Logger.log("CredentialsManager", String.format("Uki is stored= %b and registered= %b", instance.ukiStored, instance.ukiRegistered));

        instance.premiumStatus = OtpStatus.YES;

        AuthenticationHelper.store(context, username, passwordPlainText, null);
        return instance.uki;
    }

    /**
     * Each call starts a separate thread; nothing prevents overlapping runs.
     */
    public static void startLoginTask ()
    {
        Thread t = new Thread (new LoginTask ());
        t.start();
    }

    public static void startLogoutTask ()
    {
        Thread t = new Thread(new LogoutTask());
        t.start();
    }

    /**
     * Reports the flag without throwing when no instance exists.
     */
    public static boolean isLoggedIn ()
    {
        if (instance != null)
        {
            return instance.loggedIn;
        }
        return false;
    }

    /**
     * Returns null unless the user's "pincodeOn" flag is set. The stored value is decrypted with
     * the combined password, so any change of server key changes the decryption key. Any failure,
     * including nobody being logged in, is logged and yields null.
     */
    public static String getPincode (Context app)
    {
        String pinCode = null;
        try
        {
            boolean pinOn = PreferenceStore.getBoolean (app, CredentialsManager.getUsername (), "pincodeOn");
            if (pinOn)
            {
                String code = PreferenceStore.getString (app, CredentialsManager.getUsername (), "pincodeValue");

                // decrypt pin code
                pinCode = StringUtils.decrypt (CredentialsManager.getCombinedPassword (), code);

            }
        }
        catch (Exception e)
        {
            Logger.debug ("Security Manager", "Unable to get Pincode availability for user, due to : " + e.getMessage ());
        }

        return pinCode;
    }

    /**
     * For info marked as coming from the server, compares it with the previously stored server
     * response, decrypted with the app cipher. A change in status code or premium flag, or in
     * expiry date while both are premium, removes the three renewal-notification flags and the
     * grace-period flag. The new info is stored in every case.
     */
    public void updatePremiumInfo (PremiumInfo info)
    {
        Context ctx = CurrentSession.getContext ();
            	
        if(info.isFromServer() )
        {		
            String encodedInfo = PreferenceStore.getString (ctx, this.instance.username, "premiumServerResponse");
            String decodedResponse = Cipher.getInstance().decryptAppDataString(encodedInfo);
            if(StringUtils.isNotEmpty( decodedResponse))
            {
                PremiumInfo previousInfo = new PremiumInfo(decodedResponse,false);
                boolean updateNotifications = false;
                if ( info.getStatusCode() != previousInfo.getStatusCode() )
                    updateNotifications = true;
                if(info.isPremium() != previousInfo.isPremium() )
                    updateNotifications = true;
                if(info.isPremium() &&  previousInfo.isPremium())
                {
                    if(info.getExpiryDate() != previousInfo.getExpiryDate() )
                        updateNotifications = true;
                }
                if (updateNotifications)
                {

                    PreferenceStore.remove(ctx, this.instance.username, "premium_renewal_first_notification_done");
                    PreferenceStore.remove(ctx, this.instance.username, "premium_renewal_second_notification_done");
                    PreferenceStore.remove(ctx, this.instance.username, "premium_renewal_third_notification_done");
                    PreferenceStore.remove(ctx, this.instance.username, "gracePeriodEndNotified");
                }
            }
    
        }
    	
        this.premiumInfo = info;

    }

    public void setPendingSync (boolean pendingSync)
    {
        this.pendingSync = pendingSync;
    }

    /**
     * Writes to the static instance, not to this object, although both are the same once
     * getInstance has run.
     */
    public void setAnonymousUserId ( String id )
    {
        Logger.debug("Anonymous UserID set to : "+id);
        instance.anonymousUserId = id;
    }

    public boolean isPendingSync ()
    {
        return this.pendingSync;
    }

    /**
     * Deletes only the ".aes" database for the current user; the ".debug" name used by
     * clearUserData is not touched, and failures are only logged.
     */
    public void deleteUserDatabase (Context app)
    {
        try
        {
            if ( ! app.deleteDatabase (StringUtils.hash (CredentialsManager.getUsername ()) + ".aes"))
            {
            	Logger.debug ("unable to Deleted database file,");
            }else
        		Logger.verbose("Deleted database file");
        }
        catch (Exception e)
        {
            Logger.debug ("FAILED TO CLEAR USER DATA! :" + e.getMessage ());
        }

    }

    /**
     * True once a key exists in preferences for this user; set by loadUki or persistUki.
     */
    private boolean ukiStored = false;

    /**
     * True whenever a stored key was found, even if it failed to decrypt, or after persistUki.
     */
    private boolean sessionReady = false;

    /**
     * Mirrors the per-user "valid" preference when a key is loaded; createAccount sets it
     * directly.
     */
    private boolean ukiRegistered = false;

    /**
     * True only when the stored key decrypted to a non-blank value, or after persistUki.
     */
    private boolean passwordInitialized = false;

    private String lastPassword = null;

    private OtpStatus premiumStatus;

    private String serverKey = null;

    /**
     * Defaults to "" rather than null, and setMasterPassword and logout reset it to "".
     */
    private String secondaryPassword = "";

    private String uki = null;

    private String masterPassword = "";

    private String username = null;
    private String anonymousUserId = null;
    /**
     * Epoch-seconds string set by login and createAccount.
     */
    private String sessionId = null;
    private String password = null;

    private PremiumInfo premiumInfo;

    /**
     * Read by ensureInitialized and isLoggedIn; it is the flag that separates a bare instance from
     * a signed-in one.
     */
    private boolean loggedIn = false;

    /**
     * Checks the username prefix; if nobody is logged in, the guard's exception is caught and the
     * account counts as not a testing one.
     */
    public boolean isTestingAccount ()
    {
        boolean is = false;
        try
        {
            ensureInitialized ();
            is = this.instance.username.startsWith("kw_test_");
            Log.d("CredentialsManager", "isTestingAccount: '"+ is +"'");
        }
        catch (Exception e)
        {
            // credentials manager not yet initialized
            // presume we are not in a testing account
            is = false;
            Logger.debug("CredentialsManager", "####################################CREDENTIALS MANAGER NOT INITIALIZED YET, CANNOT DETERMINE IF ACCOUNT IS TESTING!!");
        }

        return is;
    }

    /**
     * Debug builds get the test alerts feed, and other builds get the production feed.
     */
    public String getSecurityAlertsUrl ()
    {
        if (DebugUtils.isDebug())
        {
            return "https://s3-eu-west-1.amazonaws.com/secutiry-alerts/securityAlerts_test_android.xml";
        }
        else
        {
            return "https://s3-eu-west-1.amazonaws.com/secutiry-alerts/securityAlerts_android.xml";
        }
    }

    /**
     * With no stored key, a new one is derived from the static deviceId and every readiness flag
     * is cleared. Otherwise the stored value is decrypted with the plain password, and the
     * registered state comes from the "valid" flag.
     */
    private void loadUki ( Context app, String username, String password )
    {

        String stored = PreferenceStore.getString (app, username, "uki");
        boolean stored_valid = PreferenceStore.getBoolean (app, username, "valid");

        if (stored == null)
        {
            this.uki = StringUtils.deriveUki (deviceId);
            this.ukiRegistered = false;
            this.ukiStored = false;
            this.sessionReady = false;
            this.passwordInitialized = false;
        }
        else
        {
            this.ukiStored = true;
            this.ukiRegistered = stored_valid;

            try {
                this.uki = StringUtils.decrypt ( password, stored );
                // A blank or null result counts as a failed decryption, for example "  " leaves
                // passwordInitialized false.
                this.passwordInitialized = ( this.uki == null || this.uki.trim().isEmpty() ) ? false : true;
            }
            catch (Exception e)
            {
                this.passwordInitialized = false;
            }
            finally
            {
                // Set in finally, so a stored but undecryptable key still marks the session ready
                // while passwordInitialized stays false.
                this.sessionReady = true;
            }
        }

    }

    /**
     * Looks for "dev.id" in the app files directory and, when it is present and readable, returns
     * up to its first 64 bytes. In every other case a new id is written and returned. Read errors
     * are ignored, and trimming drops the zero bytes left in the buffer after a shorter id.
     */
    private static String readDeviceId (Context app)
    {
        final String DEVICE_FILE_NAME = "dev.id";

        if (app.getFilesDir ().exists () && app.getFilesDir ().canRead ())
        {
            File deviceIdFile = null;

            for (File f : app.getFilesDir ().listFiles ())
            {
                if (f.getName ().equals (DEVICE_FILE_NAME))
                {
                    deviceIdFile = f;
                    break;
                }
            }

            if (deviceIdFile == null)
            {
                return readOrCreateDeviceId (app,DEVICE_FILE_NAME);
            }

            else
            {
                if (deviceIdFile.canRead ())
                {
                    byte[] buffer = new byte[64];
                    FileInputStream fin;
                    try
                    {
                        fin = new FileInputStream (deviceIdFile);
                        fin.read (buffer);
                        fin.close ();
                    }
                    catch (FileNotFoundException e)
                    {
                    }
                    catch (IOException e)
                    {
                    }

                    String deviceId = new String (buffer).trim ();
                    return deviceId;
                }

                return readOrCreateDeviceId (app,DEVICE_FILE_NAME);
            }
        }

        return readOrCreateDeviceId (app, DEVICE_FILE_NAME);
    }

    /**
     * Same lookup as readDeviceId for "adev.id", except that a newly created id is a hash of a
     * generated uid rather than the platform id.
     */
    private static String readAdDeviceId (Context app)
    {
        final String AD_DEVICE_FILE_NAME = "adev.id";

        if (app.getFilesDir ().exists () && app.getFilesDir ().canRead ())
        {
            File deviceIdFile = null;

            for (File f : app.getFilesDir ().listFiles ())
            {
                if (f.getName ().equals (AD_DEVICE_FILE_NAME))
                {
                    deviceIdFile = f;
                    break;
                }
            }

            if (deviceIdFile == null)
            {
                return readOrCreateDeviceId (app, AD_DEVICE_FILE_NAME);
            }

            else
            {
                if (deviceIdFile.canRead ())
                {
                    byte[] buffer = new byte[64];
                    FileInputStream fin;
                    try
                    {
                        fin = new FileInputStream (deviceIdFile);
                        fin.read (buffer);
                        fin.close ();
                    }
                    catch (FileNotFoundException e)
                    {
                    }
                    catch (IOException e)
                    {
                    }

                    String adDeviceId = new String (buffer).trim ();
                    return adDeviceId;
                }

                return readOrCreateDeviceId (app, AD_DEVICE_FILE_NAME);
            }
        }

        return readOrCreateDeviceId (app, AD_DEVICE_FILE_NAME);
    }

    /**
     * A stored server response is decrypted with the app cipher and passed through
     * updatePremiumInfo; with none stored, an empty PremiumInfo is set instead.
     */
    private static void loadPremiumResponse (Context context, String username)
    {

        String premiumServerResponse = PreferenceStore.getString (context, username, "premiumServerResponse");

        if( premiumServerResponse != null)
        {

						premiumServerResponse = Cipher.getInstance().decryptAppDataString ( premiumServerResponse);
                        CredentialsManager.getInstance ().updatePremiumInfo ( new PremiumInfo ( premiumServerResponse,false) );
        } else
             		CredentialsManager.getInstance ().updatePremiumInfo ( new PremiumInfo() );

    }

    /**
     * Shared singleton read by every static accessor; logout sets it back to null.
     */
    static CredentialsManager instance;
}
