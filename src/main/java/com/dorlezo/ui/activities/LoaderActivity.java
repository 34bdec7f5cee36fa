/*
 * Shows a loading screen while user data is synchronized, then sends the user to the next screen.
 * Progress arrives as local broadcasts handled by SyncProgressReceiver. On each onStart, the last
 * buffered progress, fatal-error and sync broadcasts held by BroadcastManager are replayed, so
 * updates sent while the screen was stopped still take effect. updatePercent drives both the
 * status text in the TextSwitcher and the ImpalaProgressBar. When a buffered SyncBroadcast is
 * found or the password-validation callback reports success, proceedToNextScreen checks the
 * session and either finishes, opens onboarding or opens HomeActivity.
 */
package com.dorlezo.ui.activities;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorlezo.R;
import com.dorlezo.async.BroadcastManager;
import com.dorlezo.async.SyncStarter;
import com.dorlezo.async.broadcasts.FatalExceptionReceiver;
import com.dorlezo.core.DorlezoCore;
import com.dorlezo.inject.components.CrashReporter;
import com.dorlezo.logging.Logger;
import com.dorlezo.login.lock.LoginManager;
import com.dorlezo.login.pages.password.PasswordValidationLauncher;
import com.dorlezo.preference.PreferenceStore;
import com.dorlezo.security.SecurityIntents;
import com.dorlezo.storage.userdata.UserDataChecker;
import com.dorlezo.ui.activities.onboarding.OnboardingPostCreateActivity;
import com.dorlezo.ui.widgets.impalaprogress.ImpalaProgressBar;
import com.dorlezo.util.ActivityLauncher;
import com.dorlezo.util.SessionTimer;
import com.dorlezo.util.SessionUtils;
import com.dorlezo.util.session.UserDataState;

import java.text.NumberFormat;

public class LoaderActivity extends BaseActivity implements ViewSwitcher.ViewFactory {

