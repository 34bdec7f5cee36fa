/*
 * Routes a dialog button press to the fragment's positive or negative handler and then dismisses
 * the fragment. The variant fixed at construction decides which handler runs; the which argument
 * passed in by the platform is not consulted.
 */
package notification;

import android.content.DialogInterface;

import com.dorlezo.ui.dialogs.fragments.NotificationDialogFragment;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final NotificationDialogFragment fragment;

    public NotificationDialogClickListener(NotificationDialogFragment notificationDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = notificationDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Variant 0 is the positive button and every other value the negative one; both then close
        // the dialog.
        switch (this.variant) {
            case 0: {
                NotificationDialogFragment dialogFragment = this.fragment;
                dialogFragment.onClickPositiveButton();
                // The handler runs before dismiss, so it still sees the fragment before the dialog
                // closes.
                dialogFragment.dismiss();
                return;
            }
            default: {
                NotificationDialogFragment dialogFragment = this.fragment;
                dialogFragment.onClickNegativeButton();
                dialogFragment.dismiss();
                return;
            }
        }
    }
}
