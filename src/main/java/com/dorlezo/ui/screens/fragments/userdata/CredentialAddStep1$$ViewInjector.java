/*
 * Binds the step-one credential screen's five views by id onto a CredentialAddStep1 instance with
 * ButterKnife, and wires the next button to that fragment's tablet next-step method. Every lookup
 * uses findRequiredView, so inject stops at the first id that the layout lacks. reset clears the
 * same fields once the view is gone.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;
import com.dorlezo.ui.widgets.view.FloatLabel;

public class CredentialAddStep1$$ViewInjector implements Injector<CredentialAddStep1> {
  @Override public void inject(Finder finder, final CredentialAddStep1 target, Object source) {
    // findRequiredView fails when the id is absent, using the quoted field name in its message,
    // and castView then checks the declared widget type, so a layout without this id or with a
    // different widget type stops inject here.
    target.mWebsiteUrlInput = (FloatLabel) finder.castView((android.view.View) finder.findRequiredView(source, R.id.website_url_input, "field 'mWebsiteUrlInput'"), R.id.website_url_input, "field 'mWebsiteUrlInput'");
    target.mPopularWebsiteGrid = (GridView) finder.castView((android.view.View) finder.findRequiredView(source, R.id.popular_website_gridview, "field 'mPopularWebsiteGrid'"), R.id.popular_website_gridview, "field 'mPopularWebsiteGrid'");
    target.mPopularWebsiteProgress = (ProgressBar) finder.castView((android.view.View) finder.findRequiredView(source, R.id.popular_website_gridview_loader, "field 'mPopularWebsiteProgress'"), R.id.popular_website_gridview_loader, "field 'mPopularWebsiteProgress'");
    target.mTabletHeader = (android.view.View) finder.findRequiredView(source, R.id.tablet_create_credential_step1_include_header, "field 'mTabletHeader'");
    android.view.View view;
    view = (android.view.View) finder.findRequiredView(source, R.id.add_credential_next, "field 'mTabletNext'");
    target.mTabletNext = (Button) finder.castView(view, R.id.add_credential_next, "field 'mTabletNext'");
    // Clicking the next button calls target.goToNextStepTablet, which reads the URL from the
    // current input.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.goToNextStepTablet();
        }
      });
  }

  /**
   * Nulling every bound field lets the fragment release the old view tree; the click listener goes
   * with the view it was set on.
   */
  @Override public void reset(CredentialAddStep1 target) {
    target.mWebsiteUrlInput = null;
    target.mPopularWebsiteGrid = null;
    target.mPopularWebsiteProgress = null;
    target.mTabletHeader = null;
    target.mTabletNext = null;
  }
}
