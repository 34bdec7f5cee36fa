/*
 * Drives a second-factor prompt. The constructor stores the activity and the views the caller
 * passes in, and builds a layout listener and an SMS broadcast receiver. startSmsRetriever
 * registers that receiver and starts a task; failures of type g are passed on with request code
 * 4564. Each SMS code broadcast then reaches fillSmsCode, which writes the code into the
 * second-factor input and rewrites the progress description. The static lastSmsCode is the only
 * state shared across instances, and it stops one code from being filled twice.
 */
package com.dorlezo.passwordchanger.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.main.changer.Ids;
import app.main.changer.Strings;
import app.main.changer.views.ProgressViewProxy;
import app.main.utils.StringUtils;
import b.j.a.b.e.k.g;
import b.j.a.b.n.f;
import b.j.a.b.n.l;

import u0.b0.i;
import u0.v.c.k;

public final class UserPromptViewProxy {
    /**
     * Static, so every instance in the process shares it. If 123456 has been filled and the same
     * 123456 arrives again, even for a new prompt, nothing is written.
     */
    public static String lastSmsCode = "";
    public final Activity activity;
    public final ProgressViewProxy progressViewProxy;
    public final View preparationView;
    public final View fixCredentialView;
    public final Button positiveButton;
    public final Button negativeButton;
    public final View loadingView;
    public final ViewGroup challengeContainer;
    public final View.OnLayoutChangeListener layoutChangeListener;
    public final BroadcastReceiver smsReceiver;

    public UserPromptViewProxy(final Activity activity, final ProgressViewProxy progressViewProxy, final View preparationView, final View fixCredentialView, final Button positiveButton, final Button negativeButton, final View loadingView) {
        this.activity = activity;
        this.progressViewProxy = progressViewProxy;
        this.preparationView = preparationView;
        this.fixCredentialView = fixCredentialView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.loadingView = loadingView;
        // The activity's layout must contain view_password_changer_challenge. The result goes
        // through k.c before the cast to ViewGroup.
        View findViewById = this.activity.findViewById(Ids.view_password_changer_challenge);
        k.c(findViewById);
        this.challengeContainer = (ViewGroup) findViewById;
        // Hides the header once the challenge view has grown taller than 300 px
        this.layoutChangeListener = new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 8 is View.GONE, so the post happens only while the header is still showing.
                // Posting moves the change out of the layout callback. Several layout passes
                // before the Runnable runs can post it more than once, which is harmless.
                if (view.getHeight() > 300 && UserPromptViewProxy.this.progressViewProxy.headerView.getVisibility() != 8) {
                    UserPromptViewProxy.this.progressViewProxy.headerView.post(new Runnable() {
                        @Override
                        public final void run() {
                            UserPromptViewProxy.this.progressViewProxy.headerView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        };
        // Reads its own domain field to name the site in the autofill message, and forwards
        // whatever code it extracts to fillSmsCode.
        this.smsReceiver = new BroadcastReceiver() {
            public String domain;

            @Override
            public void onReceive(Context context, Intent intent) {
                String smsCode = null;
                // A null intent yields a null action, which does not match, so the broadcast is
                // ignored.
                if (k.a("com.google.android.gms.auth.api.phone.SMS_CODE_RETRIEVED", intent != null ? intent.getAction() : null)) {
                    String currentDomain = this.domain;
                    if (currentDomain == null) {
                        k.k("domain");
                        throw null;
                    }
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        String code = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_CODE");
                        // smsCode stays null when the extras or the code are missing, or when
                        // i.q(code) is true. fillSmsCode is still called and then returns without
                        // effect.
                        if (code != null && !i.q(code)) {
                            smsCode = code;
                        }
                    }
                    UserPromptViewProxy.this.fillSmsCode(currentDomain, smsCode);
                }
            }
        };
    }

    /**
     * Writes only when the code is non-null, differs from lastSmsCode, and the input exists and is
     * empty, so text the user typed is never overwritten. lastSmsCode is updated before the input
     * checks, so a code skipped because the field was filled is not retried on a repeat broadcast.
     */
    public final void fillSmsCode(String domain, String smsCode) {
        if (smsCode != null) {
            if (!k.a(lastSmsCode, smsCode)) {
                lastSmsCode = smsCode;
                EditText input = (EditText) this.activity.findViewById(Ids.pwc_second_factor_input);
                if (input != null && StringUtils.isEmpty(input.getText())) {
                    TextView textView = this.activity.findViewById(Ids.progress_description);
                    // The description changes only together with the input, and names the domain
                    // in the autofilled message.
                    textView.setText(this.activity.getString(Strings.password_changer_challenge_autofilled_description, new Object[]{domain}));
                    input.setText(smsCode);
                }
            }
        }
    }

    /**
     * The permission argument limits delivery to senders that hold the Play services SEND
     * permission, so other apps cannot feed codes to onReceive.
     */
    public final void startSmsRetriever() {
        this.activity.registerReceiver(this.smsReceiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_CODE_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
        // The failure listener acts only on exceptions of type g, calling a with the activity. Any
        // exception from that call is swallowed, and all other failures are ignored.
        new b.j.a.b.j.b.k(this.activity).d().e(l.a, new f() {

            @Override
            public final void a(Exception exception) {
                if (exception instanceof g) {
                    try {
                        // 4564 is the request code of the resolution dialog
                        ((g) exception).a(UserPromptViewProxy.this.activity, 4564);
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
