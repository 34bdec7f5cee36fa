/*
 * Kotlin function object that maps an integer kind to one of three user actions on the phishing
 * warning activity, each returning Unit.
 */
package com.dorlezo.autofill.phishing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PhishingWarningActionLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PhishingWarningActivity activity;

    public /* synthetic */ PhishingWarningActionLambda(PhishingWarningActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke() {
        // Kind 0 closes the activity, kind 1 reports the warning action with the PHISHING_WARNING
        // origin, and any other value, for example 2, runs the alternate action.
        switch (kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                ((PhishingWarningViewModel) activity.viewModelLazy.getValue()).onWarningAction(PhishingWarningViewModel.PhishingWarningOrigin.PHISHING_WARNING);
                return Unit.INSTANCE;
            default:
                ((PhishingWarningViewModel) activity.viewModelLazy.getValue()).onAlternateAction();
                return Unit.INSTANCE;
        }
    }
}
