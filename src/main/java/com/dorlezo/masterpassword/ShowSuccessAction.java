/*
 * Switches the progress view to its success state. It hides the loading view, shows the message,
 * and resets the animation view to the success resource. It then either starts the animation with
 * the callback attached through a listener or, when animate is false, sets the last frame and
 * calls the callback at once. All inputs are fixed at construction, so the action can be invoked
 * later as a Function0.
 */
package com.dorlezo.masterpassword;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSuccessAction implements Function0 {
    public final boolean animate;
    public final Function0 onSuccessCallback;
    public final ChangeMasterPasswordProgressViewProxy progressViewProxy;
    public final String successMessage;

    public ShowSuccessAction(ChangeMasterPasswordProgressViewProxy progressViewProxy, String successMessage, boolean animate, Function0 onSuccessCallback) {
        this.progressViewProxy = progressViewProxy;
        this.successMessage = successMessage;
        this.animate = animate;
        this.onSuccessCallback = onSuccessCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChangeMasterPasswordProgressViewProxy progressViewProxy = this.progressViewProxy;
        // The loading view is hidden and takes no layout space.
        progressViewProxy.loadingView.setVisibility(View.GONE);
        progressViewProxy.messageTextView.setText(this.successMessage);
        LottieAnimationView animationView = progressViewProxy.animationView;
        // Listeners left on animationView.i.c by earlier calls are cleared before the new listener
        // is registered through c(...).
        animationView.i.c.removeAllListeners();
        Function0 onSuccessCallback;
        animationView.c(new ChangeMasterPasswordProgressViewProxy$showSuccess$1$1(onSuccessCallback = this.onSuccessCallback));
        // A repeat count of 0 makes the animation play once rather than loop.
        animationView.setRepeatCount(0);
        animationView.setAnimation(com.dorlezo.R.raw.lottie_loading_success);
        // With animate false, the callback must be a
        // ChangeMasterPasswordViewProxy$displaySuccess$2$1, or the cast below throws
        // ClassCastException; with animate true, any Function0 is accepted.
        if (this.animate) {
            animationView.h();
        } else {
            // Jump straight to the end of the animation and notify right away
            animationView.setProgress(1.0F);
            ((ChangeMasterPasswordViewProxy$displaySuccess$2$1) onSuccessCallback).invoke();
        }
        // Unit.INSTANCE is returned only to satisfy Function0, and callers get no result from it.
        return Unit.INSTANCE;
    }
}
