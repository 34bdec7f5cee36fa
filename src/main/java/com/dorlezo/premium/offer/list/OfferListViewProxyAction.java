/*
 * Adapts an OfferListViewProxy into a Kotlin no-argument callback that forwards one user action to
 * the list presenter. The kind fixed at construction picks the presenter method, and the presenter
 * is looked up on the proxy each time the callback fires.
 */
package com.dorlezo.premium.offer.list;

import com.dorlezo.premium.offer.common.model.OfferType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferListViewProxyAction implements Function0 {
    /**
     * Selects the action: 0 for the primary button, 1 for the secondary button, and any other
     * value for choosing the free offer.
     */
    public final int kind;
    public final OfferListViewProxy proxy;

    public OfferListViewProxyAction(OfferListViewProxy offerListViewProxy, int i) {
        this.kind = i;
        this.proxy = offerListViewProxy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Read on every call rather than captured; while the proxy holds no presenter the
                // click is dropped and Unit is still returned.
                OfferListContract.Presenter presenter = (OfferListContract.Presenter) this.proxy.presenter;
                if (presenter != null) {
                    presenter.onPrimaryButtonClicked();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                OfferListContract.Presenter presenter = (OfferListContract.Presenter) this.proxy.presenter;
                if (presenter != null) {
                    presenter.onSecondaryButtonClicked();
                }
                return Unit.INSTANCE;
            }
            default: {
                OfferListContract.Presenter presenter = (OfferListContract.Presenter) this.proxy.presenter;
                if (presenter != null) {
                    presenter.onOfferClicked(OfferType.FREE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
