/*
 * Binds and unbinds the views of a TabletViewHolder: inject looks up each required id in source
 * through the Finder, casts it to the field's widget type and assigns it; reset nulls the same
 * three fields.
 */
package com.dorlezo.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class TabletViewHolder$$ViewInjector implements Injector<TabletViewHolder> {
        @Override
        public void inject(Finder finder, TabletViewHolder target, Object source) {
            target.line1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_line1, "field 'line1'"), R.id.list_securenotes_item_line1, "field 'line1'");
            target.lockIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_lock_icon, "field 'lockIcon'"), R.id.list_securenotes_item_lock_icon, "field 'lockIcon'");
            // Tablet rows carry this color corner where phone rows have an icon, and they have no
            // second text line.
            target.colorCorner = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.list_securenotes_item_color_angle, "field 'colorCorner'"), R.id.list_securenotes_item_color_angle, "field 'colorCorner'");
        }

        @Override
        public void reset(TabletViewHolder target) {
            target.line1 = null;
            target.lockIcon = null;
            target.colorCorner = null;
        }
    }
