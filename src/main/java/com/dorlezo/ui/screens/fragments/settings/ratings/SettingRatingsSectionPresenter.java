/*
 * Presents the ratings section of settings, with rows for sending love, sending feedback and
 * inviting friends. The constructor binds the three rows and gives each its own item presenter.
 * Release and refresh then go to all three in the same order. No click routing is done in this
 * class.
 */
package com.dorlezo.ui.screens.fragments.settings.ratings;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.ui.screens.fragments.settings.SettingsFragment;
import com.dorlezo.ui.screens.fragments.settings.general.SettingSectionPresenter;
import com.dorlezo.ui.screens.fragments.settings.ratings.items.InviteFriendsPresenter;
import com.dorlezo.ui.screens.fragments.settings.ratings.items.SendFeedbackPresenter;
import com.dorlezo.ui.screens.fragments.settings.ratings.items.SendLovePresenter;

public class SettingRatingsSectionPresenter extends SettingSectionPresenter {

    @InjectView(R.id.settings_send_love) protected View mSendLoveView;

    @InjectView(R.id.settings_send_feedback) protected View mSendFeedBackView;

    @InjectView(R.id.settings_invite_your_friend) protected View mInviteFriendsView;

    private SendLovePresenter sendLoveItem;

    private SendFeedbackPresenter sendFeedbackItem;

    private InviteFriendsPresenter inviteFriendsItem;

    public SettingRatingsSectionPresenter(Activity activity, SettingsFragment settingsFragment, ViewGroup view) {
        super(activity, settingsFragment, view);
        // Runs first so that the three item presenters below receive bound views rather than null.
        ButterKnife.inject(this, view);

        sendLoveItem = new SendLovePresenter(activity, this, mSendLoveView);
        sendFeedbackItem = new SendFeedbackPresenter(activity, this, mSendFeedBackView);
        inviteFriendsItem = new InviteFriendsPresenter(activity, this, mInviteFriendsView);
    }

    /**
     * Each item is released before ButterKnife.reset nulls the view fields the items were built
     * on.
     */
    @Override public void release() {
        sendLoveItem.release();
        sendFeedbackItem.release();
        inviteFriendsItem.release();
        ButterKnife.reset(this);
    }

    /**
     * Refresh has no section-level logic; nothing here changes the section's own visibility.
     */
    @Override public void refresh() {
        sendLoveItem.refresh();
        sendFeedbackItem.refresh();
        inviteFriendsItem.refresh();
    }

}
