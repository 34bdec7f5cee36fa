/*
 * Kotlin Function0 callback from the notification center whose behavior is chosen by actionId. Id
 * 0 opens PinSettingsActivity. Any other id passes the context to presenter.navigator.navigate. In
 * both branches, nothing happens when presenter.V0() yields a null context, and Unit is returned
 * either way.
 */
package com.dorlezo.notificationcenter;

import android.content.Context;
import android.content.Intent;

import com.dorlezo.pin.settings.PinSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationCenterClickAction implements Function0<Unit> {
    /**
     * Only 0 is special-cased. For example, 1 or -1 both fall through to the navigator branch.
     */
    public final int actionId;
    public final NotificationCenterPresenter presenter;

    public NotificationCenterClickAction(NotificationCenterPresenter notificationCenterPresenter, int i) {
        this.actionId = i;
        this.presenter = notificationCenterPresenter;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionId) {
            case 0: {
                Context context = this.presenter.V0();
                if (context != null) {
                    context.startActivity(new Intent(this.presenter.V0(), PinSettingsActivity.class));
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.presenter.V0();
                if (context != null) {
                    this.presenter.navigator.navigate(context);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
