/*
 * Binds the send-love, send-feedback and invite-friends rows of a SettingRatingsSectionPresenter
 * by resource id, and nulls all three on reset.
 */
package com.dorlezo.ui.screens.fragments.settings.ratings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.dorlezo.R;

public class SettingRatingsSectionPresenter$$ViewInjector implements Injector<SettingRatingsSectionPresenter> {
  @Override public void inject(Finder finder, SettingRatingsSectionPresenter target, Object source) {
    target.mSendLoveView = (View) finder.findRequiredView(source, R.id.settings_send_love, "field 'mSendLoveView'");
    target.mSendFeedBackView = (View) finder.findRequiredView(source, R.id.settings_send_feedback, "field 'mSendFeedBackView'");
    target.mInviteFriendsView = (View) finder.findRequiredView(source, R.id.settings_invite_your_friend, "field 'mInviteFriendsView'");
  }

  /**
   * Clearing the three fields is all that ButterKnife.reset in the presenter's release does here,
   * so the views are not held after release.
   */
  @Override public void reset(SettingRatingsSectionPresenter target) {
    target.mSendLoveView = null;
    target.mSendFeedBackView = null;
    target.mInviteFriendsView = null;
  }
}
