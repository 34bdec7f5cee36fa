/*
 * Binds the website edit fragment's two FloatLabel fields to the views with the matching ids in
 * the given source, and clears both fields again on reset.
 */
package com.dorlezo.ui.screens.fragments.userdata.personalinfo;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class PersonalWebsiteViewEdit$$ViewInjector implements Injector<PersonalWebsiteViewEdit> {
    @Override public void inject(final Finder finder, final PersonalWebsiteViewEdit target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that failure message.
        view = finder.findRequiredView(source, R.id.personal_website_name, "field 'mWebsiteName'");
        target.mWebsiteName = (FloatLabel) finder.castView(view, R.id.personal_website_name, "field 'mWebsiteName'");
        view = finder.findRequiredView(source, R.id.personal_website_url, "field 'mWebsiteURL'");
        target.mWebsiteURL = (FloatLabel) finder.castView(view, R.id.personal_website_url, "field 'mWebsiteURL'");
      }
  @Override public void reset(PersonalWebsiteViewEdit target) {
    target.mWebsiteName = null;
    target.mWebsiteURL = null;
  }
}
