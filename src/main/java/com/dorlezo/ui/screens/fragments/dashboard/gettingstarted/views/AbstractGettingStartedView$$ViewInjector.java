/*
 * Binds the five subviews of a getting-started card to an AbstractGettingStartedView through
 * ButterKnife, then clears them again on reset. inject looks each view up by its resource id, and
 * reset sets the same fields back to null.
 */
package com.dorlezo.ui.screens.fragments.dashboard.gettingstarted.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class AbstractGettingStartedView$$ViewInjector implements Injector {
    public void inject(Finder finder, AbstractGettingStartedView target, Object source) {
        // findRequiredView fails when the id is absent from source, and castView checks that the
        // found view fits the field's type. The field name passed in is used in the failure
        // message.
        target.mIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_item_icon, "field 'mIcon'"), R.id.getting_started_item_icon, "field 'mIcon'");
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_item_title, "field 'mTitle'"), R.id.getting_started_item_title, "field 'mTitle'");
        target.mDescription = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.getting_started_item_description, "field 'mDescription'"), R.id.getting_started_item_description, "field 'mDescription'");
        // The close button and the separator stay plain Views, so they need no castView check. The
        // separator id is the same one the notification item uses.
        target.mCloseButton = (View) finder.findRequiredView(source, R.id.getting_started_item_close, "field 'mCloseButton'");
        target.mSeparator = (View) finder.findRequiredView(source, R.id.dashboard_separator, "field 'mSeparator'");
    }

    @Override
    public void inject(Finder finder, Object target, Object source) {
        // The untyped overload casts and delegates, so passing any other class fails with a
        // ClassCastException.
        inject(finder, (AbstractGettingStartedView) target, source);
    }

    /**
     * This clears every field that inject set, so the card stops holding the subviews.
     */
    public void reset(AbstractGettingStartedView target) {
        target.mIcon = null;
        target.mTitle = null;
        target.mDescription = null;
        target.mCloseButton = null;
        target.mSeparator = null;
    }

    @Override
    public void reset(Object target) {
        reset((AbstractGettingStartedView) target);
    }
}
