/*
 * Turns a click on a keyboard autofill popup into a ClickEvent value and passes it to the
 * fragment's callback. The clickType fixed at construction picks which event is sent.
 */
package app.autofill

import android.view.View
import com.dorlezo.announcements.ui.KeyboardAutofillFragment

class KeyboardAutofillClickListener(
    val fragment: KeyboardAutofillFragment,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                fragment.callback.onPopupClick(
                    KeyboardAutofillFragment.Companion.ClickEvent.AUTOFILL_ON_POSITIVE.value()
                )
            }
            1 -> {
                fragment.callback.onPopupClick(
                    KeyboardAutofillFragment.Companion.ClickEvent.AUTOFILL_OFF_POSITIVE.value()
                )
            }
            else -> {
                // Any clickType other than 0 or 1, such as 2 or -1, reports AUTOFILL_OFF_NEGATIVE.
                fragment.callback.onPopupClick(
                    KeyboardAutofillFragment.Companion.ClickEvent.AUTOFILL_OFF_NEGATIVE.value()
                )
            }
        }
    }
}
