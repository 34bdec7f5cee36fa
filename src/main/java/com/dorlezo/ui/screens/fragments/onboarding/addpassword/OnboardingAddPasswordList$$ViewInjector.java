/*
 * Binds the onboarding list fragment to its layout. Each required view is looked up by id and cast
 * into the matching fragment field. The grid forwards item clicks to addCredentialFromList, and
 * the add button forwards clicks to addCustomCredential. Each listener captures the target, so
 * clicks reach the same fragment instance. reset clears the four fields so the fragment keeps no
 * references to the views once they are gone.
 */
package com.dorlezo.ui.screens.fragments.onboarding.addpassword;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class OnboardingAddPasswordList$$ViewInjector implements Injector<OnboardingAddPasswordList> {
  @Override public void inject(Finder finder, final OnboardingAddPasswordList target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // The description names both the field and the bound method, so a failed lookup can report
    // both in its message.
    view = finder.findRequiredView(source, R.id.gridview_apps_and_popular_websites, "field 'mGridAppsAndWebsites' and method 'addCredentialFromList'");
    target.mGridAppsAndWebsites = finder.castView(view, R.id.gridview_apps_and_popular_websites, "field 'mGridAppsAndWebsites'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          target.addCredentialFromList(parent, itemView, position, id);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_another_website, "field 'mAddAnotherWebsite' and method 'addCustomCredential'");
    target.mAddAnotherWebsite = finder.castView(view, R.id.btn_add_another_website, "field 'mAddAnotherWebsite'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.addCustomCredential();
        }
      });
    view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
    target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  @Override public void reset(OnboardingAddPasswordList target) {
    target.mToolbar = null;
    target.mGridAppsAndWebsites = null;
    target.mAddAnotherWebsite = null;
    target.mLoader = null;
  }
}