    /**
     * Action matched by progressReceiver; it is registered only in onStart and removed in onStop.
     */
    private IntentFilter syncIntentFilter = new IntentFilter("com.dorlezo.SYNCPROGRESS");
    /**
     * Created with the activity, so it posts to the thread that built the activity, which
     * updatePercent relies on to touch the progress bar.
     */
    private Handler handler = new Handler();
    private TextSwitcher textSwitcher;
    private TextView percentText;
    private ImpalaProgressBar progressBar;
    private SyncProgressReceiver progressReceiver;
    private BroadcastReceiver fatalErrorReceiver ;

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Each start of another screen from here uses the fade pair instead of the default
        // transition.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish() so leaving this screen also fades.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(this);
        t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        t.setTextSize(16);
        int color = ContextCompat.getColor(t.getContext(), R.color.loader_screen_font_color);
        t.setTextColor(color);
        return t;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.info(new Logger.LogEntryBuilder().build("LoaderActivity", "LoaderActivity On create"));

        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_loader);
        progressBar = (ImpalaProgressBar) findViewById(R.id.impala);
        progressReceiver = new SyncProgressReceiver();
        textSwitcher = (TextSwitcher) findViewById(R.id.textSwitcher);
        percentText = (TextView) findViewById(R.id.percent);
        Animation in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        Animation out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        textSwitcher.setInAnimation(in);
        textSwitcher.setOutAnimation(out);
        // Set before the first setText, which needs the views built here.
        textSwitcher.setFactory(this);
        fatalErrorReceiver = new FatalExceptionReceiver(this);

        // The bar starts empty with the downloading message until the first progress broadcast
        // arrives.
        progressBar.setProgress(0.0);
        textSwitcher.setText(getString(R.string.downloading_userdata));

        // A session is only initialized when stored user data exists; otherwise isSessionReady
        // later decides whether to finish.
        if (UserDataChecker.isUserDataPresent()) {
            SessionUtils.initSession(this);
        }

        if (isNewPasswordValidated()) {
            // In this case the validation result, not a SyncBroadcast, decides whether to leave
            // the screen: true proceeds, false finishes.
            PasswordValidationLauncher.validate(validationHost, this::handleSyncResult);
        }
    }

    private void handleSyncResult(boolean success) {
        if (success) {
            if (progressBar.getProgress() < 100) {
                textSwitcher.setText(getString(R.string.finished_synchronizing_loading_dorlezo));
                // The bar is animated up to 100 over the platform's short animation time, but
                // proceedToNextScreen is called right after start() without waiting for the
                // animation to end.
                int d = getResources().getInteger(android.R.integer.config_shortAnimTime);
                final ValueAnimator valueAnimator =
                        ValueAnimator.ofInt(progressBar.getProgress(), 100).setDuration(d);
                valueAnimator.addUpdateListener(this::onProgressAnimated);
                valueAnimator.start();
                Logger.debug(new Logger.LogEntryBuilder().build("DASH on receive 1"));
            } else {
                Logger.debug(new Logger.LogEntryBuilder().build("DASH on receive 2"));
                // The buffered SyncBroadcast is dropped so a later onStart does not replay it and
                // proceed a second time.
                BroadcastManager.removeBufferedIntentFor(BroadcastManager.Broadcasts.SyncBroadcast);
            }
            proceedToNextScreen();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle extras = getIntent().getExtras();
        // The fakeLoader extra skips all sync tracking and moves straight on, so no receivers are
        // registered on this path.
        if (extras != null && extras.getBoolean("fakeLoader", false)) {
            Logger.debug(new Logger.LogEntryBuilder().build("DASH on start1"));
            proceedToNextScreen();
        } else {

            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            broadcastManager.registerReceiver(progressReceiver, syncIntentFilter);
            broadcastManager.registerReceiver(fatalErrorReceiver, FatalExceptionReceiver.createIntentFilter());

            Intent lastSyncProgressIntent = BroadcastManager.getLastBroadcast(BroadcastManager.Broadcasts.SyncProgress);
            if (lastSyncProgressIntent != null) {
                // Buffered intents are fed to the receivers directly, as if just received, to
                // catch up on broadcasts sent while the activity was stopped.
                progressReceiver.onReceive(getApplicationContext(), lastSyncProgressIntent);
            }
            Intent lastFatalError = BroadcastManager.getLastBroadcast(BroadcastManager.Broadcasts.TerminalError);
            if (lastFatalError != null) {
                fatalErrorReceiver.onReceive(getApplicationContext(), lastFatalError);
            }

            Intent lastSync = BroadcastManager.getLastBroadcast(BroadcastManager.Broadcasts.SyncBroadcast);
            Intent lastProgressSync = BroadcastManager.getLastBroadcast(BroadcastManager.Broadcasts.SyncProgress);

            // A buffered SyncBroadcast means sync has already finished, so receivers are removed
            // before leaving, and no later progress update can reach this screen.
            if (lastSync != null) {
                Logger.debug(new Logger.LogEntryBuilder().build("DASH on start"));
                unregisterReceivers();
                proceedToNextScreen();
            }

            if (lastProgressSync != null) {
                // getExtras() is not null-checked here, so a buffered progress intent is expected
                // to carry extras.
                int newPercentage = lastProgressSync.getExtras().getInt("percent");
                updatePercent(newPercentage);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Receivers are tied to the started state; onStart registers them again and replays the
        // buffers.
        unregisterReceivers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared only when the activity is really ending, not when it is destroyed
        // and recreated, for example on rotation.
        if (isFinishing()) {
            DorlezoCore.getInstance()
                    .components
                    .cacheHolder
                    .getCache()
                    .entries
                    .clear();
        }
    }

    private void unregisterReceivers() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        // Any IllegalArgumentException is ignored, so calling this again after the receivers are
        // gone, as onStop does after the completed-sync path in onStart, does not crash.
        try {
            broadcastManager.unregisterReceiver(progressReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        try {
            broadcastManager.unregisterReceiver(fatalErrorReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    private void updatePercent(int percent) {
        // The percent is turned into a fraction for a locale-aware percent format, for example 45
        // becomes 0.45 and shows as "45%" in English.
        percentText.setText(NumberFormat.getPercentInstance().format((float) percent / 100));

        // Bands: below 70 shows the decrypting text, 70 to 89 the saving text, and 90 and above
        // the finished text.
        if (percent < 70) {
            textSwitcher.setText(getString(R.string.decrypting_user_data));
        } else if (percent < 90) {
            textSwitcher.setText(getString(R.string.saving_your_personal_data));
        } else {
            textSwitcher.setText(getString(R.string.finished_synchronizing_loading_dorlezo));
        }

        // At 100 the bar is left alone; it is only filled by the animation in handleSyncResult.
        if (percent < 100) {
            float prog = computeDisplayProgress(percent);
            // The bar update is posted rather than applied inline, so it runs on a later pass of
            // the handler's message loop.
            handler.postDelayed(() -> setBarProgress(prog), 1);
        }
    }

    private void setBarProgress(float prog) {
        // ImpalaProgressBar scales this against its max of 100 into a clip level of 0 to 10000, so
        // 71.0 becomes level 7100.
        progressBar.setProgress(prog);
    }

    @Override
    public void onBackPressed() {
        // Press back button is not permitted on this screen
    }

    /**
     * Broadcast receiver for the progress of the synchronization service
     */
    final class SyncProgressReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // When no percent is given it defaults to 50, which computeDisplayProgress maps to
            // exactly 50.
            int percent = intent.getExtras().getInt("percent", 50);
            updatePercent(percent);
            // Once handled, the buffered copy is removed so the next onStart does not replay the
            // same update.
            BroadcastManager.removeBufferedIntentFor(BroadcastManager.Broadcasts.SyncProgress);
        }
    }

    private void proceedToNextScreen() {
        // Without a ready session there is nothing to show, so the screen just closes.
        if (!isSessionReady())
            finish();
        else {
            Intent intent = getIntent();
            if (!isNewPasswordValidated()) {
                // Sync is started here only when this screen was not opened after validating a new
                // password.
                SyncStarter.start();
            }
            PreferenceStore store = CrashReporter.getPreferenceStore();
            boolean shouldDisplayOnboarding = store.getBoolean("onboardingShouldBeDisplayed");
            // The flag is read once and cleared, so onboarding appears at most once per time it is
            // set.
            store.remove("onboardingShouldBeDisplayed");

            BroadcastManager.removeBufferedIntentFor(BroadcastManager.Broadcasts.PasswordBroadcast);
            // Logins started from the in-app bubble or the browser just close this screen and
            // return to their caller.
            if (intent.getBooleanExtra("loginCallFromInAppLoginBubble", false) || intent.getBooleanExtra("loginCallFromBrowser", false)) {
                finish();
            } else if (shouldDisplayOnboarding) {
                Intent openIntent = SecurityIntents.newSecureIntent();
                openIntent.setClass(this, OnboardingPostCreateActivity.class);
                openIntent.putExtra("startedWithIntent", (Parcelable) intent.getParcelableExtra("startedWithIntent"));

                ActivityLauncher.launch(this, openIntent);

                // HERE WE DO NOT LOCK THE APP
                finish();
            } else {
                // The app is locked before home opens unless the caller passed skipLockOnExit.
                if (!getIntent().getBooleanExtra("skipLockOnExit", false)) {
                    LoginManager.getInstance().lock();
                }

                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
                Logger.verbose(new Logger.LogEntryBuilder().build("START DORLEZO CALLED FROM LOADER!!"));
                // CLEAR_TOP removes any activities above an existing HomeActivity instead of
                // stacking a second one.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.putExtra("forceLockSessionRestored", intent.getBooleanExtra("forceLockSessionRestored", false));

                if (intent.getBooleanExtra("userComeFromExternalPushTokenNotification", false)) {
                    homeIntent.putExtra("userComeFromExternalPushTokenNotification", true);
                    homeIntent.putExtra("userComeFromExternalPushTokenNotificationUser", intent.getStringExtra("userComeFromExternalPushTokenNotificationUser"));
                    homeIntent.putExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn", intent.getBooleanExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn", false));
                }

                // The session timer is reset in whole seconds since the epoch.
                SessionTimer.TimerHolder.timestamp = System.currentTimeMillis() / 1000;
                homeIntent.putExtra("sessionRestoredFromBoot", intent.getBooleanExtra("sessionRestoredFromBoot", false));
                // The caller's extras are copied to HomeActivity so it can act on how the app was
                // opened.
                homeIntent.putExtra("startedWithIntent", (Parcelable) intent.getParcelableExtra("startedWithIntent"));
                homeIntent.putExtra("userExistsStatus", intent.getStringExtra("userExistsStatus"));
                homeIntent.putExtra("extra_breach_notification_force_refresh", intent.getBooleanExtra("extra_breach_notification_force_refresh", false));

                startActivity(homeIntent);
                finish();
            }
        }
    }

    private boolean isNewPasswordValidated() {
        Bundle extras = getIntent().getExtras();
        return extras != null && extras.getBoolean("newPasswordValidated", false);
    }


    private static boolean isSessionReady() {
        UserDataState ds = SessionUtils.getUserDataState();
        // A missing data state counts as not ready.
        if (ds == null) {
            return false;
        }
        return ds.ready;
    }

    private void onProgressAnimated(ValueAnimator animation) {
        // The value is boxed as Integer because the animator was built with ofInt, and this call
        // resolves to setProgress(Integer).
        progressBar.setProgress((Integer) animation.getAnimatedValue());
    }

    /**
     * Compresses percent around 50 with a factor of 0.7: 0 gives 15, 80 gives 50 + 30 × 0.7 = 71,
     * and 100 gives 85.
     */
    private static float computeDisplayProgress(int percent) {
        return 50 + (((float) percent - 50) * 0.7f);
    }

}
