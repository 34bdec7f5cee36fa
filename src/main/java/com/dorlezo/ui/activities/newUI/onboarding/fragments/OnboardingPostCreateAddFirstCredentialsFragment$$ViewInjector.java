/*
 * Binds the views of the add-first-credentials fragment from a layout source and connects its two
 * inputs. A grid item click passes the clicked position to showAddCredentialDialog, and a
 * debounced click on the add button calls showAddCustomCredentialDialog. Each lookup goes through
 * findRequiredView, whose message string names the field and method for the error raised when the
 * id is absent. reset nulls the five view fields after the fragment's view is torn down.
 */
package com.dorlezo.ui.activities.newUI.onboarding.fragments;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.dorlezo.R;

public class OnboardingPostCreateAddFirstCredentialsFragment$$ViewInjector implements Injector<OnboardingPostCreateAddFirstCredentialsFragment> {
  @Override public void inject(Finder finder, final OnboardingPostCreateAddFirstCredentialsFragment target, Object source) {
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTmpOnboardingText = finder.castView(finder.findRequiredView(source, R.id.temporary_onboarding_text, "field 'mTmpOnboardingText'"), R.id.temporary_onboarding_text, "field 'mTmpOnboardingText'");
    View view;
    // One lookup serves both the field and the listener, so the grid is found once and then cast
    // to its field type.
    view = finder.findRequiredView(source, R.id.gridview_apps_and_popular_websites, "field 'mGridAppsAndWebsites' and method 'showAddCredentialDialog'");
    target.mGridAppsAndWebsites = finder.castView(view, R.id.gridview_apps_and_popular_websites, "field 'mGridAppsAndWebsites'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Only the position is forwarded; the fragment indexes its website list with it, so grid
          // order and list order must match.
          target.showAddCredentialDialog(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_add_another_website, "field 'mAddAnotherWebsite' and method 'showAddCustomCredentialDialog'");
    target.mAddAnotherWebsite = finder.castView(view, R.id.btn_add_another_website, "field 'mAddAnotherWebsite'");
    // ButterKnife's debouncing listener drops a second click that arrives in the same frame, which
    // keeps a double tap from reaching showAddCustomCredentialDialog twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showAddCustomCredentialDialog();
        }
      });
    target.mLoader = finder.castView(finder.findRequiredView(source, R.id.loader, "field 'mLoader'"), R.id.loader, "field 'mLoader'");
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay on the views
   * themselves.
   */
  @Override public void reset(OnboardingPostCreateAddFirstCredentialsFragment target) {
    target.mToolbar = null;
    target.mTmpOnboardingText = null;
    target.mGridAppsAndWebsites = null;
    target.mAddAnotherWebsite = null;
    target.mLoader = null;
  }
}
