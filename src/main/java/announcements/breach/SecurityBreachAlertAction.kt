/*
 * Forwards a security breach dialog button press to the fragment's popupCallback: index 0 sends 0,
 * and every other index, negatives included, sends 1.
 */
package announcements.breach

import com.dorlezo.announcements.ui.breachalertdialog.SecurityBreachAlertDialogFragment

class SecurityBreachAlertAction(
    val fragment: SecurityBreachAlertDialogFragment,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> fragment.popupCallback.onPopupClick(0)
            else -> fragment.popupCallback.onPopupClick(1)
        }
    }
}
