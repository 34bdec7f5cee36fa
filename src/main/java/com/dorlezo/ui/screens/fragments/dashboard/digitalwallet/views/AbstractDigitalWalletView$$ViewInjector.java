/*
 * Binds the count holder, icon, count text and type text of one digital wallet item into an
 * AbstractDigitalWalletView, and nulls them on reset.
 */
package com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class AbstractDigitalWalletView$$ViewInjector implements Injector<AbstractDigitalWalletView> {
    @Override
    public void inject(Finder finder, AbstractDigitalWalletView target, Object source) {
        // Every item root must contain all four ids; findRequiredView fails on a missing one, and
        // castView fails if a type differs, for example if the count holder is not a FrameLayout.
        target.mCountHolder = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.digitial_wallet_item_count_holder, "field 'mCountHolder'"), R.id.digitial_wallet_item_count_holder, "field 'mCountHolder'");
        target.mIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.digitial_wallet_item_icon, "field 'mIcon'"), R.id.digitial_wallet_item_icon, "field 'mIcon'");
        target.mCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.digitial_wallet_item_count, "field 'mCount'"), R.id.digitial_wallet_item_count, "field 'mCount'");
        target.mType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.digitial_wallet_item_type, "field 'mType'"), R.id.digitial_wallet_item_type, "field 'mType'");
    }

    @Override
    public void reset(AbstractDigitalWalletView target) {
        // Runs through unbind(), after which the item's view fields are null.
        target.mCountHolder = null;
        target.mIcon = null;
        target.mCount = null;
        target.mType = null;
    }
}
