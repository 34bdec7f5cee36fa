/*
 * No-argument callback that asks the view model to purchase the stored product from the stored
 * activity.
 */
package com.dorlezo.premium.offer.details;

import androidx.appcompat.app.AppCompatActivity;

import com.dorlezo.premium.offer.common.model.OfferDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductPurchaseAction implements Function0 {
    /**
     * Set to 0 or 1 depending on which constructor ran; both switch branches make the same
     * purchase call.
     */
    public final int variant;
    public final AppCompatActivity activity;
    public final OfferDetails.Product product;
    public final OfferDetailsViewModel viewModel;

    /**
     * The two constructors differ only in parameter order and the variant they record, so the same
     * arguments give identical fields.
     */
    public ProductPurchaseAction(OfferDetails.Product product, OfferDetailsViewModel offerDetailsViewModel, AppCompatActivity appCompatActivity) {
        this.variant = 0;
        this.product = product;
        this.viewModel = offerDetailsViewModel;
        this.activity = appCompatActivity;
    }

    public ProductPurchaseAction(OfferDetailsViewModel offerDetailsViewModel, AppCompatActivity appCompatActivity, OfferDetails.Product product) {
        this.variant = 1;
        this.viewModel = offerDetailsViewModel;
        this.activity = appCompatActivity;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The activity is passed first and the product second, whichever constructor built
                // this object.
                this.viewModel.purchaseProduct(this.activity, this.product);
                return Unit.INSTANCE;
            default:
                this.viewModel.purchaseProduct(this.activity, this.product);
                return Unit.INSTANCE;
        }
    }
}
