/*
 * Runs the launch screen: it picks where the app goes next and starts that screen, either at once
 * or after a delay. onCreate creates the DelayedNavigator and sends a configuration broadcast.
 * Until the first-run flag is saved, onPostCreate logs first-run and install analytics and sets up
 * accounts. onPostResume resolves tracking ids on a background thread and chooses between the
 * welcome, home and login screens. The delayedNavigator handler is shared state: onPostResume
 * posts the start runnable on it and onPause clears it, so leaving the screen cancels a pending
 * navigation.
 */
package com.dorlezo.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.dorlezo.R;
import com.dorlezo.async.BroadcastManager;
import com.dorlezo.createaccount.CreateAccountActivity;
import com.dorlezo.login.LoginActivity;
import com.dorlezo.welcome.WelcomeActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.app.account.management.AccountsManager;
import com.app.analytics.logs.events.app.AppLaunchEvent;
import com.app.analytics.logs.usage.UsageLog;
import com.app.analytics.logs.usage.types.ActionUsageLog;
import com.app.analytics.logs.usage.types.FirstRunUsageLog;
import com.app.analytics.logs.usage.types.InstallUsageLog;
import com.app.core.services.AppComponent;
import com.app.core.services.AppServices;
import com.app.intent.IntentForwarder;
import com.app.launch.navigation.DelayedNavigator;
import com.app.launch.navigation.StartActivityRunnable;
import com.app.launch.navigation.StartupNavigator;
import com.app.lock.LockTracker;
import com.app.logger.UserSupportFileLogger;
import com.app.preference.GlobalPreferencesManager;
import com.app.referral.install.ReferrerManager;
import com.app.session.Session;
import com.app.session.SessionManager;
import com.app.tasks.StartupTasks;
import com.app.ui.util.extensions.common.Helpers;
import com.app.utils.DebugUtils;
import com.app.utils.StoreUtils;
import com.app.utils.StringUtils;
import com.app.utils.Timings;

import d.j.a.a.e.e;

import java.io.IOException;
import java.util.UUID;

import q.m.a.d_2;

import w.b0.m;
import w.w.c.i;

