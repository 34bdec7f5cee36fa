/*
 * Registers an after-text-changed callback with a text watcher DSL so that every edit in the
 * number field is reported to the number edit subview.
 */
package app.callbacks

import android.text.Editable
import com.dorlezo.item.subview.edit.ItemEditValueNumberSubView
import com.dorlezo.util.TextWatcherDsl

internal class EditValueNumberHandler(
    private val view: ItemEditValueNumberSubView
) : (TextWatcherDsl) -> Unit {
    override fun invoke(dsl: TextWatcherDsl) {
        dsl.afterTextChanged(EditValueNumberChangeHandler(view))
    }
}

internal class EditValueNumberChangeHandler(
    private val view: ItemEditValueNumberSubView
) : (Editable) -> Unit {
    override fun invoke(s: Editable) {
        // toString copies the Editable's current contents, so the view gets a fixed String rather
        // than the live buffer.
        view.notifyValueChanged(s.toString())
    }
}
