/*
 * Connects the view fields of CredentialViewEdit to the views of an inflated layout. inject looks
 * up thirteen views by resource id through the Finder and casts each one to its field's type.
 * findRequiredView fails when an id is absent, and the quoted field name goes into its error text.
 * reset sets the same fields back to null.
 */
package com.dorlezo.ui.screens.fragments.userdata;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

/**
 * Each field keeps a required binding, so a layout that lacks any of these ids fails during
 * injection rather than leaving a null field.
 */
public class CredentialViewEdit$$ViewInjector implements Injector<CredentialViewEdit> {
  @Override public void inject(Finder finder, final CredentialViewEdit target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.website_url, "field 'mUrl'");
    target.mUrl = finder.castView(view, R.id.website_url, "field 'mUrl'");
    view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.note, "field 'mNote'");
    target.mNote = finder.castView(view, R.id.note, "field 'mNote'");
    // The login field is bound to the view with id email, so mLogin holds either a login or an
    // email.
    view = finder.findRequiredView(source, R.id.email, "field 'mLogin'");
    target.mLogin = finder.castView(view, R.id.email, "field 'mLogin'");
    view = finder.findRequiredView(source, R.id.strength, "field 'mStrength'");
    target.mStrength = finder.castView(view, R.id.strength, "field 'mStrength'");
    // mReusedTimes is bound to the usage id and shows how often the password is reused.
    view = finder.findRequiredView(source, R.id.usage, "field 'mReusedTimes'");
    target.mReusedTimes = finder.castView(view, R.id.usage, "field 'mReusedTimes'");
    view = finder.findRequiredView(source, R.id.gotoWebsite, "field 'mGoToWebsite'");
    target.mGoToWebsite = finder.castView(view, R.id.gotoWebsite, "field 'mGoToWebsite'");
    view = finder.findRequiredView(source, R.id.copyPassword, "field 'mCopyPassword'");
    target.mCopyPassword = finder.castView(view, R.id.copyPassword, "field 'mCopyPassword'");
    view = finder.findRequiredView(source, R.id.showPassword, "field 'mShowPassword'");
    target.mShowPassword = finder.castView(view, R.id.showPassword, "field 'mShowPassword'");
    view = finder.findRequiredView(source, R.id.autologin, "field 'mAutoLogin'");
    target.mAutoLogin = finder.castView(view, R.id.autologin, "field 'mAutoLogin'");
    view = finder.findRequiredView(source, R.id.category, "field 'mCategory'");
    target.mCategory = finder.castView(view, R.id.category, "field 'mCategory'");
    view = finder.findRequiredView(source, R.id.autologinLabel, "field 'mAutoLoginLabel'");
    target.mAutoLoginLabel = finder.castView(view, R.id.autologinLabel, "field 'mAutoLoginLabel'");
  }

  /**
   * Reached through ButterKnife.reset in onDestroyView, so the fragment holds no views once its
   * view is destroyed.
   */
  @Override public void reset(CredentialViewEdit target) {
    target.mUrl = null;
    target.mLabel = null;
    target.mPassword = null;
    target.mNote = null;
    target.mLogin = null;
    target.mStrength = null;
    target.mReusedTimes = null;
    target.mGoToWebsite = null;
    target.mCopyPassword = null;
    target.mShowPassword = null;
    target.mAutoLogin = null;
    target.mCategory = null;
    target.mAutoLoginLabel = null;
  }
}
