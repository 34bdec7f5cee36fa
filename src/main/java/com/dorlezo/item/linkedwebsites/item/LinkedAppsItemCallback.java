/*
 * Turns a LinkedAppsItem into a no-argument Kotlin callback. invoke() hands the item to one of its
 * two listeners, picked by listenerIndex, and returns Unit.
 */
package com.dorlezo.item.linkedwebsites.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkedAppsItemCallback implements Function0 {
    // 0 selects the primary listener, any other value the secondary one.
    public final int listenerIndex;
    public final LinkedAppsItem item;

    public LinkedAppsItemCallback(LinkedAppsItem linkedAppsItem, int i) {
        this.listenerIndex = i;
        this.item = linkedAppsItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.listenerIndex) {
            // Each listener field is cast to Function1 before the call, so a listener of another
            // type throws ClassCastException. Index 1 or -3 both reach the default branch.
            case 0:
                ((Function1) this.item.primaryActionListener).invoke(this.item);
                return Unit.INSTANCE;
            default:
                ((Function1) this.item.secondaryActionListener).invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
