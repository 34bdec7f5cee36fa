/*
 * Shows the result screen of the password health reminder flow. The caller passes a follow-up
 * Intent under "extra_success_intent" through Companion.createIntent, and onCreate refuses to
 * start without it. Four dependencies sit in Kotlin Lazy fields resolved from the application
 * context on first getValue; onCreate resolves all four to build a ResultPresenter with a
 * ResultDataProvider and a ResultViewProxy. The display is logged only on a fresh start, and one
 * menu item id is handed to the presenter rather than finishing directly.
 */
package com.dorlezo.passwordhealthreminder.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import com.dorlezo.passwordhealthreminder.PasswordHealthReminderLogger;
import com.dorlezo.passwordhealthreminder.PasswordHealthReminderScoreEvaluator;
import com.dorlezo.passwordhealthreminder.R;
import com.dorlezo.passwordhealthreminder.ReminderComponent;
import com.dorlezo.passwordhealthreminder.ReminderComponentProvider;
import com.dorlezo.security.DorlezoIntent;
import com.dorlezo.storage.userdata.accessor.MainDataAccessor;
import com.dorlezo.storage.userdata.accessor.dagger.UserDataAccessorComponent;
import com.dorlezo.ui.AddPasswordCoordinator;
import com.dorlezo.ui.activities.BaseActivity;
import com.dorlezo.util.inject.OptionalProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PasswordHealthReminderResultActivity extends BaseActivity {
    // Property metadata for the lazily initialized fields below
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordHealthReminderResultActivity.class), "mainDataAccessor", "getMainDataAccessor()Lcom/dorlezo/storage/userdata/accessor/MainDataAccessor;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordHealthReminderResultActivity.class), "teamspaceAccessorProvider", "getTeamspaceAccessorProvider()Lcom/dorlezo/util/inject/OptionalProvider;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordHealthReminderResultActivity.class), "addPasswordCoordinator", "getAddPasswordCoordinator()Lcom/dorlezo/ui/AddPasswordCoordinator;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PasswordHealthReminderResultActivity.class), "passwordScoreEvaluator", "getPasswordScoreEvaluator()Lcom/dorlezo/passwordhealthreminder/PasswordHealthReminderScoreEvaluator;"))};
    public static final Companion Companion = new Companion();
    /**
     * Resolved from UserDataAccessorComponent, like teamspaceAccessorProvider; the coordinator and
     * score evaluator come from ReminderComponent.
     */
    private final Lazy mainDataAccessor;
    private final Lazy teamspaceAccessorProvider;
    /**
     * Set at the end of onCreate; onOptionsItemSelected uses it without a null check.
     */
    private ResultPresenter presenter;
    private final Lazy addPasswordCoordinator;
    private final Lazy passwordScoreEvaluator;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The given Intent is Parcelable, so onCreate can read it back with getParcelableExtra
         * under the same key.
         */
        public static Intent createIntent(Context context, Intent intent) {
            return DorlezoIntent.newInstance(context, PasswordHealthReminderResultActivity.class).putExtra("extra_success_intent", intent);
        }
    }

    /**
     * The lambdas run only on the first getValue, which happens in onCreate, so the application
     * context is already attached when they call getApplicationContext.
     */
    public PasswordHealthReminderResultActivity() {
        this.mainDataAccessor = LazyKt.lazy(() -> {
            Context applicationContext = getApplicationContext();
            return UserDataAccessorComponent.Companion.from(applicationContext).getMainDataAccessor();
        });
        this.teamspaceAccessorProvider = LazyKt.lazy(() -> {
            Context applicationContext = getApplicationContext();
            return UserDataAccessorComponent.Companion.from(applicationContext).getTeamspaceAccessorProvider();
        });
        this.addPasswordCoordinator = LazyKt.lazy(() -> getComponent(this).getAddPasswordCoordinator());
        this.passwordScoreEvaluator = LazyKt.lazy(() -> getComponent(this).getPasswordScoreEvaluator());
    }

    /**
     * Fetches the ReminderComponent for the application context on each call; both
     * ReminderComponent lazies go through it.
     */
    public static final ReminderComponent getComponent(PasswordHealthReminderResultActivity passwordHealthReminderResultActivity) {
        Context applicationContext = passwordHealthReminderResultActivity.getApplicationContext();
        return ReminderComponentProvider.Companion.get(applicationContext);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_password_health_reminder_result);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("extra_success_intent");
        if (parcelableExtra == null) {
            // The resulting message reads "Missing params, cannot launch
            // PasswordHealthReminderResultActivity".
            StringBuilder stringBuilder = new StringBuilder("Missing params, cannot launch ");
            stringBuilder.append(PasswordHealthReminderResultActivity.class.getSimpleName());
            String message = stringBuilder.toString();
            throw new IllegalStateException(message.toString());
        }
        Intent intent = (Intent) parcelableExtra;
        PasswordHealthReminderLogger logger = PasswordHealthReminderLogger.Companion.get();
        // The presenter keeps the success intent along with the coordinator and logger, so it can
        // act on that intent later in the flow.
        ResultPresenter resultPresenter = new ResultPresenter(activityScope, (AddPasswordCoordinator) this.addPasswordCoordinator.getValue(), intent, logger);
        // The provider combines the main data accessor, the score evaluator and the teamspace
        // accessor provider, and resolving them here triggers three of the four lazy lookups.
        resultPresenter.setProvider(new ResultDataProvider((MainDataAccessor) this.mainDataAccessor.getValue(), (PasswordHealthReminderScoreEvaluator) this.passwordScoreEvaluator.getValue(), (OptionalProvider) this.teamspaceAccessorProvider.getValue()));
        resultPresenter.setView(new ResultViewProxy(this));
        this.presenter = resultPresenter;
        // The bundle is null only on a first creation, so a recreation from saved state, such as
        // after a rotation, does not log a second display.
        if (bundle == null) {
            logger.logDisplay();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Other ids go to the base class; this id is handed to the presenter's onHomeSelected, and
        // the activity does not finish itself here.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        ResultPresenter resultPresenter = this.presenter;
        resultPresenter.onHomeSelected();
        return true;
    }
}
