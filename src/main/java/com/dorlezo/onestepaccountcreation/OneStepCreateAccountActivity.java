/*
 * Hosts one-step account creation. onCreate requires a success Intent extra, injects the data
 * provider through OneStepComponent and seeds it with a non-blank email extra. It then wires a new
 * presenter to the coroutine scope, the success Intent, the provider and a new view. The tracking
 * id is saved with instance state, and a back press reaches the base class before the presenter.
 */
package com.dorlezo.onestepaccountcreation;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.dorlezo.createaccount.inject.CreateAccountModule;
import com.dorlezo.device.inject.DeviceModule;
import com.dorlezo.login.LoginUtils;
import com.dorlezo.network.inject.NetworkFactory;
import com.dorlezo.onestepaccountcreation.inject.OneStepComponent;
import com.dorlezo.onestepaccountcreation.inject.TrackingModule;
import com.dorlezo.ui.activities.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.aj;

public final class OneStepCreateAccountActivity extends BaseActivity {

    public static final OneStepCreateAccountActivity.Companion Companion = new OneStepCreateAccountActivity.Companion((byte) 0);
    private OneStepCreateAccountPresenter presenter;
    public OneStepAccountCreationData.DataProvider dataProvider;
    /**
     * isBackEnabled returns this flag, which defaults to false.
     */
    private boolean backEnabled;
    /**
     * Read in onCreate and written back under trackingSessionId when instance state is saved.
     */
    private String trackingId;

    @Override
    public final boolean isBackEnabled() {
        return this.backEnabled;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent successIntent = getIntent().getParcelableExtra("param_next_success_intent");
        // The presenter needs this Intent, so without it the screen shows an error toast and
        // finishes before any layout or injection.
        if (successIntent == null) {
            Toast.makeText(this, R.string.error, 0).show();
            finish();
        } else {
            setContentView(R.layout.one_step_account_creation_activity);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            Intent paramsIntent = getIntent();
            Intrinsics.checkExpressionValueIsNotNull(paramsIntent, "intent");
            // Both the launch intent and any saved state are passed in.
            trackingId = LoginUtils.getTrackingId(paramsIntent, savedInstanceState);

            // Injection fills the public dataProvider field and must run before that field is read
            // below.
            OneStepComponent.builder().trackingModule(new TrackingModule(trackingId)).deviceComponent(DeviceModule.Companion.from(this)).createAccountComponent(CreateAccountModule.Companion.from(this)).networkComponent(NetworkFactory.Companion.from(this)).build().inject(this);
            OneStepAccountCreationData.DataProvider dataProvider = this.dataProvider;
            if (dataProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
            }
            // A null, empty or whitespace-only extra becomes null, so "  " is stored as null while
            // "a@b" is kept.
            String login = getIntent().getStringExtra("param_email");
            boolean hasLogin = false;
            if (login != null && !StringsKt.isBlank((CharSequence) login)) {
                hasLogin = true;
            }
            if (!hasLogin) {
                login = null;
            }
            dataProvider.setLogin(login);
            // Each onCreate builds a new presenter rather than injecting one. It then gets the
            // scope, the success Intent, the provider and the view, in that order.
            presenter = new OneStepCreateAccountPresenter();
            OneStepCreateAccountPresenter oneStepCreateAccountPresenter = presenter;
            if (oneStepCreateAccountPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            // The presenter is given the coroutineScope inherited from BaseActivity rather than
            // creating its own.
            aj coroutineScope = this.coroutineScope;
            Intrinsics.checkParameterIsNotNull(coroutineScope, "<set-?>");
            oneStepCreateAccountPresenter.coroutineScope = coroutineScope;
            OneStepCreateAccountPresenter oneStepCreateAccountPresenter2 = presenter;
            if (oneStepCreateAccountPresenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            Intrinsics.checkParameterIsNotNull(successIntent, "<set-?>");
            oneStepCreateAccountPresenter2.successIntent = successIntent;
            OneStepCreateAccountPresenter oneStepCreateAccountPresenter3 = presenter;
            if (oneStepCreateAccountPresenter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            OneStepAccountCreationData.DataProvider dataProvider2 = this.dataProvider;
            if (dataProvider2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dataProvider");
            }
            oneStepCreateAccountPresenter3.a((com.b.b.a.a_2.a_3) dataProvider2);
            // The view and presenter are linked both ways: the view receives the presenter, then
            // the presenter receives the view through a.
            OneStepCreateAccountView oneStepCreateAccountView = new OneStepCreateAccountView(this);
            OneStepCreateAccountPresenter oneStepCreateAccountPresenter4 = presenter;
            if (oneStepCreateAccountPresenter4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            oneStepCreateAccountView.setPresenter((com.b.b.a.a_2.d_2) oneStepCreateAccountPresenter4);
            OneStepCreateAccountPresenter oneStepCreateAccountPresenter5 = presenter;
            if (oneStepCreateAccountPresenter5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            oneStepCreateAccountPresenter5.a((com.b.b.a.a_2.e_2) oneStepCreateAccountView);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        Intrinsics.checkParameterIsNotNull(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        // A null tracking id is stored as null.
        outState.putString("trackingSessionId", trackingId);
    }

    @Override
    public final void onBackPressed() {
        // The base class handles the press first, and the presenter is told only afterwards.
        super.onBackPressed();
        OneStepCreateAccountPresenter oneStepCreateAccountPresenter = presenter;
        if (oneStepCreateAccountPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        oneStepCreateAccountPresenter.onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
