/*
 * Binds the popular-website row holder to its layout: inject finds the icon, title and foreground
 * frame as required views and the checked badge as an optional one, casting each to its field
 * type, and reset nulls all four fields.
 */
package com.dorlezo.ui.adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class PopularWebsiteAdapter2$ViewHolder$$ViewInjector implements Injector<PopularWebsiteAdapter2$ViewHolder> {
    @Override
    public void inject(Finder finder, PopularWebsiteAdapter2$ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_popular_website_item_icon, "field 'icon'");
        target.icon = finder.castView(view, R.id.list_popular_website_item_icon, "field 'icon'");
        view = finder.findRequiredView(source, R.id.list_popular_website_item_title, "field 'title'");
        target.title = finder.castView(view, R.id.list_popular_website_item_title, "field 'title'");
        view = finder.findRequiredView(source, R.id.foreground_frame, "field 'foreground'");
        target.foreground = finder.castView(view, R.id.foreground_frame, "field 'foreground'");
        // The checked view is looked up optionally and stays null when the layout lacks it, which
        // getView checks before using it.
        view = finder.findOptionalView(source, R.id.onboarding_list_popular_website_item_checked, null);
        target.checked = finder.castView(view, R.id.onboarding_list_popular_website_item_checked, "field 'checked'");
    }

    @Override
    public void reset(PopularWebsiteAdapter2$ViewHolder target) {
        target.icon = null;
        target.title = null;
        target.foreground = null;
        target.checked = null;
    }
}
