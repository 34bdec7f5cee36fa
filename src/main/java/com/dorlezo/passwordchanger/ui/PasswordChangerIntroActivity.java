/*
 * Shows the intro screen before the password changer. It creates or restores a session id,
 * connects a Gmail API presenter with a Google account picker to the view proxy, and binds
 * PasswordChangerService from onCreate until onDestroy. If the bound service reports it is already
 * connected, the screen copies the binder's token, email, session id, login and uki into an intent
 * for PasswordChangerActivity with origin "menu" and finishes. Otherwise it hides the progress bar
 * and enables the connect button. Activity results go to the presenter unless the request code is
 * 1, and permission results always go to it.
 */
package com.dorlezo.passwordchanger.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dorlezo.mail.gmailapi.connect.AccountPicker;
import com.dorlezo.mail.gmailapi.connect.GmailApiCommunicator;
import com.dorlezo.mail.gmailapi.connect.GmailApiContract;
import com.dorlezo.mail.gmailapi.connect.GoogleAccountPicker;
import com.dorlezo.passwordchanger.R;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.util.component.UtilComponent;

import java.util.UUID;

import d.g.b.j;

public final class PasswordChangerIntroActivity extends BaseActivity {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Kept across recreation through onSaveInstanceState, so the view proxy and the account picker
     * see the same id after a configuration change.
     */
    private String sessionId;

    private ServiceConnection serviceConnection;

    private GmailApiContract.Presenter presenter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mirror_intro);

        UtilComponent.Companion.from(this).getWindowConfigurator().configure(getWindow());

        String str2;
        // A new random UUID is made only when there is no saved state or the saved state has no
        // "session" entry.
        if (bundle == null || (str2 = bundle.getString("session")) == null) {
            String uuid = UUID.randomUUID().toString();
            j.a(uuid, "UUID.randomUUID().toString()");
            str2 = uuid;
        }
        this.sessionId = str2;

        // The origin is required here too, but its value is not checked on this screen; it is just
        // passed on to the view proxy.
        String stringExtra = getIntent().getStringExtra("origin");
        if (stringExtra == null) {
            String obj = "origin not specified".toString();
            throw new IllegalStateException(obj);
        }
        String str3 = stringExtra;

        View findViewById = findViewById(R.id.view_root);
        j.a((Object) findViewById, "view");

        String str5 = this.sessionId;
        if (str5 == null) {
            j.a("sessionId");
        }
        final PasswordChangerIntroViewProxy viewProxy = new PasswordChangerIntroViewProxy(findViewById, str5, str3);
        Activity activity = this;
        String str7 = this.sessionId;
        if (str7 == null) {
            j.a("sessionId");
        }
        // The picker is built from the "passwordReset" key and this screen's session id.
        AccountPicker accountPicker = new GoogleAccountPicker("passwordReset", str7);
        this.presenter = new GmailApiCommunicator(activity, accountPicker);
        GmailApiContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            j.a("presenter");
        }
        presenter.a((com.c.b.a.a_2.e_2) viewProxy);

        // The connection is created before the bind call at the end of onCreate, which depends on
        // it.
        this.serviceConnection = new ServiceConnection() {
            @Override
            public final void onServiceDisconnected(ComponentName name) {
                j.b(name, "name");
                new StringBuilder("Service ").append(name).append(" disconnected");
            }

            @Override
            public final void onServiceConnected(ComponentName name, IBinder service) {
                j.b(name, "name");
                j.b(service, "service");
                new StringBuilder("Service ").append(name).append(" bound");
                PasswordChangerService.ServiceBinder binder = (PasswordChangerService.ServiceBinder) service;
                // The forwarded session id is the binder's own, not the one generated for this
                // screen.
                if (binder.isConnected()) {
                    // Already connected: go straight to the password changer
                    Context context = PasswordChangerIntroActivity.this;
                    Intent intent = new Intent(context, PasswordChangerActivity.class);
                    intent.putExtra("token", binder.token);
                    intent.putExtra("email", binder.email);
                    intent.putExtra("session", binder.getSessionId());
                    intent.putExtra("origin", "menu");
                    intent.putExtra("login", binder.login);
                    intent.putExtra("uki", binder.uki);
                    context.startActivity(intent);
                    PasswordChangerIntroActivity.this.finish();
                    return;
                }
                // For a service that is not connected, the screen logs "show" and enables the
                // connect button only once the service state is known.
                viewProxy.logAction("show");
                ProgressBar bar = viewProxy.getProgressBar();
                if (bar != null) {
                    // Hides the spinner but keeps its layout space.
                    bar.setVisibility(View.INVISIBLE);
                }
                Button button = viewProxy.getConnectButton();
                if (button != null) {
                    button.setEnabled(true);
                }
            }
        };

        Intent intent = new Intent(this, PasswordChangerService.class);
        // Bound once per creation and released in onDestroy, unlike PasswordChangerActivity, which
        // binds on every resume.
        bindService(intent, this.serviceConnection, 1);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        j.b(bundle, "outState");
        super.onSaveInstanceState(bundle);
        String str = this.sessionId;
        if (str == null) {
            j.a("sessionId");
        }
        // Saved under the same "session" key that onCreate reads back.
        bundle.putString("session", str);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ServiceConnection serviceConnection = this.serviceConnection;
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public final void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        // Request code 1 is handled here and closes the intro only when the result is -1. Any
        // other request code, for example 2, goes to the presenter whatever the result.
        if (n != 1) {
            GmailApiContract.Presenter presenter = this.presenter;
            if (presenter == null) {
                j.a("presenter");
            }
            presenter.onActivityResult(n, n2, intent);
        } else if (n2 == -1) {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int n, String[] stringArray, int[] intArray) {
        j.b(stringArray, "permissions");
        j.b(intArray, "grantResults");
        super.onRequestPermissionsResult(n, stringArray, intArray);
        GmailApiContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            j.a("presenter");
        }
        // The permission results are passed on unchanged, so the presenter handles the permission
        // requests it started.
        presenter.onRequestPermissionsResult(n, stringArray, intArray);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
