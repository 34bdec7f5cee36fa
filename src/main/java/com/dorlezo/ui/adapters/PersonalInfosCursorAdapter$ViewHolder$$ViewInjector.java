/*
 * Binds the personal-info row holder to its layout: inject looks up each of the five child views
 * by resource id, casts it to the field's type and stores it on the holder, and reset clears those
 * same fields. The quoted field descriptions only appear in the error raised when a required view
 * is absent.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class PersonalInfosCursorAdapter$ViewHolder$$ViewInjector implements Injector<PersonalInfosCursorAdapter$ViewHolder> {
    @Override
    public void inject(Finder finder, PersonalInfosCursorAdapter$ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.icon_add_overlay, "field 'iconAddOverlay'");
        target.iconAddOverlay = finder.castView(view, R.id.icon_add_overlay, "field 'iconAddOverlay'");
        view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
        target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
        view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
        target.line2 = finder.castView(view, R.id.line2, "field 'line2'");
        view = finder.findRequiredView(source, R.id.empty_add_text, "field 'empty'");
        target.empty = finder.castView(view, R.id.empty_add_text, "field 'empty'");
    }

    /**
     * After reset, every view field is null until inject runs again.
     */
    @Override
    public void reset(PersonalInfosCursorAdapter$ViewHolder target) {
        target.icon = null;
        target.iconAddOverlay = null;
        target.line1 = null;
        target.line2 = null;
        target.empty = null;
    }
}
