/*
 * Bound Android service that keeps one username, password and server key in memory while it lives.
 * Each start command takes the values from the intent extras. When those lack a usable username or
 * password, it looks up a stored account through a preference key and decrypts that account's
 * password with native code. Clients reach the values through the binder, and onDestroy clears
 * them.
 */
package com.dorlezo.authentication.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dorlezo.authentication.accountsmanager.AccountData;
import com.dorlezo.authentication.accountsmanager.AccountsManager;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.util.PreferenceStore;

public class AuthenticationService extends Service {
	
    private static final String TAG = AuthenticationService.class.getSimpleName();
    /**
     * Set from a start intent and read once through consumeStartedAtBoot, which resets it to
     * false.
     */
    private boolean startedAtBoot = false;

    private String username, password, serverKey;
	
	private IBinder binder = new AuthenticationBinder(this);

    public static native String getappData();

    public static native byte[] decrypt(byte[] encrypted, byte[] appdata);
	
    public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}
	
	public String getServerKey() {
		return serverKey;
	}

    /**
     * Returns the boot flag and clears it, so after one boot start only the first caller sees
     * true.
     */
    public boolean consumeStartedAtBoot() {
        boolean currStartedAtBoot = startedAtBoot;
        startedAtBoot = false;
        return currStartedAtBoot;
    }

	public boolean hasCredentials(){
		// Whitespace-only values count as missing, so a password made only of spaces gives false.
		return username!=null && !"".equals(username.trim()) && password!=null && !"".equals(password.trim());
	}

	public boolean hasServerKey(){
		return serverKey!=null && !"".equals(serverKey.trim());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onDestroy() {
        username = null;
        password = null;
        serverKey = null;
        super.onDestroy();
    }

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        // Once true, the flag is not reread from later intents until it is consumed.
        if(!startedAtBoot && intent != null){
            startedAtBoot = intent.getBooleanExtra("startedAtBoot",false);
        }
		if(intent != null){
			// Extras replace all three fields, with null when an extra is absent, so each new or
			// redelivered intent overrides earlier values.
			username = intent.getStringExtra("username");
			password = intent.getStringExtra("password");
			serverKey = intent.getStringExtra("serverkey");
		}

		if(!hasCredentials()){
			String storeKey = PreferenceStore.getStoreKey(this);
			if(storeKey != null){
		        AccountData account = AccountsManager.getAccountData(this, storeKey);
		        if(account != null){
	                try {
	                    username = account.getUsername();
	                    // The stored password's bytes and the native app data go to the native
	                    // decrypt, and the result is read as UTF-8. Any failure clears all three
	                    // fields so partial credentials are not kept.
	                    password = new String(decrypt(account.getPassword().getBytes(), getappData().getBytes()), "utf-8");
	                    serverKey = account.getServerKey();
	                } catch (Exception e) {
                        username = null;
                        password = null;
                        serverKey = null;
	                }
		        }else if(startedAtBoot){
                    if(!PreferenceStore.getBoolean(CurrentSession.getContext(), storeKey, "showDialogStoreCredential")){
                        PreferenceStore.putBoolean(CurrentSession.getContext(), storeKey, "showDialogStoreCredential", true);
                    }
                    PreferenceStore.putBoolean(this, "storeMPToast", true);
                }
			}
		}
		
		// START_REDELIVER_INTENT makes the system restart a killed service with its last intent,
		// so the extras are applied again.
		return START_REDELIVER_INTENT;
	}

}
