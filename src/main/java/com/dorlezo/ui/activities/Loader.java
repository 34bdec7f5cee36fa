/*
 * Drives the loading screen from sync broadcasts: onCreate builds the views and receivers, and
 * onStart may start the login task, sets the keyboard timeout and either restores sync state or
 * jumps to the next screen. Receivers are registered in registerReceivers, which replays the last
 * buffered broadcasts from BroadcastManager into them, so events sent while the screen was away
 * still arrive. proceedToNextScreen routes to onboarding or HomeActivity and forwards intent
 * extras. onStop unregisters the receivers, and unregistering tolerates ones already removed.
 */
package com.dorlezo.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dorlezo.R;
import com.dorlezo.async.BreachService;
import com.dorlezo.async.BroadcastManager;
import com.dorlezo.async.BroadcastType;
import com.dorlezo.async.broadcasts.FatalExceptionReceiver;
import com.dorlezo.async.broadcasts.PremiumBroadcastReceiver;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.logging.Logger;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.UserDataStorage;
import com.dorlezo.ui.activities.newUI.HomeActivity;
import com.dorlezo.ui.activities.newUI.onboarding.OnboardingPostCreateActivity;
import com.dorlezo.ui.widgets.impalaprogress.ImpalaProgressBar;
import com.dorlezo.util.AlphabetConstants;
import com.dorlezo.util.BatteryStateHolder;
import com.dorlezo.util.CredentialsManager;
import com.dorlezo.util.IntentKeys;
import com.dorlezo.util.KeyboardTimeout;
import com.dorlezo.util.PreferenceStore;
import com.dorlezo.util.TimeConstants;

/**
 * Loading screen shown while the user data is synchronized and decrypted,
 * before moving on to the home or onboarding screen.
 */

public class Loader extends FragmentActivity implements ViewSwitcher.ViewFactory {
    ImpalaProgressBar progressBar;
    TextSwitcher statusSwitcher;
    private SyncProgressReceiver syncProgressReceiver;
    private SyncBroadcastReceiver syncBroadcastReceiver;
    private BroadcastReceiver fatalExceptionReceiver;
    /**
     * Actions matched by the progress and finish receivers when registerReceivers registers them.
     */
    private IntentFilter syncProgressFilter = new IntentFilter("com.dorlezo.SYNCPROGRESS");
    private IntentFilter syncFinishFilter = new IntentFilter("com.dorlezo.SYNCFINISH");
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * UI thread.
     */
    private Handler handler = new Handler();

    private PremiumBroadcastReceiver premiumReceiver;

    /**
     * Registering already replays buffered broadcasts; the buffered intents are then checked
     * again: a finished sync unregisters everything and moves on, and a buffered progress intent
     * is applied with 50 as the fallback when it has no "percent" extra.
     */
    private void restoreSyncState() {

        registerReceivers();
        Intent lastSyncIntent = BroadcastManager.getLastBroadcast(BroadcastType.SyncBroadcast);
        Intent lastSyncProgressIntent = BroadcastManager.getLastBroadcast(BroadcastType.SyncProgress);
        /**
         * If a sync already finished, unregister the receivers and go on directly.
         */
        if (lastSyncIntent != null) {
            Logger.debug("DASH on start");

            this.unregisterReceivers();
            this.proceedToNextScreen();
        }
        if (lastSyncProgressIntent != null) {
            this.updateProgress(lastSyncProgressIntent.getExtras().getInt("percent", 50));
        }
    }

    /**
     * Maps progress to a status line: 21 to 69 show the decrypting text, and exactly 20, 70 and 90
     * set their own text; for example 45 shows decrypting, while 80 keeps the last text set. Any
     * value below 100 also posts a ProgressUpdateRunnable with a 1 ms delay; 100 and above change
     * nothing.
     */
    final void updateProgress(int progress) {
        if (progress > 20 && progress < 70) {
            statusSwitcher.setText(getString(R.string.decrypting_user_data));
        }

        if (progress < 100) {
            switch (progress) {
                case 20:
                    statusSwitcher.setText(getString(R.string.decrypting_user_data));
                    break;
                case 70:
                    statusSwitcher.setText(getString(R.string.saving_your_personal_data));
                    break;
                case 90:
                    statusSwitcher.setText(getString(R.string.finished_synchronizing_loading_dorlezo));
                    break;
            }
            handler.postDelayed(new ProgressUpdateRunnable(this, progress), 1);

        }
    }

