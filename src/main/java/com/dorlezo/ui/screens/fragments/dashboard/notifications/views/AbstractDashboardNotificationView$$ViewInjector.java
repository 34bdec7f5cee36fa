/*
 * Binds the icon, title, description, close button and separator of a dashboard notification item
 * to an AbstractDashboardNotificationView through ButterKnife. inject finds and type-checks each
 * view by resource id, and reset returns every bound field to null.
 */
package com.dorlezo.ui.screens.fragments.dashboard.notifications.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class AbstractDashboardNotificationView$$ViewInjector implements Injector {
    public void inject(Finder finder, AbstractDashboardNotificationView target, Object source) {
        // findRequiredView fails when the id is missing from source. castView then checks that the
        // view matches the ImageView or TextView field type, and the field name goes into any
        // failure message.
        target.mIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_notification_item_icon, "field 'mIcon'"), R.id.dashboard_notification_item_icon, "field 'mIcon'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_notification_item_title, "field 'mTitle'"), R.id.dashboard_notification_item_title, "field 'mTitle'");
        target.mDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.dashboard_notification_item_description, "field 'mDescription'"), R.id.dashboard_notification_item_description, "field 'mDescription'");
        // These two are taken as plain Views with no cast. The separator uses the shared
        // dashboard_separator id.
        target.mCloseButton = (View) finder.findRequiredView(source, R.id.dashboard_notification_item_close, "field 'mCloseButton'");
        target.mSeparator = (View) finder.findRequiredView(source, R.id.dashboard_separator, "field 'mSeparator'");
    }

    @Override
    public void inject(Finder finder, Object target, Object source) {
        // The untyped overload casts the target to the item class and delegates.
        inject(finder, (AbstractDashboardNotificationView) target, source);
    }

    /**
     * This clears all five fields set by inject.
     */
    public void reset(AbstractDashboardNotificationView target) {
        target.mIcon = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mCloseButton = null;
        target.mSeparator = null;
    }

    @Override
    public void reset(Object target) {
        reset((AbstractDashboardNotificationView) target);
    }
}
