/*
 * Turns a LinkedWebsitesItem into a no-argument Kotlin callback. invoke() passes the item to the
 * listener chosen by listenerIndex and always returns Unit.
 */
package com.dorlezo.item.linkedwebsites.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LinkedWebsitesItemCallback implements Function0 {
    // 0 selects the primary listener, any other value the secondary one.
    public final int listenerIndex;
    public final LinkedWebsitesItem item;

    public LinkedWebsitesItemCallback(LinkedWebsitesItem linkedWebsitesItem, int i) {
        this.listenerIndex = i;
        this.item = linkedWebsitesItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.listenerIndex) {
            case 0:
                // The primary listener is called directly, with no cast. Only the secondary one is
                // cast to Function1 first, so an index of 2 or -1 takes that cast path.
                this.item.primaryActionListener.invoke(this.item);
                return Unit.INSTANCE;
            default:
                ((Function1) this.item.secondaryActionListener).invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
