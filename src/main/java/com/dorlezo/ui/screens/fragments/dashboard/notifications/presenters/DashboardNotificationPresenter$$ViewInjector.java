/*
 * Binds the notifications holder LinearLayout of a DashboardNotificationPresenter by its resource
 * id through ButterKnife, and reset clears it.
 */
package com.dorlezo.ui.screens.fragments.dashboard.notifications.presenters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class DashboardNotificationPresenter$$ViewInjector implements Injector {
    public void inject(Finder finder, DashboardNotificationPresenter target, Object source) {
        // findRequiredView fails when the holder id is missing from the source view, and castView
        // checks the LinearLayout type.
        target.mNotificationsHolder = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_notifications_holder, "field 'mNotificationsHolder'"), R.id.dashboard_notifications_holder, "field 'mNotificationsHolder'");
    }

    @Override
    public void inject(Finder finder, Object target, Object source) {
        // This casts the untyped target and delegates to the typed overload.
        inject(finder, (DashboardNotificationPresenter) target, source);
    }

    public void reset(DashboardNotificationPresenter target) {
        target.mNotificationsHolder = null;
    }

    @Override
    public void reset(Object target) {
        reset((DashboardNotificationPresenter) target);
    }
}
