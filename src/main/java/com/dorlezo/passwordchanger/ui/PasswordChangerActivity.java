/*
 * Runs the password-change screen. onCreate needs the "email", "session" and "origin" extras and
 * throws IllegalStateException if any is missing. It then builds the view proxy, logger, session
 * and presenter, and prepares a ServiceConnection. The activity binds PasswordChangerService in
 * onResume and unbinds it in onPause. Each bind makes the session the binder's progress listener
 * and swaps in a new coroutine job; a disconnect detaches the session and drops the job.
 * Validation results that come back under request code 10 are handed to the presenter's validation
 * handler.
 */
package com.dorlezo.passwordchanger.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.dorlezo.iconcrawler.component.IconCrawlerComponent;
import com.dorlezo.mirror.component.MirrorComponent;
import com.dorlezo.passwordchanger.R;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.util.component.UtilComponent;
import com.dorlezo.util.coroutines.CoroutinesUtils;

import d.g.b.j;
import d.j_2;

import kotlinx.coroutines.ay;
import kotlinx.coroutines.bq;

public final class PasswordChangerActivity extends BaseActivity {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Created once in onCreate but bound in every onResume and released in every onPause, so each
     * pause/resume cycle leads to a fresh onServiceConnected call.
     */
    private ServiceConnection serviceConnection;

    /**
     * Built from the session id and shared with the session; it logs displays both for a
     * "notification" origin and for every onNewIntent.
     */
    private PasswordChangerLogger logger;

