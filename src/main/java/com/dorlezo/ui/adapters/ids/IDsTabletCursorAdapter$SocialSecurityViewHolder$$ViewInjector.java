/*
 * Connects the five widgets of a social-security row to a SocialSecurityViewHolder. inject finds
 * each required view by id in source, casts the text fields and stores them, and reset nulls those
 * fields again.
 */
package com.dorlezo.ui.adapters.ids;

import android.view.View;

import butterknife.ButterKnife;

import com.dorlezo.R;

public class IDsTabletCursorAdapter$SocialSecurityViewHolder$$ViewInjector
    implements ButterKnife.Injector<IDsTabletCursorAdapter$SocialSecurityViewHolder> {
  @Override public void inject(ButterKnife.Finder finder,
      final IDsTabletCursorAdapter$SocialSecurityViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.social_security_title, "field 'title'");
    target.title = finder.castView(view, R.id.social_security_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.social_security_owner, "field 'owner'");
    target.owner = finder.castView(view, R.id.social_security_owner, "field 'owner'");
    view = finder.findRequiredView(source, R.id.social_security_number, "field 'number'");
    target.number = finder.castView(view, R.id.social_security_number, "field 'number'");
    // The overlay is kept as a plain View because only its visibility is changed, while
    // overlay_text is cast because its text is set.
    view = finder.findRequiredView(source, R.id.social_security_expired_overlay, "field 'overlay'");
    target.overlay = view;
    view = finder.findRequiredView(source, R.id.overlay_text, "field 'overlayText'");
    target.overlayText = finder.castView(view, R.id.overlay_text, "field 'overlayText'");
  }

  @Override public void reset(IDsTabletCursorAdapter$SocialSecurityViewHolder target) {
    target.title = null;
    target.owner = null;
    target.number = null;
    target.overlay = null;
    target.overlayText = null;
  }
}
