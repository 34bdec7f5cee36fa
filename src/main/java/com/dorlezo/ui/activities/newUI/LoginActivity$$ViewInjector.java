/*
 * Binds LoginActivity's scroll view. inject looks up the required view by id in the source, casts
 * it to ScrollView and stores it in mScrollView, and reset clears that field. The Object overloads
 * cast the target to LoginActivity and delegate to the typed versions.
 */
package com.dorlezo.ui.activities.newUI;

import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$Injector;

import com.dorlezo.R;

public class LoginActivity$$ViewInjector implements ButterKnife$Injector {
  public void inject(ButterKnife$Finder finder, final LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_activity_scrollview, "field 'mScrollView'");
    target.mScrollView = (ScrollView) finder.castView(view, R.id.login_activity_scrollview, "field 'mScrollView'");
  }

  @Override public void inject(ButterKnife$Finder finder, Object target, Object source) {
    inject(finder, (LoginActivity) target, source);
  }

  public void reset(LoginActivity target) {
    target.mScrollView = null;
  }

  @Override public void reset(Object target) {
    reset((LoginActivity) target);
  }
}
