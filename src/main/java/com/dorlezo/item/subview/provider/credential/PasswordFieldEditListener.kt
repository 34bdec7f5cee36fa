/*
 * Reports each password value change to the screen's update listener as a change of the given
 * strength subview; the origin and new value are ignored.
 */
package com.dorlezo.item.subview.provider.credential

import com.dorlezo.item.ItemEditViewContract
import com.dorlezo.item.subview.ValueChangeManager
import com.dorlezo.item.subview.edit.ItemEditPasswordWithStrengthSubView

class PasswordFieldEditListener(
    private val listener: ItemEditViewContract.View.UiUpdateListener,
    private val view: ItemEditPasswordWithStrengthSubView
) : ValueChangeManager.Listener<String> {
    override fun onValueChanged(origin: Any, newValue: String) {
        listener.notifySubViewChanged(view)
    }
}
