/*
 * Dispatches on id between handling a save-or-exit answer and building the edit menu; both
 * coroutine paths launch on the presenter's scope with the main dispatcher.
 */
package com.dorlezo.item

import android.app.Activity
import com.dorlezo.vault.model.VaultItem
import com.dorlezo.vault.model.hasBeenSaved
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Either handles the save-or-exit answer or builds the menu action, selected by [id].
internal class SaveOrExitFunction(
    private val presenter: ItemEditViewPresenter,
    private val item: VaultItem<*>,
    private val id: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                // A false answer exits at once: saved items return a result, unsaved ones just
                // close the activity.
                if (!(p1 as Boolean)) {
                    if (item.hasBeenSaved()) presenter.setResultAndFinish(item) else presenter.activity!!.finish()
                } else {
                    presenter.coroutineScope.launch(Dispatchers.Main) { presenter.askForSaveOrExitCoroutine(item) }
                }
            }
            else -> {
                p1 as Activity
                presenter.coroutineScope.launch(Dispatchers.Main) {
                    presenter.createMenuCoroutine(item)
                }
            }
        }
    }
}