    private PasswordChangerPresenter presenter;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_password_changer);

        UtilComponent.Companion.from(this).getWindowConfigurator().configure(getWindow());

        androidx.appcompat.app.a_2 actionBar = G_();
        if (actionBar != null) {
            actionBar.c();
            actionBar.a(R.layout.include_password_changer_action_bar);
        }

        // Email and session id are required and checked before any view or service setup, so a bad
        // launch intent fails fast.
        String stringExtra = getIntent().getStringExtra("email");
        if (stringExtra == null) {
            String obj = "email not provided".toString();
            throw new IllegalStateException(obj);
        }
        final String str = stringExtra;

        String stringExtra2 = getIntent().getStringExtra("session");
        if (stringExtra2 == null) {
            String obj2 = "session id not provided".toString();
            throw new IllegalStateException(obj2);
        }
        String str2 = stringExtra2;

        PasswordChangerViewProxy viewProxy = new PasswordChangerViewProxy(getWindow().getDecorView());

        // The logger has to exist before the session is built, because the session constructor
        // takes it.
        this.logger = new PasswordChangerLogger(str2);

        // Besides its constructor inputs, the session acts as the notifier listener and holds the
        // coroutine job that the service connection replaces or drops.
        final PasswordChangerSession passwordChangerSession = new PasswordChangerSession(IconCrawlerComponent.Companion.from(this)
                .getIconCrawler(), str, new PasswordChangerService.ServiceLauncher(this), this.logger, MirrorComponent.Companion.from(this)
                .getMirrorManager());
        this.presenter = new PasswordChangerPresenter(this);
        PasswordChangerPresenter passwordChangerPresenter = this.presenter;
        if (passwordChangerPresenter == null) {
            j.a("presenter");
        }
        // The presenter gets the view proxy before the session.
        passwordChangerPresenter.a((com.c.b.a.a_2.e_2) viewProxy);
        PasswordChangerPresenter passwordChangerPresenter2 = this.presenter;
        if (passwordChangerPresenter2 == null) {
            j.a("presenter");
        }
        passwordChangerPresenter2.a((com.c.b.a.a_2.a_3) passwordChangerSession);

        String stringExtra4 = getIntent().getStringExtra("origin");
        if (stringExtra4 == null) {
            String obj3 = "origin not specified".toString();
            throw new IllegalStateException(obj3);
        }

        String str3 = stringExtra4;
        // Only three origins are accepted: "notification" logs a display using the "done" extra
        // (false if absent), "intro" and "menu" log nothing, and any other value such as
        // "settings" throws.
        switch (str3) {
            case "notification": {
                PasswordChangerLogger passwordChangerLogger = this.logger;
                if (passwordChangerLogger == null) {
                    j.a("logger");
                }
                passwordChangerLogger.logDisplay(getIntent().getBooleanExtra("done", false));
                break;
            }
            case "intro":
            case "menu":
                break;
            default:
                String obj4 = ("Unrecognized origin " + str3).toString();
                throw new IllegalStateException(obj4);
        }

        // A second reference to the session id for use inside the anonymous ServiceConnection
        // below.
        final String str4 = stringExtra2;
        this.serviceConnection = new ServiceConnection() {
            // The binder from the latest onServiceConnected, kept so that a disconnect can detach
            // the session from that binder's notifier.
            private PasswordChangerService.ServiceBinder binder;

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
                j.b(componentName, "name");
                new StringBuilder("Service ").append(componentName).append(" disconnected");
                // Detaches the listener, clears the session callbacks and drops the job, so the
                // session stops reacting to a service it has lost.
                PasswordChangerService.ServiceBinder aVar = this.binder;
                if (aVar != null) {
                    ProgressNotifier notifier = aVar.notifier;
                    if (notifier != null) {
                        notifier.setListener(null);
                    }
                }
                passwordChangerSession.getCallbacks().clear();
                bq job = passwordChangerSession.job;
                if (job != null) {
                    job.o();
                }
                passwordChangerSession.job = null;
            }

            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                j.b(componentName, "name");
                j.b(iBinder, "service");
                new StringBuilder("Service ").append(componentName).append(" bound");
                PasswordChangerService.ServiceBinder aVar = (PasswordChangerService.ServiceBinder) iBinder;
                // A binder that is not yet connected needs the "token" extra; without it the
                // screen finishes, and with it the binder connects using the token, email, session
                // id and the two values LoginIntentParser reads from the intent.
                if (!aVar.isConnected()) {
                    String stringExtra = getIntent().getStringExtra("token");
                    if (stringExtra == null) {
                        finish();
                    } else {
                        Intent intent = getIntent();
                        j.a((Object) intent, "intent");
                        j_2 b2 = LoginIntentParser.parse(intent);
                        aVar.connect(stringExtra, str, str4, (String) b2.a, (String) b2.b);
                    }
                }
                // This runs on every path, including right after finish() is requested, so the
                // session becomes the notifier's listener on each bind.
                aVar.notifier.setListener((ProgressNotifier.Listener) passwordChangerSession);
                // Only a fresh start (no saved state) counts as the first connection
                boolean firstLaunch = bundle == null;
                // Any earlier job is handed to o() before it is replaced, so the session holds at
                // most one job.
                bq job = passwordChangerSession.job;
                if (job != null) {
                    job.o();
                }
                // 6 marks the two null arguments as defaults
                passwordChangerSession.job = CoroutinesUtils.launch((d.d.f_2) ay.b(), null, null,
                        (d.g.a.m) new PasswordChangerSession$onBinderConnected$1(passwordChangerSession, aVar, firstLaunch, null), 6);
                // The binder is stored last, so the disconnect handler sees the binder whose
                // notifier now has the session as listener.
                binder = aVar;
            }
        };
    }

    @Override
    public final void onResume() {
        super.onResume();
        Activity activity = this;
        Intent intent = new Intent(activity, PasswordChangerService.class);
        ServiceConnection serviceConnection2 = this.serviceConnection;
        if (serviceConnection2 == null) {
            j.a("serviceConnection");
        }
        bindService(intent, serviceConnection2, 1);
    }

    @Override 
    public final void onPause() {
        super.onPause();
        ServiceConnection serviceConnection2 = this.serviceConnection;
        if (serviceConnection2 == null) {
            j.a("serviceConnection");
        }
        unbindService(serviceConnection2);
    }

    @Override 
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 10 is handled, and only with result -1 (Activity.RESULT_OK) and
        // non-null data.
        switch (i) {
            case 10:
                if (i2 == -1) {
                    if (intent == null) {
                        return;
                    }
                    PasswordChangerPresenter passwordChangerPresenter = this.presenter;
                    if (passwordChangerPresenter == null) {
                        j.a("presenter");
                    }
                    j.b(intent, "data");
                    int intExtra = intent.getIntExtra("reset_id", -1);
                    int intExtra2 = intent.getIntExtra("request_id", -1);
                    boolean booleanExtra = intent.getBooleanExtra("validation_action", false);
                    // Both ids default to -1 when absent, so a result carrying reset_id 3 but no
                    // request_id is ignored.
                    if (intExtra == -1 || intExtra2 == -1) {
                        return;
                    }
                    passwordChangerPresenter.w().onValidationResult(booleanExtra, intExtra, intExtra2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override 
    public final void onDestroy() {
        super.onDestroy();
        // Only a finishing activity, not one being recreated, tells the service it is no longer
        // running.
        if (isFinishing()) {
            PasswordChangerService.Companion.setActivityRunning((Context) this, false);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        j.b(intent, "intent");
        super.onNewIntent(intent);
        PasswordChangerLogger passwordChangerLogger = this.logger;
        if (passwordChangerLogger == null) {
            j.a("logger");
        }
        // Every relaunch that reaches onNewIntent logs another display, whatever the origin was.
        passwordChangerLogger.logDisplay(intent.getBooleanExtra("done", false));
    }

    /**
     * Holds no state; the byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
