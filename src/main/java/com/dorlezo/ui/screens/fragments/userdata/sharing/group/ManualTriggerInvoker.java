/*
 * No-argument Kotlin callback that asks a sharing screen's view model to refresh its sharing sync
 * with the MANUAL trigger. The variant fixed at construction picks which proxy class the stored
 * view proxy is cast to.
 */
package com.dorlezo.ui.screens.fragments.userdata.sharing.group;

import com.dorlezo.hermes.generated.definitions.Trigger;
import com.dorlezo.ui.screens.fragments.userdata.sharing.SharingBaseViewProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ManualTriggerInvoker implements Function0 {
    /**
     * Must match the proxy's actual class; a mismatch makes invoke throw ClassCastException.
     */
    public final int variant;
    public final SharingBaseViewProxy viewProxy;

    public ManualTriggerInvoker(SharingBaseViewProxy proxy, int i) {
        this.variant = i;
        this.viewProxy = proxy;
    }

    @Override
    public final Object invoke() {
        // 0: group items screen, anything else: group members screen
        switch (this.variant) {
            case 0:
                ((UserGroupItemsViewProxy) this.viewProxy).viewModel.sharingSync.refresh(Trigger.MANUAL);
                // Returns Unit so Kotlin callers see an ordinary Unit-returning lambda.
                return Unit.INSTANCE;
            default:
                ((UserGroupMembersViewProxy) this.viewProxy).viewModel.sharingSync.refresh(Trigger.MANUAL);
                return Unit.INSTANCE;
        }
    }
}
