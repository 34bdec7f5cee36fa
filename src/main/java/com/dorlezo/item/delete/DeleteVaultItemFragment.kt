package com.dorlezo.item.delete

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dorlezo.R
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks to confirm the deletion of the item named by its arguments, then deletes it and tells the
 * screen below under [RESULT_DELETED].
 */
class DeleteVaultItemFragment : Hilt_DeleteVaultItemFragment() {
    @Inject
    lateinit var provider: DeleteVaultItemProvider

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = DeleteVaultItemFragmentArgs.fromBundle(requireArguments())
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.vault_delete_item_title)
            .setMessage(if (args.isShared) R.string.vault_delete_shared_item_text else R.string.vault_delete_item_text)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.vault_delete_item) { _, _ -> delete(args.itemId) }
            .create()
    }

    fun delete(itemId: String) {
        val fragmentManager = parentFragmentManager
        // The activity's scope: the dialog is gone once its button is pressed.
        requireActivity().lifecycleScope.launch {
            if (withContext(Dispatchers.IO) { provider.deleteItem(itemId) }) {
                fragmentManager.setFragmentResult(RESULT_DELETED, bundleOf("itemId" to itemId))
            }
        }
    }

    companion object {
        const val RESULT_DELETED = "vault_item_deleted"
    }
}
