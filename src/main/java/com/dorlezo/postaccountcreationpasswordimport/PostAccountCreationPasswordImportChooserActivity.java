/*
 * Shows a password-import chooser screen after account creation. onCreate reads four required
 * extras (login, uki, origin and a next intent) and aborts with an IllegalStateException if any is
 * missing. It then builds a ChooserPresenterImpl from the add-password coordinator and those
 * values and passes it a ChooserViewProxy. The Companion's createIntent writes the same four extra
 * keys onto an intent the caller supplies, so the keys in both places must stay in step. Activity
 * results are forwarded to the presenter.
 */
package com.dorlezo.postaccountcreationpasswordimport;

import android.content.Intent;
import android.os.Bundle;

import app.modules.core.di.AppComponent;
import app.modules.main.AddPasswordCoordinator;
import app.modules.main.activities.BaseActivity;
import app.modules.passwordimport.Layouts;
import app.modules.passwordimport.PasswordImportLogger;
import app.modules.passwordimport.PasswordImportLoggerImpl;
import app.modules.passwordimport.chooser.ChooserPresenter;
import app.modules.passwordimport.chooser.ChooserPresenterImpl;
import app.modules.passwordimport.chooser.ChooserViewProxy;
import app.modules.passwordimport.di.PasswordImportComponent;

import w.w.c.i;

public final class PostAccountCreationPasswordImportChooserActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned at the end of onCreate and dereferenced in onActivityResult, so results are only
     * expected once onCreate has run.
     */
    public ChooserPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String login = getIntent().getStringExtra("param_login");
        if (login == null) {
            throw new IllegalStateException("login not provided");
        }
        String uki = getIntent().getStringExtra("param_uki");
        if (uki == null) {
            throw new IllegalStateException("uki not provided");
        }
        String origin = getIntent().getStringExtra("origin");
        if (origin == null) {
            throw new IllegalStateException("origin not provided");
        }
        Intent nextIntent = getIntent().getParcelableExtra("param_next_intent");
        if (nextIntent == null) {
            throw new IllegalStateException("nextIntent not provided");
        }

        setContentView(Layouts.post_account_creation_password_import_chooser_activity);

        // Logging only when there is no saved state keeps a recreation, such as after rotation,
        // from counting as a second display.
        if (savedInstanceState == null) {
            ((PasswordImportLoggerImpl) PasswordImportLogger.Companion.get()).logChooserDisplayed(origin);
        }

        AddPasswordCoordinator coordinator = ((AppComponent) PasswordImportComponent.Companion.get(this)).getAddPasswordCoordinator();
        ChooserViewProxy view = new ChooserViewProxy(this);
        ChooserPresenterImpl presenter = new ChooserPresenterImpl(coordinator, login, uki, nextIntent, null, 16);
        presenter.a(view);

        this.presenter = presenter;
    }

    /**
     * Empty override, so the back button does nothing and the user can leave only through what the
     * presenter offers.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    public static final class Companion {
        public Companion(w.w.c.f marker) {}

        /**
         * Fills the given intent instead of creating one, so the caller chooses the target
         * component, and it returns that same intent object. A null argument ends in the
         * NullPointerException from throw null after i.a receives the parameter name.
         */
        public final Intent createIntent(Intent intent, String login, String uki, String origin, Intent nextIntent) {
            if (intent == null) {
                i.a("intent");
                throw null;
            }
            if (login == null) {
                i.a("login");
                throw null;
            }
            if (uki == null) {
                i.a("uki");
                throw null;
            }
            if (origin == null) {
                i.a("origin");
                throw null;
            }
            if (nextIntent == null) {
                i.a("nextIntent");
                throw null;
            }
            intent.putExtra("origin", origin);
            intent.putExtra("param_login", login);
            intent.putExtra("param_uki", uki);
            intent.putExtra("param_next_intent", nextIntent);
            return intent;
        }
    }
}
