/*
 * Forwards a dialog button press to the popup callback of an AvailableZenteVelDialogFragment. The
 * which index that Android passes to onClick is handed on unchanged. If the fragment has no popup
 * callback, the press is ignored.
 */
package zentevel;

import android.content.DialogInterface;

import com.dorlezo.announcements.contents.DialogFragmentPopupContent;
import com.dorlezo.announcements.ui.introoffers.AvailableZenteVelDialogFragment;

public final class ZenteVelDialogClickListener implements DialogInterface.OnClickListener {
    public final AvailableZenteVelDialogFragment fragment;
    public final int kind;

    public ZenteVelDialogClickListener(AvailableZenteVelDialogFragment availableZenteVelDialogFragment, int i) {
        this.kind = i;
        this.fragment = availableZenteVelDialogFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        AvailableZenteVelDialogFragment availableZenteVelDialogFragment = this.fragment;
        // Both branches run the same code, so kind does not change behaviour; for example, a
        // positive-button press arrives as -1 and reaches onButtonClicked as -1 for either kind.
        switch (kind) {
            case 0:
                // The callback is read from the fragment at click time, not at construction, so a
                // callback set after this listener was built is still used.
                DialogFragmentPopupContent.PopupCallback popupCallback = availableZenteVelDialogFragment.popupCallback;
                if (popupCallback != null) {
                    popupCallback.onButtonClicked(i);
                    return;
                }
                return;
            default:
                DialogFragmentPopupContent.PopupCallback popupCallback2 = availableZenteVelDialogFragment.popupCallback;
                if (popupCallback2 != null) {
                    popupCallback2.onButtonClicked(i);
                    return;
                }
                return;
        }
    }
}
