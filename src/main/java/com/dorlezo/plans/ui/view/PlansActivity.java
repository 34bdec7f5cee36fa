/*
 * Hosts the plans screen. onCreate assembles a PlansDataProvider from bundled assets read with
 * Gson, the offers cache, a Retrofit SubscriptionCodeService, and the session and account status
 * sources. It then creates a PlansPresenter from the launching intent, a PlansAnalysis and the
 * optional "screenKey" extra. The presenter and the provider are linked in both directions, and
 * the presenter is started once its view, backed by a PlansNavigator over the fragment manager,
 * has been set. Lifecycle callbacks then report usage: onResume logs a "PlansPage" view event,
 * while onStart and onStop add a screen name or null to the shared ScreenTracker and refresh it.
 */
package com.dorlezo.plans.ui.view;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.dorlezo.R;
import com.google.gson.Gson;

import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.plans.AccessibleOffersCache;
import com.dorlezo.inject.component.ApplicationComponentImpl;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.logging.usage.LogEventBuilder;
import com.dorlezo.network.ServerUrlOverride;
import com.dorlezo.plans.PlansAnalysis;
import com.dorlezo.plans.PlansAssetsProvider;
import com.dorlezo.plans.SubscriptionCodeService;
import com.dorlezo.plans.ui.PlansDataProvider;
import com.dorlezo.plans.ui.PlansDataProviderImpl;
import com.dorlezo.plans.ui.PlansPresenter;
import com.dorlezo.plans.ui.PlansViewProxy;
import com.dorlezo.plans.ui.navigation.PlansNavigator;
import com.dorlezo.session.SessionManager;
import com.dorlezo.accountstatus.AccountStatusRepository;
import com.dorlezo.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class PlansActivity extends BaseActivity {

    /**
     * Both fields are assigned in onCreate; reading the presenter through getPlansPresenter or
     * onActivityResult before then throws UninitializedPropertyAccessException.
     */
    public PlansDataProvider plansDataProvider;
    public PlansPresenter plansPresenter;

    /**
     * Throws instead of returning null while onCreate has not yet assigned the presenter.
     */
    public final PlansPresenter getPlansPresenter() {
        PlansPresenter presenter = this.plansPresenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
        throw null;
    }

    @Override
    public void onActivityResult(
            int requestCode, int resultCode,
            Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        PlansPresenter presenter = this.plansPresenter;
        if (presenter != null) {
            // Only the request code is forwarded; the result code and the returned intent are
            // dropped.
            presenter.onActivityResult(requestCode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_plans);
        getActionBarUtil().setup();
        SessionManager sessionManager = SingletonProvider.getSessionManager();
        // A new component is built from this activity on each creation; the account status
        // repository and the offers cache both come from it.
        ApplicationComponentImpl component = new ApplicationComponentImpl(this);
        Intrinsics.checkExpressionValueIsNotNull(component, "SingletonProvider.getComponent()");
        AccountStatusRepository accountStatusRepository = component.getAccountStatusRepository();
        // The subscription service sends its requests to the server URL chosen by
        // ServerUrlOverride and converts bodies with Gson.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(new ServerUrlOverride().getServerUrl());
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        builder.addConverterFactory(converterFactory);
        SubscriptionCodeService subscriptionCodeService = builder.build().create(SubscriptionCodeService.class);
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        AssetManager assets = resources.getAssets();
        Intrinsics.checkExpressionValueIsNotNull(assets, "resources.assets");
        // Plans data bundled in the app's assets is parsed through this provider with a fresh Gson
        // instance.
        PlansAssetsProvider plansAssetsProvider = new PlansAssetsProvider(assets, new Gson());
        AccessibleOffersCache accessibleOffersCache = component.getAccessibleOffersCache();
        Intrinsics.checkExpressionValueIsNotNull(accessibleOffersCache, "SingletonProvider.getAccessibleOffersCache()");
        Intrinsics.checkExpressionValueIsNotNull(subscriptionCodeService, "subscriptionCodeService");
        SessionManager subscriptionSessionManager = SingletonProvider.getSessionManager();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionSessionManager, "SingletonProvider.getSessionManager()");
        Intrinsics.checkExpressionValueIsNotNull(accountStatusRepository, "accountStatusRepository");
        this.plansDataProvider = new PlansDataProviderImpl(plansAssetsProvider, accessibleOffersCache, subscriptionCodeService, subscriptionSessionManager, accountStatusRepository);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // Both extras are optional: when the intent has no extras bundle or lacks the key, null is
        // passed on to the analysis, the presenter and the navigator.
        String screenKey = extras != null ? extras.getString("screenKey") : null;
        Intent intent2 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
        Bundle extras2 = intent2.getExtras();
        String intentOrigin = extras2 != null ? extras2.getString("intentOrigin") : null;
        Object defaultAnalysis = PlansAnalysis.DEFAULT;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "sessionManager");
        // Built with the session, account status, launch origin and screen key read above.
        PlansAnalysis plansAnalysis = new PlansAnalysis(sessionManager, accountStatusRepository, intentOrigin, screenKey);
        Intent intent3 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent3, "intent");
        this.plansPresenter = new PlansPresenter(intent3, plansAnalysis, screenKey);
        PlansPresenter presenter = this.plansPresenter;
        if (presenter != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            // The navigator gets the same screen key and origin as the analysis.
            PlansNavigator navigator = new PlansNavigator(this, supportFragmentManager, screenKey, intentOrigin);
            presenter.setView(new PlansViewProxy(this, navigator));
            PlansDataProvider dataProvider = this.plansDataProvider;
            // The view is set first, then the provider learns of the presenter, then the presenter
            // of the provider, and only then does start run, so both links exist when the
            // presenter starts.
            if (dataProvider != null) {
                PlansPresenter presenterToSet = this.plansPresenter;
                if (presenterToSet != null) {
                    dataProvider.setPresenter(presenterToSet);
                    PlansPresenter providerPresenter = this.plansPresenter;
                    if (providerPresenter != null) {
                        PlansDataProvider provider = this.plansDataProvider;
                        if (provider != null) {
                            providerPresenter.setProvider(provider);
                            PlansPresenter presenterToStart = this.plansPresenter;
                            if (presenterToStart != null) {
                                presenterToStart.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("plansDataProvider");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("plansDataProvider");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("plansPresenter");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        // An item with this id finishes the activity and reports it handled. Any other item, or a
        // null one, returns false without consulting the base class.
        if (itemId == null || itemId.intValue() != 16908332) {
            handled = false;
        } else {
            finish();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogEventBuilder log = LogEventBuilder.create();
        // The view name is a non-empty literal, so an event with viewName "PlansPage" is sent on
        // every resume.
        if (StringUtils.isNotEmpty("PlansPage") && 0 == 0) {
            log.put("viewName", "PlansPage");
            log.send(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenTracker screenTracker = ScreenTracker.INSTANCE;
        // Each start appends "fragment_premium" to the tracker's shared list of screen names
        // before refreshing it.
        screenTracker.state.screenNames.add("fragment_premium");
        screenTracker.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScreenTracker screenTracker = ScreenTracker.INSTANCE;
        // Stop appends null rather than removing the earlier entry, then refreshes the tracker.
        screenTracker.state.screenNames.add(null);
        screenTracker.refresh();
    }
}
