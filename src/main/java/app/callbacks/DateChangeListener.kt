/*
 * Passes a picked LocalDate to the date sub view's notifyValueChanged; every kind takes the same
 * path, and a value that is not a date fails at the cast.
 */
package app.callbacks

import com.dorlezo.item.subview.edit.ItemEditValueDateSubView
import java.time.LocalDate

// Forwards a picked date to the date sub view
class DateChangeListener(
    val view: ItemEditValueDateSubView,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        value as LocalDate
        when(kind) {
            0-> {
                view.notifyValueChanged(value)
            }
            else -> {
                view.notifyValueChanged(value)
            }
        }
    }
}
