/*
 * Registers an after-text-changed callback with a text watcher DSL so that every edit in the raw
 * field is reported to the raw edit subview.
 */
package app.callbacks

import android.text.Editable
import com.dorlezo.item.subview.edit.ItemEditValueRawSubView
import com.dorlezo.util.TextWatcherDsl

internal class EditValueRawHandler(
    private val view: ItemEditValueRawSubView
) : (TextWatcherDsl) -> Unit {
    override fun invoke(dsl: TextWatcherDsl) {
        dsl.afterTextChanged(EditValueRawChangeHandler(view))
    }
}

internal class EditValueRawChangeHandler(
    private val view: ItemEditValueRawSubView
) : (Editable) -> Unit {
    override fun invoke(s: Editable) {
        // toString copies the Editable's current contents, so the view gets a fixed String rather
        // than the live buffer.
        view.notifyValueChanged(s.toString())
    }
}
