package com.dorlezo.plans.ui.view;

import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.dorlezo.R;
import com.google.gson.Gson;

import app.core.billing.BillingManager;
import app.core.common.activity.BaseActivity;
import app.core.common.offers.accessible.cache.AccessibleOffersCache;
import app.core.injection.component.AppComponent;
import app.core.injection.component.SingletonComponent;
import com.dorlezo.dagger.singleton.SingletonProvider;
import app.core.logs.usage.entry.screen.UsageLog;
import app.core.plans.PlansAnalysis;
import app.core.plans.PlansAssetsProvider;
import app.core.plans.SubscriptionCodeService;
import app.core.plans.ui.PlansDataProvider;
import app.core.plans.ui.PlansDataProviderImpl;
import app.core.plans.ui.PlansPresenter;
import app.core.plans.ui.PlansViewProxy;
import app.core.plans.ui.navigation.PlansNavigator;
import app.core.session.SessionManager;
import app.core.session.account.AccountStatusRepository;
import app.core.tracking.ScreenTracker;
import app.core.util.StringUtils;
import app.core.util.log.factory.UsageLogFactory;
import app.mvp.base.presenter.BasePresenter;
import app.mvp.base.provider.BaseDataProvider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen that lists subscription plans, optionally opened with "screenKey" and "intentOrigin"
 * extras that both may be absent.
 */
public final class PlansActivity extends BaseActivity {

    public PlansDataProvider plansDataProvider;
    public PlansPresenter plansPresenter;

    /**
     * Throws if read before onCreate has built the presenter.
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
            // Forwards only the request code; the result code and returned intent are dropped.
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
        getActionBarHelper().prepareToolbar();
        SessionManager sessionManager = SingletonProvider.getSessionManager();
        SingletonComponent component = SingletonProvider.holder.instance.component;
        Intrinsics.checkExpressionValueIsNotNull(component, "SingletonProvider.getComponent()");
        AccountStatusRepository accountStatusRepository = ((AppComponent) component).getAccountStatusRepository();
        // The subscription-code service gets its own Retrofit client with a Gson converter, built
        // fresh on every onCreate.
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl("https://ws1.service.example");
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        Utils.checkNotNull(converterFactory, "factory == null");
        builder.converterFactories.add(converterFactory);
        SubscriptionCodeService subscriptionCodeService = builder.build().create(SubscriptionCodeService.class);
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        AssetManager assets = resources.getAssets();
        Intrinsics.checkExpressionValueIsNotNull(assets, "resources.assets");
        PlansAssetsProvider plansAssetsProvider = new PlansAssetsProvider(assets, new Gson());
        AccessibleOffersCache accessibleOffersCache = SingletonProvider.getAccessibleOffersCache();
        Intrinsics.checkExpressionValueIsNotNull(accessibleOffersCache, "SingletonProvider.getAccessibleOffersCache()");
        Intrinsics.checkExpressionValueIsNotNull(subscriptionCodeService, "subscriptionCodeService");
        BillingManager billingManager = SingletonProvider.getBillingManager();
        Intrinsics.checkExpressionValueIsNotNull(billingManager, "SingletonProvider.getBillingManager()");
        SessionManager subscriptionSessionManager = SingletonProvider.getSessionManager();
        Intrinsics.checkExpressionValueIsNotNull(subscriptionSessionManager, "SingletonProvider.getSessionManager()");
        Intrinsics.checkExpressionValueIsNotNull(accountStatusRepository, "accountStatusRepository");
        this.plansDataProvider = new PlansDataProviderImpl(plansAssetsProvider, accessibleOffersCache, subscriptionCodeService, billingManager, subscriptionSessionManager, accountStatusRepository);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        // Both extras read as null when the intent has no extras, and that null is passed on to
        // the analysis, presenter and navigator.
        String screenKey = extras != null ? extras.getString("screenKey") : null;
        Intent intent2 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
        Bundle extras2 = intent2.getExtras();
        String intentOrigin = extras2 != null ? extras2.getString("intentOrigin") : null;
        Object defaultAnalysis = PlansAnalysis.DEFAULT;
        Intrinsics.checkExpressionValueIsNotNull(sessionManager, "sessionManager");
        PlansAnalysis plansAnalysis = new PlansAnalysis(sessionManager, accountStatusRepository, intentOrigin, screenKey);
        Intent intent3 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent3, "intent");
        // Wiring order matters: the view goes on first, then the provider and presenter are linked
        // both ways, and only then is start called, so start sees a complete setup.
        this.plansPresenter = new PlansPresenter(intent3, plansAnalysis, screenKey);
        BasePresenter presenter = this.plansPresenter;
        if (presenter != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(supportFragmentManager, "supportFragmentManager");
            PlansNavigator navigator = new PlansNavigator(this, supportFragmentManager, screenKey, intentOrigin);
            presenter.setView(new PlansViewProxy(this, navigator));
            BaseDataProvider dataProvider = this.plansDataProvider;
            if (dataProvider != null) {
                PlansPresenter presenterToSet = this.plansPresenter;
                if (presenterToSet != null) {
                    dataProvider.setPresenter(presenterToSet);
                    BasePresenter providerPresenter = this.plansPresenter;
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
        // 16908332 is android.R.id.home; a null item or any other item reports not handled without
        // calling the base class.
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
        UsageLogFactory logFactory = new UsageLogFactory();
        // The condition is constant and always true, so a PlansPage view log is sent on every
        // resume.
        if (StringUtils.isNotEmpty((CharSequence) "PlansPage") && 0 == 0) {
            String code = logFactory.getCode();
            UsageLog log = logFactory.createLog();
            log.setCode(code);
            log.setValue(log.viewName, "PlansPage", "viewName");
            log.send(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ScreenTracker screenTracker = SingletonProvider.getScreenTracker();
        // Pushes this screen's name onto the tracker while visible; onStop pushes null to mark
        // that nothing from this screen is shown.
        screenTracker.state.screenNames.add("fragment_premium");
        screenTracker.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScreenTracker screenTracker = SingletonProvider.getScreenTracker();
        screenTracker.state.screenNames.add(null);
        screenTracker.refresh();
    }
}