    /**
     * Each receiver is unregistered in its own try so an IllegalArgumentException for one that is
     * not registered does not skip the rest; onPause may already have removed the premium
     * receiver.
     */
    private void unregisterReceivers() {
        try {
            this.unregisterReceiver(syncBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        try {
            this.unregisterReceiver(syncProgressReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        try {
            this.unregisterReceiver(fatalExceptionReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
        try {
            this.unregisterReceiver(premiumReceiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
    }

    private void registerReceivers() {
        this.registerReceiver(syncProgressReceiver, syncProgressFilter);
        this.registerReceiver(syncBroadcastReceiver, syncFinishFilter);
        this.registerReceiver(fatalExceptionReceiver, FatalExceptionReceiver.getIntentFilter());
        this.registerReceiver(premiumReceiver , PremiumBroadcastReceiver.getIntentFilter());

        /**
         * We could have received a callback already when "this" was paused. Manually send the intent to the receiver
         */
        Intent lastSyncProgress = BroadcastManager.getLastBroadcast(BroadcastType.SyncProgress);
        // The receivers are called directly with the application context in the order progress,
        // finish, fatal error, each only if a buffered intent exists.
        if (lastSyncProgress != null) {
            syncProgressReceiver.onReceive(this.getApplicationContext(), lastSyncProgress);
        }

        Intent lastSyncBroadcast = BroadcastManager.getLastBroadcast(BroadcastType.SyncBroadcast);
        if (lastSyncBroadcast != null) {
            syncBroadcastReceiver.onReceive(this.getApplicationContext(), lastSyncBroadcast);
        }

        Intent lastFatalException = BroadcastManager.getLastBroadcast(BroadcastType.TerminalError);
        if (lastFatalException != null) {
            fatalExceptionReceiver.onReceive(this.getApplicationContext(), lastFatalException);
        }
    }

    private void startLoginTask() {

        // Username, uki and last password are passed to LoginTask in this order.
        String[] paramsTask = { CredentialsManager.getUsername(), CredentialsManager.getUki(), CredentialsManager.getLastPassword() };
        new LoginTask(this).execute(paramsTask);
    }

    final void proceedToNextScreen() {
        // Onboarding is the default; if reading the stored flag throws, it stays true. The flag is
        // removed right after it is read, so a stored true shows onboarding only once.
        boolean onboardingShouldBeDisplayed = true;
        try{
            BreachService.initialize();
            // Breach data is fetched unless the intent carries success=true, which is the case in
            // which onStart starts the login task.
            if((getIntent().getExtras() == null) || (!getIntent().getExtras().getBoolean("success", false))) {
                BreachService.fetch(this, CredentialsManager.getUsername(), CredentialsManager.getUki());
            }
            onboardingShouldBeDisplayed = PreferenceStore.getBoolean(this, CredentialsManager.getUsername(), "onboardingShouldBeDisplayed");
            PreferenceStore.remove(this, CredentialsManager.getUsername(), "onboardingShouldBeDisplayed");
        } catch (DorlezoException e) {
            Logger.error(e);
        }

        /**
         * Drop the buffered password intent.
         */
        BroadcastManager.removeBufferedIntentFor(BroadcastType.PasswordBroadcast);


        // When called from the keyboard or the in-app login bubble, the loader just closes and
        // returns to the caller instead of opening another screen.
        if (!getIntent().hasExtra("loginCallFromKeyboard") && !getIntent().hasExtra("loginCallFromInAppLoginBubble")) {
            if(onboardingShouldBeDisplayed) {
                DorlezoIntent onboardingIntent = new DorlezoIntent();
                onboardingIntent.setClass(this, OnboardingPostCreateActivity.class);
                onboardingIntent.putExtra("startedWithIntent", (Parcelable) getIntent().getParcelableExtra("startedWithIntent"));
                startActivity(onboardingIntent);
                finish();
            } else {
                Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                // calledFromLoaderUnlock is the inverse of forceLockOnEnter and is both sent as an
                // extra and stored per user.
                boolean locked = getIntent().getBooleanExtra("forceLockOnEnter", false);
                /**
                 * Extra to force a locked state if needed.
                 */
                i.putExtra("calledFromLoaderUnlock", !locked);
                try{
                    PreferenceStore.putBoolean(getApplicationContext(), CredentialsManager.getUsername(),"calledFromLoaderUnlock",!locked);
                } catch (DorlezoException e){
                    Logger.error(e);
                }
                Logger.info("START DORLEZO CALLED FROM LOADER!!");
                // CLEAR_TOP clears any activities above an existing HomeActivity in the task
                // instead of stacking another copy on top.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (this.getIntent() != null && this.getIntent().hasExtra(("userComeFromExternalPremiumNotification"))) {
                    i.putExtra("userComeFromExternalPremiumNotification", true);
                }
                if (this.getIntent() != null) {
                    i.putExtra("forceLockSessionRestored", this.getIntent().getBooleanExtra("forceLockSessionRestored", false));
                }
                if (this.getIntent() != null && this.getIntent().getBooleanExtra("userComeFromExternalPushTokenNotification", false)) {
                    i.putExtra("userComeFromExternalPushTokenNotification", true);
                    i.putExtra("userComeFromExternalPushTokenNotificationUser", this.getIntent().getStringExtra("userComeFromExternalPushTokenNotificationUser"));
                    i.putExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn", this.getIntent().getBooleanExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn", false));
                }
                // Login time is kept in whole seconds; for example 12,999 ms becomes 12.
                TimeConstants.loginTimestamp = System.currentTimeMillis() / 1000L;
                i.putExtra("sessionRestoredFromBoot", getIntent().getBooleanExtra("sessionRestoredFromBoot", false));
                i.putExtra("startedWithIntent", (Parcelable) getIntent().getParcelableExtra("startedWithIntent"));
                startActivity(i);
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(this);

        textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.loader_screen_font_color));
        return (textView);
    }

    /**
     * Empty override: back presses do nothing while this screen is shown.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("Loader", "Loader On create");
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loader);

        progressBar = (ImpalaProgressBar) findViewById(R.id.impala);
        syncProgressReceiver = new SyncProgressReceiver(this);
        syncBroadcastReceiver = new SyncBroadcastReceiver(this);

        statusSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);

        statusSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        statusSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));

        // setFactory has to come before the first setText, since the switcher has no child views
        // until the factory creates them.
        statusSwitcher.setFactory(this);

        fatalExceptionReceiver = new FatalExceptionReceiver(this);
        progressBar.setProgress(0.0);
        statusSwitcher.setText(getString(R.string.downloading_userdata));

        UserDataStorage.initialize();
        premiumReceiver =  new PremiumBroadcastReceiver();
    }

    @Override
    protected void onPause() {
        // Only the premium receiver is removed here; the other three stay registered until onStop.
        try {
            this.unregisterReceiver(premiumReceiver);
        } catch (IllegalArgumentException e) {
            Logger.error("Unregister failed", e); // already unregistered
        }

        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();

        /**
         * Signals a successful login.
         */
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().getBoolean("success", false))) {
            try {
                startLoginTask();
            } catch (Exception e) {
                Logger.error(e);
            }
        }

        try {
            int millis = PreferenceStore.getInt(getApplicationContext(), CredentialsManager.getUsername(),"keytime");

            // A stored 0 is treated as unset and replaced by 60000 ms, one minute; if the read
            // throws, timeoutMillis keeps its previous value.
            if (millis == 0) {
                millis = 60000;
            }
            KeyboardTimeout.timeoutMillis = millis;
        } catch (Exception e) {
            Logger.debug("Session died or something else went wrong, setting keyboard timeout to default.. dunno about the rest.. ");
        }

        /**
         * RESTORE_SESSION extra signals a restored session.
         */
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().getBoolean(IntentKeys.RESTORE_SESSION, false))) {
            Logger.debug("DASH on start1");
            // With RESTORE_SESSION set, sync state is restored only when BatteryStateHolder flags
            // it, and the flag is then cleared; otherwise the loader goes on without registering
            // any receivers.
            if (BatteryStateHolder.sessionRestoreRequired) {
                this.restoreSyncState();
                BatteryStateHolder.sessionRestoreRequired = false;
            } else {
                proceedToNextScreen();
            }
        } else {
            this.restoreSyncState();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs after every stop, so receivers are registered again through restoreSyncState on the
        // next onStart.
        this.unregisterReceivers();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        if (AlphabetConstants.animationsEnabled) {
            overridePendingTransition(R.anim.fadein_fragment, R.anim.fadeout_fragment);
        }
    }
}