public class SplashScreen
        extends d_2 {

    /**
     * Created in onCreate before the early return, because onPause and onPostResume use its
     * handler on every pass.
     */
    public DelayedNavigator delayedNavigator;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        delayedNavigator = new DelayedNavigator(this);

        // True when the screen is relaunched from the launcher while other activities already sit
        // under it in the task; the broadcast and log below are then skipped.
        boolean isOpeningAgain =
                !isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(
                        getIntent().getAction());
        if (isOpeningAgain) {
            return;
        }

        AppServices.getBroadcastHelper().send(this, ".broadcast.SendConfigurationBroadcastReceiver", null);

        AppServices.getUserSupportFileLogger().add("SplashScreen Display");
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that getIntent() in onPostResume, createLoginIntent and the
        // deep-link check reads it, not the intent that first created the activity.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any StartActivityRunnable still waiting, so a paused splash never launches the
        // next screen; onPostResume posts a fresh one when the screen returns.
        delayedNavigator.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final GlobalPreferencesManager globalPreferencesManager = AppServices.getGlobalPreferencesManager();
        final UserSupportFileLogger logFileLogger = AppServices.getUserSupportFileLogger();
        final AccountsManager accountsManager = AppServices.getAccountsManager();

        // The flag is saved only at the end of this method, so if a step before it throws, the
        // whole first-run block runs again on the next launch.
        boolean firstRunDone = globalPreferencesManager.isFirstRunDone();
        if (firstRunDone) {
            // these actions should only happen the first time ever the activity is called
            return;
        }

        // log shared preferences
        SharedPreferences preferences = globalPreferencesManager.preferences;
        // A null preferences object is logged as -1, which tells it apart from an empty store with
        // 0 keys.
        logFileLogger.add(
                "Count of GlobalPreferences stored: " + ((preferences == null) ? -1 : preferences.getAll().keySet().size()));

        // Analytics
        UsageLog firstRunLog = FirstRunUsageLog.factory.create();
        firstRunLog.setType("9");
        firstRunLog.send(false);

        ReferrerManager referrerManager;
        referrerManager = ReferrerManager.getInstance();
        CharSequence referrer = referrerManager.referrer;
        String referrerUniqueRefID = null;
        String referrerOriginPackage = null;

        // A non-empty in-memory referrer is sent with its stored unique id and origin package;
        // otherwise the stored referral string becomes the referrer and both extra fields stay
        // null.
        if (referrer != null && referrer.length() != 0) {
            referrerUniqueRefID = globalPreferencesManager.getString("referrer_unique_ref_id");
            referrerOriginPackage = globalPreferencesManager.getString("referrer_origin_package");
        } else {
            referrer = globalPreferencesManager.getString("refferal_string");
        }
        InstallUsageLog installLog = InstallUsageLog.factory.create();
        String store = StoreUtils.getStoreName(this);
        installLog.put(installLog.values, store, "store");
        installLog.put(installLog.values, referrer, "referrer");
        installLog.put(installLog.values, referrerUniqueRefID, "uniqueReferralId");
        installLog.put(installLog.values, referrerOriginPackage, "referralDetail");
        installLog.send(false);

        logFileLogger.add("First run");

        accountsManager.setup(this);
        globalPreferencesManager.setFirstRunDone(true);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Records when the splash became visible, then hands the startup warm-up to the shared
        // executor so it does not block the main thread.
        Timings.splashResumedAt = System.currentTimeMillis();
        StartupTasks.getInstance().executor.execute(StartupTasks::warmUp);

        GlobalPreferencesManager userPreferencesManager = AppServices.getGlobalPreferencesManager();
        BroadcastManager.removeAllBufferedIntent();

        // Preferences are refreshed only when a last logged-in user is stored.
        if (StringUtils.isNotEmpty((CharSequence) userPreferencesManager.getLastLoggedInUser())) {
            userPreferencesManager.refresh();
        }
        ReferrerManager.getInstance().setReferredBy(AppServices.getGlobalPreferencesManager().getString("referred_by"));
        final Context context = AppServices.getContext();
        // Resolves the tracking ids off the main thread
        new Thread(() -> {
            String anonymousId = ((AppComponent) AppServices.instance.componentHolder.component)
                    .getTrackingRepository().getAnonymousId();
            // The device id starts as the anonymous id and is replaced only when Play services
            // reports SUCCESS and limited ad tracking is off; any caught exception keeps the
            // anonymous id.
            String deviceId = anonymousId;

            final int availability = GoogleApiAvailability.e_3.a(context, d.j.a.a.e.d_2.a_5);
            if (availability == ConnectionResult.SUCCESS) {
                try {
                    // getAdvertisingIdInfo must not run on the main thread, which is why this
                    // whole block runs on its own thread.
                    AdvertisingIdClient.Info adIdClientInfo =
                            AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                    if (!adIdClientInfo.isLimitAdTrackingEnabled()) {
                        deviceId = adIdClientInfo.getId();
                    }
                } catch (IOException | e | d.j.a.a.e.f | NullPointerException ex) {
                    // keeps the anonymous id as device id
                }
            }
            // When DebugUtils reports debug, both resolved ids are printed along with the skip
            // notice.
            if (DebugUtils.isDebug()) {
                c0.a.a.b.c("Tracking anonymous id : " + anonymousId, new Object[0]);
                c0.a.a.b.c("Tracking device id : " + deviceId, new Object[0]);
                c0.a.a.b.c("Skipping tracking because system is in debug !", new Object[0]);
            }
        }).start();

        StartupNavigator homeScreenNavigator = StartupNavigator.factory.create(this);
        Intent intent = homeScreenNavigator.activity.getIntent();
        // The launch intent goes to the event hub before any branch, so it is seen whichever
        // screen is chosen.
        AppServices.getAppEventHub().intentObserver.onIntent(intent);

        Intent homeIntent;
        // Welcome is chosen when the check on the stored last user passes and the intent is not a
        // deep-link login request; such a request falls through to the session lookup below.
        if (m.b((CharSequence) homeScreenNavigator.preferencesManager.getLastLoggedInUser())
                && !isFromDeepLinkAuthRequest(intent)) {
            Activity activity = homeScreenNavigator.activity;
            // Each pass builds a new random tracking session id, so resuming the splash twice
            // gives two different ids.
            Intent loginIntent = createLoginIntent(activity)
                    .putExtra("statedFromOnboarding", true)
                    .putExtra("trackingSessionId", UUID.randomUUID().toString());
            // Copies the startedWithIntent extra from the current intent; if that extra is absent,
            // null is passed on.
            Intent createAccountIntent = new Intent(activity, CreateAccountActivity.class)
                    .putExtra("startedWithIntent", (Parcelable) intent.getParcelableExtra("startedWithIntent"));
            homeIntent = WelcomeActivity.Companion.newIntent(activity, loginIntent, createAccountIntent);
        } else {
            Helpers.log("Found logged in account", new Object[0]);
            Session getSession = ((SessionManager) homeScreenNavigator.sessionManager).getSession();
            // A stored user with no live session goes to login instead of home.
            if (getSession != null) {
                AppLaunchEvent event = AppLaunchEvent.factory.create();
                event.setRestoredSession(false);
                Helpers.applyIntent(event, intent);
                event.setLockType(LockTracker.getLockType());
                event.put("keyboardActive", false);
                event.send(false);
                // A non-null TOTP bypass token adds an action log of type login with the action
                // hide_totp_screen.
                boolean isOpenedFrom2FALogin = getSession.getAccountInfo().getTotpBypassToken() != null;
                if (isOpenedFrom2FALogin) {
                    ActionUsageLog tfaEvnt = ActionUsageLog.factory.create();
                    tfaEvnt.put(tfaEvnt.values, "login", "type");
                    tfaEvnt.put(tfaEvnt.values, "totp_deactivated_for_this_device", "subType");
                    tfaEvnt.put(tfaEvnt.values, "hide_totp_screen", "action");
                    tfaEvnt.put(tfaEvnt.values, "success", "subAction");
                    tfaEvnt.send(false);
                }
                // Home is prepared before its intent is built; CLEAR_TOP brings an existing
                // HomeActivity forward and closes the activities above it instead of stacking a
                // second copy.
                homeScreenNavigator.homePreparer.prepare();
                Activity activity = homeScreenNavigator.activity;
                homeIntent = new Intent(activity, HomeActivity.class).setFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentForwarder forwarder = IntentForwarder.INSTANCE;
                Intent activityIntent = activity.getIntent();
                forwarder.forward(homeIntent, activityIntent);
            } else {
                // If not, go to LoginActivity
                homeScreenNavigator.preferencesManager.refresh();
                homeIntent = createLoginIntent(homeScreenNavigator.activity);
            }
        }
        // Added on every path so that a target already in the task is brought forward;
        // startedWithIntent carries the splash's own intent to that target.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Intent startIntent = getIntent();
        homeIntent.putExtra("startedWithIntent", startIntent);
        if (startIntent != null) {
            Uri startUri = startIntent.getData();
            // A data URI skips the delay: the deep-link attempt is logged in the background, the
            // target starts now and the splash finishes. For example, a launcher tap with no data
            // waits getDelay() ms, while a link intent navigates at once.
            if (startUri != null) {
                AppServices.getThreadHelper().runInBackground(() -> Helpers.logDeepLink(startUri, "attempt"));

                // started from a link: open the target right away
                startActivity(homeIntent);
                finish();
                return;
            }
        }
        // Posted on the handler that onPause clears, so the next screen starts only if the splash
        // stays in front for the whole delay.
        delayedNavigator.handler.postDelayed(new StartActivityRunnable(delayedNavigator, homeIntent),
                delayedNavigator.getDelay());
    }

    /**
     * Builds the login intent with fixed extras for redirecting to home and for no restored or
     * force-locked session, and copies the push-token notification flag from the activity's
     * current intent.
     */
    private static Intent createLoginIntent(Activity activity) {
        Intent loginIntent = new Intent(activity, LoginActivity.class);
        Intent activityIntent = activity.getIntent();
        loginIntent.putExtra("extra_redirect_to_home", true);
        loginIntent.putExtra("forceLockSessionRestored", false);
        loginIntent.putExtra("sessionRestoredFromBoot", false);
        boolean fromPushToken = activityIntent.getBooleanExtra("userComeFromExternalPushTokenNotification", false);
        loginIntent.putExtra("userComeFromExternalPushTokenNotification", fromPushToken);
        // The two detail flags are copied only when the notification flag is true; otherwise they
        // are absent, and readers fall back to their own defaults.
        if (fromPushToken) {
            loginIntent.putExtra("userComeFromExternalPushTokenNotificationUser",
                    activityIntent.getBooleanExtra("userComeFromExternalPushTokenNotificationUser", false));
            loginIntent.putExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn",
                    activityIntent.getBooleanExtra("userComeFromExternalPushTokenNotificationAlreadyLoggedIn", false));
        }
        return loginIntent;
    }

    /**
     * True only when the intent has data and the i.a checks pass for either the scheme or the
     * host, and also for the last path segment; the null check runs first, so no getter is called
     * on missing data.
     */
    private boolean isFromDeepLinkAuthRequest(Intent intent) {
        String DEEPLINK = "exampleapp";
        String AUTH_URL = "universal.exampleapp.example";
        String LOGIN_PATH = "login";
        Uri data = intent.getData();
        return (data != null && (i.a((Object) data.getScheme(), (Object) DEEPLINK) || i.a(
                (Object) data.getHost(),
                (Object) AUTH_URL)) && i.a((Object) data.getLastPathSegment(), (Object) LOGIN_PATH));
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so that every finish of this screen, including the deep-link
        // path, uses the fade animations instead of the default transition.
        overridePendingTransition(R.anim.fadein_activity, R.anim.fadeout_activity);
    }
}
