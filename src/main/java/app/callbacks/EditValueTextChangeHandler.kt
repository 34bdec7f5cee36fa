/*
 * Registers an after-text-changed callback with a text watcher DSL so that every edit in the text
 * field is reported to the text edit subview.
 */
package app.callbacks

import android.text.Editable
import com.dorlezo.item.subview.edit.ItemEditValueTextSubView
import com.dorlezo.util.TextWatcherDsl

internal class EditValueTextHandler(
    private val view: ItemEditValueTextSubView
) : (TextWatcherDsl) -> Unit {
    override fun invoke(dsl: TextWatcherDsl) {
        dsl.afterTextChanged(EditValueTextChangeHandler(view))
    }
}

internal class EditValueTextChangeHandler(
    private val view: ItemEditValueTextSubView
) : (Editable) -> Unit {
    override fun invoke(s: Editable) {
        // toString copies the Editable's current contents, so the view gets a fixed String rather
        // than the live buffer.
        view.notifyValueChanged(s.toString())
    }
}
