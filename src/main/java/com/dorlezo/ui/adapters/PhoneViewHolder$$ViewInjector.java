/*
 * Fills a PhoneViewHolder's four view fields from a row layout and clears them again. inject looks
 * up each required id in source through the ButterKnife Finder, casts the result to the field's
 * widget type and assigns it; reset sets the same four fields back to null.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class PhoneViewHolder$$ViewInjector implements Injector<PhoneViewHolder> {
    @Override
    public void inject(Finder finder, PhoneViewHolder target, Object source) {
        target.icon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_icon, "field 'icon'"), R.id.list_securenotes_item_icon, "field 'icon'");
        target.line1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_line1, "field 'line1'"), R.id.list_securenotes_item_line1, "field 'line1'");
        target.line2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_line2, "field 'line2'"), R.id.list_securenotes_item_line2, "field 'line2'");
        target.lockIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_lock_icon, "field 'lockIcon'"), R.id.list_securenotes_item_lock_icon, "field 'lockIcon'");
    }

    /**
     * Releases the holder's view references, touching exactly the fields that inject set.
     */
    @Override
    public void reset(PhoneViewHolder target) {
        target.icon = null;
        target.line1 = null;
        target.line2 = null;
        target.lockIcon = null;
    }
}
