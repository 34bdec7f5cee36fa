/*
 * Binds the two text fields of CallaFenViewEdit. inject looks up R.id.title and R.id.body as
 * required views in the source and casts them into mTitle and mBody. reset sets both fields back
 * to null.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class CallaFenViewEdit$$ViewInjector implements Injector<CallaFenViewEdit> {
    public void inject(Finder finder, final CallaFenViewEdit target, Object source) {
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitle'"), R.id.title, "field 'mTitle'");
        target.mBody = finder.castView((View) finder.findRequiredView(source, R.id.body, "field 'mBody'"), R.id.body, "field 'mBody'");
    }

    public void reset(CallaFenViewEdit target) {
        target.mTitle = null;
        target.mBody = null;
    }
}
