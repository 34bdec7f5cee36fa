/*
 * Binds the create-account activity's scroll view from the given source by id and clears that
 * reference on reset; ButterKnife's Finder fails with the description text when the view is
 * absent.
 */
package com.dorlezo.ui.screens.activities;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class CreateAccountActivity$$ViewInjector implements ButterKnife.Injector<CreateAccountActivity>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final CreateAccountActivity target, final Object source)
    {
        target.mScrollView = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scroller, "field 'mScrollView'"), R.id.scroller, "field 'mScrollView'");
    }

    @Override
    public void reset(final CreateAccountActivity target)
    {
        target.mScrollView = null;
    }
}
