/*
 * Runs captcha validation for one browser tab. onCreate reads the reset, tab and request ids from
 * the launching intent, wires a view and a web container to a presenter, and creates a service
 * connection. onResume binds that connection to PasswordChangerService and onPause unbinds it.
 * Each time the service connects, the tab's WebView is looked up and passed to the container.
 * onCreate must run before onResume so the connection exists when binding starts.
 */
package com.dorlezo.passwordchanger.ui.captcha;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.webkit.WebView;

import com.dorlezo.passwordchanger.R;
import com.dorlezo.passwordchanger.tab.TabInfo;
import com.dorlezo.passwordchanger.ui.PasswordChangerService;
import com.dorlezo.ui.activities.DorlezoActivity;

public final class CaptchaValidationActivity extends DorlezoActivity {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * One object, made in onCreate and reused by every bind in onResume and unbind in onPause, so
     * both calls always name the same connection.
     */
    private ServiceConnection serviceConnection;
    private CaptchaPresenter presenter;

    /**
     * Hands the WebView of the given tab to the captcha container once the service is bound.
     */
    final class CaptchaServiceConnection implements ServiceConnection {
        private PasswordChangerService.PasswordChangerBinder binder;
        final CaptchaWebContainer captchaWebContainer;
        final int tabId;

        CaptchaServiceConnection(CaptchaWebContainer captchaWebContainer, int tabId) {
            this.captchaWebContainer = captchaWebContainer;
            this.tabId = tabId;
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
            new StringBuilder("Service ").append(componentName).append(" disconnected");
        }

        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            new StringBuilder("Service ").append(componentName).append(" bound");
            // The cast assumes the service hands back its own PasswordChangerBinder; any other
            // IBinder type would throw ClassCastException here.
            PasswordChangerService.PasswordChangerBinder passwordChangerBinder = (PasswordChangerService.PasswordChangerBinder) iBinder;
            CaptchaWebContainer captchaWebContainer = this.captchaWebContainer;
            int tabId = this.tabId;
            // The tab id was fixed when this connection was built, so every rebind after a resume
            // looks up the same tab again.
            TabInfo tab = PasswordChangerService.getController(passwordChangerBinder.passwordChangerService).getTabs().findTab(tabId);
            WebView webView = null;
            if (tab != null) {
                webView = tab.webView;
            }
            // webView is still null here when no tab was found or the tab had no WebView, and then
            // the container is given nothing.
            if (webView != null) {
                captchaWebContainer.n().a(webView);
            }
            this.binder = passwordChangerBinder;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_captcha_validation);
        // Absent extras read as -1, so -1 is the marker for a missing value and cannot serve as a
        // real id.
        int resetId = getIntent().getIntExtra("reset_id", -1);
        int tabId = getIntent().getIntExtra("tab_id", -1);
        int requestId = getIntent().getIntExtra("request_id", -1);
        // Missing extras: report a cancelled result and close
        if (resetId == -1 || tabId == -1 || requestId == -1) {
            // Result code 0 equals Activity.RESULT_CANCELED.
            setResult(0);
            finish();
        }
        View view = findViewById(R.id.view_root);
        CaptchaView captchaView = new CaptchaView(view);
        CaptchaWebContainer captchaWebContainer = new CaptchaWebContainer();
        DorlezoActivity activity = this;
        this.presenter = new CaptchaPresenter(activity, resetId, requestId);
        CaptchaPresenter captchaPresenter = this.presenter;
        captchaPresenter.a((com.c.b.a.a_2.e_2) captchaView);
        captchaPresenter.a((com.c.b.a.a_2.a_3) captchaWebContainer);
        // The tab id goes only to the connection, not to the presenter, because it is needed only
        // to find the WebView once the service is bound.
        this.serviceConnection = new CaptchaServiceConnection(captchaWebContainer, tabId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Intent intent = new Intent(this, PasswordChangerService.class);
        ServiceConnection connection = this.serviceConnection;
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not already
        // running.
        bindService(intent, connection, 1);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ServiceConnection connection = this.serviceConnection;
        unbindService(connection);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CaptchaPresenter captchaPresenter = this.presenter;
        captchaPresenter.y().a();
    }
}
