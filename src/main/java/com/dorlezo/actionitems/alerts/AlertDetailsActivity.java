/*
 * Shows the details of one breach alert, received as a BreachWrapper parcelable under
 * "extra_breach", which Companion.createIntent puts there. onCreate picks a layout from whether
 * the breach is a data leak and whether the "dataLeak" feature is present, and sets a matching
 * action bar title. It then wires an AlertDetailsPresenter to an AlertDetailsView on the root view
 * and asks that view to show an unlocked data leak, a locked data leak or a security alert. One
 * menu item id closes the screen.
 */
package com.dorlezo.actionitems.alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.dorlezo.R;
import com.dorlezo.ad.AdCapability;
import com.dorlezo.breach.Breach;
import com.dorlezo.dagger.singleton.SingletonProvider;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.security.identitydashboard.breach.BreachWrapper;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.util.userfeatures.UserFeatureChecker;
import com.dorlezo.vault.model.Authentifiant;

import java.util.List;

public final class AlertDetailsActivity extends BaseActivity {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Looked up from SingletonProvider on every call; onCreate calls it twice, once for the layout
     * choice and once for the presenter.
     */
    private static UserFeatureChecker getUserFeatureChecker() {
        UserFeatureChecker userFeatureChecker = SingletonProvider.getUserFeatureChecker();
        return userFeatureChecker;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the extra is absent, the whole block is skipped and onCreate ends in the
        // IllegalStateException below.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("extra_breach");
        if (parcelableExtra != null) {
            BreachWrapper breachWrapper = (BreachWrapper) parcelableExtra;
            boolean isDataLeak = breachWrapper.breach.isDataLeak();
            // Data leak alerts show the locked layout when the "dataLeak" feature is not available
            setContentView(isDataLeak && !getUserFeatureChecker().has(new String[]{"dataLeak"}) ? R.layout.item_breach_experiment_locked : isDataLeak ? R.layout.item_breach_experiment : R.layout.item_breach);
            // Data leaks get the dark-web style alert title; every other breach gets the security
            // alert title.
            int titleRes = isDataLeak ? R.string.action_item_dm_alert_title : R.string.action_item_security_alert_title;
            getActionBarUtil().setup();
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.a(true);
                actionBar.a();
                actionBar.a(titleRes);
            }
            UserFeatureChecker userFeatureChecker = getUserFeatureChecker();
            AdCapability adCapability = getAdCapability();
            // The presenter gets the same feature checker plus the ad capability, and its
            // isDataLeakUnlocked result picks the branch below.
            AlertDetailsPresenter alertDetailsPresenter = new AlertDetailsPresenter(userFeatureChecker, adCapability);
            View findViewById = findViewById(R.id.root);
            alertDetailsPresenter.setView(new AlertDetailsView(findViewById));
            Breach breach = breachWrapper.breach;
            List<Authentifiant> list = breachWrapper.authentifiants;
            boolean dataLeak = breach.isDataLeak();
            AlertDetailsContract.View detailsView;
            // Three cases: an unlocked data leak, a data leak that is not unlocked, and any other
            // breach as a security alert. Each passes the wrapper, its authentifiant list and the
            // unlock flag; if getView returns null, nothing is shown.
            if (dataLeak && alertDetailsPresenter.isDataLeakUnlocked()) {
                detailsView = alertDetailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showUnlockedDataLeakAlert(breachWrapper, list, alertDetailsPresenter.isDataLeakUnlocked());
                    return;
                }
                return;
            } else if (dataLeak) {
                detailsView = alertDetailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showDataLeakAlert(breachWrapper, list, alertDetailsPresenter.isDataLeakUnlocked());
                    return;
                }
                return;
            } else {
                detailsView = alertDetailsPresenter.getView();
                if (detailsView != null) {
                    detailsView.showSecurityAlert(breachWrapper, list, alertDetailsPresenter.isDataLeakUnlocked());
                    return;
                }
                return;
            }
        }
        // Only reached without a breach extra, since the screen has nothing to render.
        String str = "Required value was null.";
        throw new IllegalStateException(str.toString());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Items with any other id go to the base class; this id finishes the activity and reports
        // the item handled.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Stores the wrapper under the same "extra_breach" key that onCreate reads back.
         */
        public static Intent createIntent(Context context, BreachWrapper breachWrapper) {
            Intent intent = DorlezoIntent.newInstance(context, AlertDetailsActivity.class);
            intent.putExtra("extra_breach", (Parcelable) breachWrapper);
            return intent;
        }
    }
}
