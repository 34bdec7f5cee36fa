/*
 * Drives the dashboard's digital wallet block. The constructor binds five section containers and
 * wraps each in its own item view, passing the container's id so that view can recognise clicks on
 * it. Once register() has subscribed the presenter, counts arrive as DigitalWalletCountsEvent. The
 * handler stores all five counts and pushes them to the views through updateCounts(). destroy()
 * unbinds the child views and then the presenter's own fields, so it comes after the last use of
 * the views.
 */
package com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.presenters;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dorlezo.R;
import com.dorlezo.core.session.CurrentSession;
import com.dorlezo.events.model.DigitalWalletCountsEvent;
import com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views.DigitalWalletCreditCardsView;
import com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views.DigitalWalletDevicesView;
import com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views.DigitalWalletIdsView;
import com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views.DigitalWalletPasswordsView;
import com.dorlezo.ui.screens.fragments.dashboard.digitalwallet.views.DigitalWalletSecureNotesView;

import java.lang.ref.WeakReference;

public class DigitalWalletPresenter {
    private DigitalWalletCreditCardsView creditCardsView;
    private DigitalWalletDevicesView     devicesView;
    /**
     * Count fields start at 0 and change only in the event handler, so calling updateCounts()
     * before any event shows zeros.
     */
    private int                          creditCardCount;
    private int                          deviceCount;
    private int                          idCount;
    private DigitalWalletIdsView         idsView;
    private int                          passwordCount;
    private DigitalWalletPasswordsView   passwordsView;
    private int                          callaFenCount;
    private DigitalWalletSecureNotesView secureNotesView;
    @InjectView(R.id.dashboard_digital_wallet_creditcards)
    protected ViewGroup                  mCreditCardSection;
    @InjectView(R.id.dashboard_digital_wallet_devices)
    protected ViewGroup                  mDevicesSection;
    @InjectView(R.id.dashboard_digital_wallet_ids)
    protected ViewGroup                  mIDsSection;
    @InjectView(R.id.dashboard_digital_wallet_passwords)
    protected ViewGroup                  mPasswordSection;
    @InjectView(R.id.dashboard_digital_wallet_securenotes)
    protected ViewGroup                  mCallaFenSection;
    /**
     * Weak references keep this presenter from holding the activity and section in memory.
     */
    private WeakReference                activityReference;
    private WeakReference                groupReference;

    public DigitalWalletPresenter(Activity activity, ViewGroup digitalWalletSection) {
        this.activityReference = new WeakReference(activity);
        this.groupReference = new WeakReference(digitalWalletSection);
        // Must run before the item views are built, because the section fields stay null until
        // injection fills them; a missing or wrongly typed section makes this call fail.
        ButterKnife.inject(this, digitalWalletSection);
        // The section's own id becomes the item view's itemId, for example
        // R.id.dashboard_digital_wallet_passwords for the passwords view.
        this.passwordsView = new DigitalWalletPasswordsView(activity, this.mPasswordSection, this.mPasswordSection.getId());
        this.secureNotesView = new DigitalWalletSecureNotesView(activity, this.mCallaFenSection, this.mCallaFenSection.getId());
        this.idsView = new DigitalWalletIdsView(activity, this.mIDsSection, this.mIDsSection.getId());
        this.devicesView = new DigitalWalletDevicesView(activity, this.mDevicesSection, this.mDevicesSection.getId());
        this.creditCardsView = new DigitalWalletCreditCardsView(activity, this.mCreditCardSection, this.mCreditCardSection.getId());
    }

    /**
     * Each count goes to its matching view; the secure notes view receives callaFenCount.
     */
    public void updateCounts() {
        this.passwordsView.setCount(this.passwordCount);
        this.secureNotesView.setCount(this.callaFenCount);
        this.creditCardsView.setCount(this.creditCardCount);
        this.devicesView.setCount(this.deviceCount);
        this.idsView.setCount(this.idCount);
    }

    public void destroy() {
        this.passwordsView.unbind();
        this.secureNotesView.unbind();
        this.creditCardsView.unbind();
        this.devicesView.unbind();
        this.idsView.unbind();
        ButterKnife.reset(this);
    }

    public void register() {
        // The isRegistered check means repeated register() calls still leave only one
        // subscription.
        if (!CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().register(this);
        }
    }

    public void unregister() {
        if (CurrentSession.getEventBus().isRegistered(this)) {
            CurrentSession.getEventBus().unregister(this);
        }
    }

    public void refreshInBackground() {
        // Each call starts a separate thread and returns at once; nothing here joins or cancels
        // that thread.
        new Thread(new RefreshRunnable(this)).start();
    }

    public void onEventMainThread(final DigitalWalletCountsEvent event) {
        // All five fields are replaced before updateCounts() reads them, so the views get this
        // event's counts together.
        this.passwordCount = event.getPasswordCount();
        this.callaFenCount = event.getCallaFenCount();
        this.idCount = event.getIdCount();
        this.deviceCount = event.getDeviceCount();
        this.creditCardCount = event.getCreditCardCount();
        this.updateCounts();
    }
}
