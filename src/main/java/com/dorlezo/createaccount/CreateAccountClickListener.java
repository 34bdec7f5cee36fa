/*
 * Click listener that forwards a tap on its view to the presenter held by a CreateAccountViewProxy
 * by calling onCreateClicked.
 */
package com.dorlezo.createaccount;

import android.view.View;

import kotlin.reflect.KProperty;

@SuppressWarnings("Convert2Lambda")
public final class CreateAccountClickListener implements View.OnClickListener {
    public final CreateAccountViewProxy viewProxy;

    public CreateAccountClickListener(CreateAccountViewProxy viewProxy) {
        this.viewProxy = viewProxy;
    }

    /**
     * The proxy's presenter is cast to CreateAccountContract.Presenter, which throws
     * ClassCastException if it does not implement that interface.
     */
    @Override
    public void onClick(View v) {
        KProperty[] properties = CreateAccountViewProxy.delegatedProperties;
        ((CreateAccountContract.Presenter) viewProxy.presenter).onCreateClicked();
    }

}
