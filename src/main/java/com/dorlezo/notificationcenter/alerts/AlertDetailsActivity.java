/*
 * Shows one breach alert passed in the launching intent. onCreate unpacks the BreachWrapper, picks
 * a layout and toolbar title from the breach and the user's features, and hands the breach to a
 * BreachAlertPresenter bound to the root view. The nested Companion builds the launch intent under
 * the same extra key that onCreate reads, so callers should start the screen through
 * Companion.createIntent.
 */
package com.dorlezo.notificationcenter.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import com.dorlezo.R;

import app.core.breach.model.wrapper.BreachWrapper;
import app.core.common.activity.BaseActivity;
import app.core.featureflags.UserFeatureCheckerImpl;
import app.core.framework.android.util.intent.AppIntent;
import com.dorlezo.dagger.singleton.SingletonProvider;
import app.core.navigation.Navigator;
import app.core.notification.alert.BreachAlertPresenter;
import app.core.notification.alert.BreachAlertViewProxy;
import app.core.storage.userdata.accessor.MainDataAccessor;
import app.core.util.features.UserFeatureChecker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDetailsActivity extends BaseActivity {

    /**
     * Static entry point for building launch intents; its constructor ignores the argument.
     */
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written by Companion.createIntent; an intent without it makes
        // the activity throw IllegalStateException during creation.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("extra_breach");
        if (parcelableExtra == null) {
            throw new IllegalStateException("Required value was null.");
        }
        BreachWrapper breachWrapper = (BreachWrapper) parcelableExtra;
        boolean isDataLeak = breachWrapper.breach.isDataLeak();
        // Data leak alerts show a locked layout while the "dataLeak" feature is not available
        int layoutId;
        if (isDataLeak) {
            UserFeatureChecker userFeatureChecker = SingletonProvider.getUserFeatureChecker();
            Intrinsics.checkExpressionValueIsNotNull(userFeatureChecker, "SingletonProvider.getUserFeatureChecker()");
            // The checker is consulted only for data leaks. For example, a data leak for a user
            // who has "dataLeak" gets item_breach_experiment, while a breach that is not a data
            // leak skips the check and gets item_breach.
            if (!((UserFeatureCheckerImpl) userFeatureChecker).has(new String[]{"dataLeak"})) {
                layoutId = R.layout.item_breach_experiment_locked;
            } else if (isDataLeak) {
                layoutId = R.layout.item_breach_experiment;
            } else {
                layoutId = R.layout.item_breach;
            }
        } else if (isDataLeak) {
            layoutId = R.layout.item_breach_experiment;
        } else {
            layoutId = R.layout.item_breach;
        }
        setContentView(layoutId);
        // Data leaks get the dm alert title and every other breach gets the security alert title;
        // the resource is applied to the toolbar below.
        int titleRes = isDataLeak ? R.string.action_item_dm_alert_title : R.string.action_item_security_alert_title;
        getActionBarHelper().setupToolbar();
        q.b.k.a actionBar = O();
        // Both blocks are skipped when no action bar is returned, so the screen still opens
        // without one.
        if (actionBar != null) {
            actionBar.c(true);
            actionBar.d(true);
        }
        if (actionBar != null) {
            actionBar.c(titleRes);
        }
        UserFeatureChecker featureChecker = SingletonProvider.getUserFeatureChecker();
        Intrinsics.checkExpressionValueIsNotNull(featureChecker, "SingletonProvider.getUserFeatureChecker()");
        Navigator navigator = getNavigator();
        MainDataAccessor mainDataAccessor = SingletonProvider.getMainDataAccessor();
        Intrinsics.checkExpressionValueIsNotNull(mainDataAccessor, "SingletonProvider.getMainDataAccessor()");
        // The presenter lives only in this local, so the activity keeps no reference to it after
        // onCreate returns.
        BreachAlertPresenter presenter = new BreachAlertPresenter(featureChecker, navigator, mainDataAccessor);
        View root = findViewById(R.id.root);
        Intrinsics.checkExpressionValueIsNotNull(root, "findViewById(R.id.root)");
        // Whichever of the three layouts was chosen must contain R.id.root, or the not-null check
        // throws. The view is attached before the breach is supplied.
        presenter.setView(new BreachAlertViewProxy(root));
        presenter.setBreach(breachWrapper);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.throwParameterIsNullException("item");
            throw null;
        } else if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            finish();
            return true;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * A null context or breachWrapper throws through Intrinsics before any intent is made. The
         * wrapper is stored as a Parcelable extra under "extra_breach".
         */
        public final Intent createIntent(
                Context context,
                BreachWrapper breachWrapper) {
            if (context == null) {
                Intrinsics.throwParameterIsNullException("context");
                throw null;
            } else if (breachWrapper != null) {
                Intent intent = AppIntent.newInstance(context, AlertDetailsActivity.class);
                intent.putExtra("extra_breach", breachWrapper);
                Intrinsics.checkExpressionValueIsNotNull(intent, "DorlezoIntent.newInstan…achWrapper)\n            }");
                return intent;
            } else {
                Intrinsics.throwParameterIsNullException("breachWrapper");
                throw null;
            }
        }
    }
}
