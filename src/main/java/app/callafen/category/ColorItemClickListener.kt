/*
 * Handles a tap on a row of a bottom sheet color list. The tapped row's object is cast to the kind
 * that type selects, stored on the matching edit menu action and passed to that action's callback,
 * and then fragment.I() is called.
 */
package app.callafen.category

import android.view.View
import android.widget.AdapterView
import com.dorlezo.item.subview.action.ItemEditMenuAction
import com.dorlezo.item.subview.action.note.CallaFenColorMenuAction
import com.dorlezo.item.subview.action.payment.CreditCardColorMenuAction
import com.dorlezo.ui.fragments.BottomSheetListDialogFragment
import com.dorlezo.xml.domain.SyncObject

class ColorItemClickListener(
    val action: ItemEditMenuAction,
    val items: ArrayList<*>,
    val fragment: BottomSheetListDialogFragment,
    val type: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Type 0 picks a secure note color, any other value a credit card color
        when (type) {
            0 -> {
                // position indexes items directly, so the list must hold CallaFenType entries in
                // the order the rows are shown; any other element type makes this cast throw
                // ClassCastException.
                val item = items[position] as SyncObject.CallaFenType
                val noteAction = action as CallaFenColorMenuAction
                // The selection is stored before the callback runs, so code reacting to
                // onTypeSelected already sees the new selectedType.
                noteAction.selectedType = item
                noteAction.onTypeSelected.invoke(item)
                fragment.I()
            }

            else -> {
                // Same order as the note branch: selectedColor is set before onColorSelected is
                // invoked.
                val item = items[position] as SyncObject.PaymentCreditCard.Color
                val cardAction = action as CreditCardColorMenuAction
                cardAction.selectedColor = item
                cardAction.onColorSelected.invoke(item)
                fragment.I()
            }
        }
    }
}
