/*
 * Registers an after-text-changed callback with a text watcher DSL so that every edit in the field
 * is reported to the read-only raw subview.
 */
package app.callbacks

import android.text.Editable
import com.dorlezo.item.subview.readonly.ItemReadValueRawSubView
import com.dorlezo.util.TextWatcherDsl

internal class ReadValueRawTextHandler(
    private val view: ItemReadValueRawSubView
) : (TextWatcherDsl) -> Unit {
    override fun invoke(dsl: TextWatcherDsl) {
        dsl.afterTextChanged(ReadValueRawTextChangeHandler(view))
    }
}

internal class ReadValueRawTextChangeHandler(
    private val view: ItemReadValueRawSubView
) : (Editable) -> Unit {
    override fun invoke(s: Editable) {
        // toString copies the Editable's current contents, so the view gets a fixed String rather
        // than the live buffer.
        view.notifyValueChanged(s.toString())
    }
}
