/*
 * Manages the dashboard's getting-started section. The constructor binds six item rows and wraps
 * each in a view object, and initialize() attaches their listeners and sets the section's
 * visibility. Visibility depends on how many item views report isVisible(), and each recount is
 * also stored in DashboardCountManager. Once register() has subscribed the presenter, item events
 * show or hide a single item and data-change events trigger a recount. countCompletedStatic()
 * answers the same question without an instance, using each view class's static display check.
 */
package com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.presenters;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.model.DataChangeEvent;
import com.dorlezo.events.model.GettingStartedItemEvent;
import com.dorlezo.managers.DashboardCountManager;
import com.dorlezo.managers.DashboardCountType;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.AbstractGettingStartedView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedAccountView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedBrowserView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedDesktopView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedEmergencyView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedInAppLoginView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedPinView;
import com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views.GettingStartedReferralView;

import java.lang.ref.WeakReference;

public class GettingStartedPresenter {
    private GettingStartedBrowserView     browserView;
    private GettingStartedDesktopView     desktopView;
    private GettingStartedEmergencyView   emergencyView;
    private GettingStartedInAppLoginView  inAppLoginView;
    private GettingStartedPinView         pinView;
    private GettingStartedReferralView    referralView;
    @InjectView(R.id.getting_started_browser)
    protected RelativeLayout              mGettingStartedBrowser;
    @InjectView(R.id.getting_started_desktop)
    protected RelativeLayout              mGettingStartedDesktop;
    @InjectView(R.id.getting_started_emergency)
    protected RelativeLayout              mGettingStartedEmergency;
    @InjectView(R.id.getting_started_in_app_login)
    protected RelativeLayout              mGettingStartedInAppLogin;
    @InjectView(R.id.getting_started_pin)
    protected RelativeLayout              mGettingStartedPin;
    @InjectView(R.id.getting_started_referral)
    protected RelativeLayout              mGettingStartedReferral;
    private WeakReference                 activityReference;
    private WeakReference                 groupReference;

    /**
     * Call initialize() after construction, because the constructor builds the item views but
     * attaches no listeners.
     */
    public GettingStartedPresenter(Activity activity, ViewGroup gettingStartedSection) {
        this.activityReference = new WeakReference(activity);
        this.groupReference = new WeakReference(gettingStartedSection);
        // Fills the row fields that the item views below are built from, so it must come first.
        ButterKnife.inject(this, gettingStartedSection);
        this.browserView = new GettingStartedBrowserView(activity, this.mGettingStartedBrowser);
        this.desktopView = new GettingStartedDesktopView(activity, this.mGettingStartedDesktop);
        this.emergencyView = new GettingStartedEmergencyView(activity, this.mGettingStartedEmergency);
        this.inAppLoginView = new GettingStartedInAppLoginView(activity, this.mGettingStartedInAppLogin);
        this.pinView = new GettingStartedPinView(activity, this.mGettingStartedPin);
        this.referralView = new GettingStartedReferralView(activity, this.mGettingStartedReferral);
    }

    /**
     * Counts the items whose static checks say they should display, including the account item,
     * which has no row here, so the result ranges from 0 to 7; for example, if only browser and
     * pin need display, the result is 2.
     */
    public static int countCompletedStatic() {
        int showCount = 0;
        if (GettingStartedAccountView.shouldDisplay()) {
            // Same as showCount = 1, since this is the first check.
            showCount = 0 + 1;
        }
        if (GettingStartedBrowserView.isDisplayNeeded()) {
            showCount++;
        }
        if (GettingStartedDesktopView.shouldDisplay()) {
            showCount++;
        }
        if (GettingStartedEmergencyView.isDisplayNeeded()) {
            showCount++;
        }
        if (GettingStartedInAppLoginView.shouldDisplay()) {
            showCount++;
        }
        if (GettingStartedPinView.isDisplayNeeded()) {
            showCount++;
        }
        // Returning early here adds the referral item to the total without a separate increment.
        if (GettingStartedReferralView.isDisplayNeeded()) {
            return showCount + 1;
        }
        return showCount;
    }

    /**
     * Counts the six row views that are currently visible, from 0 to 6, and stores that number as
     * the GettingStarted dashboard count before returning it.
     */
    private int countCompletedSteps() {
        int showCount = 0;
        if (this.browserView.isVisible()) {
            showCount = 0 + 1;
        }
        if (this.desktopView.isVisible()) {
            showCount++;
        }
        if (this.emergencyView.isVisible()) {
            showCount++;
        }
        if (this.inAppLoginView.isVisible()) {
            showCount++;
        }
        if (this.pinView.isVisible()) {
            showCount++;
        }
        if (this.referralView.isVisible()) {
            showCount++;
        }
        // Runs on every updateVisibility(), so the stored dashboard count always matches the
        // section's last recount.
        DashboardCountManager.getInstance().setCount(DashboardCountType.GettingStarted, showCount);
        return showCount;
    }

    public void register() {
        // The isRegistered check means repeated calls still leave only one subscription.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    public void unregister() {
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    /**
     * Listeners are attached before the first updateVisibility(), which both shows or hides the
     * section and stores the count.
     */
    public void initialize() {
        this.browserView.attachListeners();
        this.desktopView.attachListeners();
        this.emergencyView.attachListeners();
        this.inAppLoginView.attachListeners();
        this.pinView.attachListeners();
        this.referralView.attachListeners();
        updateVisibility();
    }

    // Hides the whole section when no getting-started item is shown
    public void updateVisibility() {
        ((ViewGroup) this.groupReference.get()).setVisibility(countCompletedSteps() > 0 ? 0 : 8);
    }

    /**
     * Item views are unbound before the presenter's own row fields are reset.
     */
    public void destroy() {
        this.browserView.unbind();
        this.desktopView.unbind();
        this.emergencyView.unbind();
        this.inAppLoginView.unbind();
        this.pinView.unbind();
        this.referralView.unbind();
        ButterKnife.reset(this);
    }

    public void onEventMainThread(final DataChangeEvent event) {
        // A data change can alter any item's visibility, so the whole section is recounted.
        updateVisibility();
    }

    public void onEventMainThread(final GettingStartedItemEvent event) {
        // The event carries the view to change, which must be an AbstractGettingStartedView. The
        // section is recounted afterwards, so it hides when its last item goes and reappears with
        // the first.
        if (event.shouldShow()) {
            ((AbstractGettingStartedView) event.getView()).show();
        } else {
            ((AbstractGettingStartedView) event.getView()).hide();
        }
        updateVisibility();
    }
}
