/*
 * Forwards a button press from a breach alert dialog fragment to that fragment's popup callback.
 * The kind fixed at construction picks the button index: kind 0 reports index 0, and any other
 * kind reports index 1. If the fragment has no popup callback, nothing is sent, and invoke returns
 * Unit either way.
 */
package announcements.breach;

import com.dorlezo.announcements.contents.DialogFragmentPopupContent;
import com.dorlezo.announcements.ui.breachalertdialog.IxroLixBreachAlertDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BreachAlertDialogCallback implements Function0 {
    public final int kind;
    public final IxroLixBreachAlertDialogFragment fragment;

    public BreachAlertDialogCallback(IxroLixBreachAlertDialogFragment ixroLixBreachAlertDialogFragment, int i) {
        this.kind = i;
        this.fragment = ixroLixBreachAlertDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        IxroLixBreachAlertDialogFragment ixroLixBreachAlertDialogFragment = this.fragment;
        // Only kind 0 is tested, so kind 2 falls to the default branch and reports button 1, the
        // same as kind 1.
        switch (kind) {
            case 0:
                DialogFragmentPopupContent.PopupCallback popupCallback = ixroLixBreachAlertDialogFragment.popupCallback;
                if (popupCallback != null) {
                    popupCallback.onButtonClicked(0);
                }
                return Unit.INSTANCE;
            default:
                DialogFragmentPopupContent.PopupCallback popupCallback2 = ixroLixBreachAlertDialogFragment.popupCallback;
                if (popupCallback2 != null) {
                    popupCallback2.onButtonClicked(1);
                }
                return Unit.INSTANCE;
        }
    }
}
