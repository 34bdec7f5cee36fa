/*
 * Shows dashboard notification items inside a view group and keeps the notification badge count in
 * step with them. loadNotifications starts a NotificationLoader on a new thread. The presenter
 * listens on the session event bus for two things: loaded lists, which replace the holder's
 * children, and dismissals, which lower the count. It must be registered to receive either event.
 * Both handlers change the group's visibility and push the current count to DashboardCountManager.
 */
package com.dorlezo.ui.screens.fragments.dashboard.notifications.presenters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.bus.NotificationDismissedEvent;
import com.dorlezo.events.bus.NotificationsLoadedEvent;
import com.dorlezo.exceptions.DorlezoException;
import com.dorlezo.managers.DashboardCountManager;
import com.dorlezo.managers.DashboardCountType;
import com.dorlezo.ui.screens.fragments.dashboard.notifications.views.AbstractDashboardNotificationView;
import com.dorlezo.ui.screens.fragments.dashboard.notifications.views.NotificationVisibility;
import com.dorlezo.util.CredentialsManager;

import java.lang.ref.WeakReference;
import java.util.List;

public class DashboardNotificationPresenter {

    WeakReference activityRef;
    /**
     * This is set from each loaded list and lowered by one for each dismissal. It drives both the
     * badge and the visibility of the group.
     */
    private int notificationCount;
    private WeakReference viewGroupRef;
    @InjectView(R.id.dashboard_notifications_holder)
    protected LinearLayout mNotificationsHolder;

    public DashboardNotificationPresenter(Activity activity, ViewGroup viewGroup) {
        activityRef = new WeakReference(activity);
        viewGroupRef = new WeakReference(viewGroup);
        ButterKnife.inject(this, viewGroup);
    }

    /**
     * This yields only 0 or 1, because premium-info visibility is the sole check. An exception
     * leaves the count at 0.
     */
    public static int getVisibleCount() {
        int count = 0;

        try {
            count+=NotificationVisibility.isVisible(CredentialsManager.getPremiumInfo()) ? 1 : 0;
        } catch (DorlezoException e) {
        }

        return count;
    }

    /**
     * The isRegistered check keeps repeated calls from registering twice. unregister is guarded in
     * the same way.
     */
    public void register() {
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    public void unregister() {
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    public void loadNotifications() {
        new Thread(new NotificationLoader(this)).start();
    }

    public void unbind() {
        ButterKnife.reset(this);
    }

    /**
     * With 2 items loaded, the first dismissal leaves 1 and keeps the group visible. The second
     * leaves 0 and sets it to GONE.
     */
    public void onEventMainThread(NotificationDismissedEvent event) {
        notificationCount--;
        DashboardCountManager.getInstance().updateCount(DashboardCountType.NotificationMessage, notificationCount);
        ((ViewGroup) viewGroupRef.get())
            .setVisibility((notificationCount > 0) ? View.VISIBLE : View.GONE);
    }

    public void onEventMainThread(NotificationsLoadedEvent event) {
        List<AbstractDashboardNotificationView> notifications = event.getNotifications();
        notificationCount = notifications.size();
        DashboardCountManager.getInstance().updateCount(DashboardCountType.NotificationMessage, notificationCount);
        // Old items are cleared first, so a repeated load replaces the list rather than adding to
        // it.
        mNotificationsHolder.removeAllViewsInLayout();
        if (notificationCount > 0) {
            for (AbstractDashboardNotificationView notificationItem : notifications) {
                mNotificationsHolder.addView(notificationItem.getView());
            }
            ((ViewGroup) viewGroupRef.get()).setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup) viewGroupRef.get()).setVisibility(View.GONE);
        }
    }
}
