/*
 * Fills the six view fields of a PopularWebsiteOnboardingAdapter$ViewHolder from a row layout, and
 * clears them again in reset. inject looks up each view by its id in the source and casts it to
 * the field's type. The holder's constructor reaches this class through ButterKnife.inject, so
 * these ids must match the @InjectView ids on the holder's fields.
 */
package com.dorlezo.ui.adapters.onboarding;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedDeclaration" })
public class PopularWebsiteOnboardingAdapter$ViewHolder$$ViewInjector<T extends PopularWebsiteOnboardingAdapter$ViewHolder> implements Injector<T> {

  // Each lookup uses findRequiredView, so injection fails if the layout lacks any of these ids;
  // the quoted string names the field in that failure.
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardview, "field 'card'");
    target.card = finder.castView(view, R.id.cardview, "field 'card'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.saved, "field 'saved'");
    target.saved = finder.castView(view, R.id.saved, "field 'saved'");
    view = finder.findRequiredView(source, R.id.saved_icon, "field 'savedImage'");
    target.savedImage = finder.castView(view, R.id.saved_icon, "field 'savedImage'");
    view = finder.findRequiredView(source, R.id.saved_wrapper, "field 'savedWrapper'");
    target.savedWrapper = finder.castView(view, R.id.saved_wrapper, "field 'savedWrapper'");
  }

  // Sets every field back to null so the holder no longer holds the row's views.
  @Override public void reset(T target) {
    target.card = null;
    target.icon = null;
    target.title = null;
    target.saved = null;
    target.savedImage = null;
    target.savedWrapper = null;
  }
}
