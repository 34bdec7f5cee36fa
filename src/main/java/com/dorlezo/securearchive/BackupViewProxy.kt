/*
 * Binds the backup layout's views and wires the confirm and cancel buttons to listeners that hold
 * this proxy. It then renders each state the activity passes: the password group is visible only
 * while a password is wanted, and the message text follows the state.
 */
package com.dorlezo.securearchive

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorlezo.R

/** The backup screen's views: the password field with its buttons, and the outcome's message. */
class BackupViewProxy(root: View, @JvmField val viewModel: BackupViewModel) {
    @JvmField
    val binding = Binding(root)

    /**
     * requireViewById throws if the layout lacks any of these ids, so a missing view fails as soon
     * as the proxy is built.
     */
    class Binding(root: View) {
        @JvmField
        val input: EditText = root.requireViewById(R.id.input)
        val passwordGroup: View = root.requireViewById(R.id.backup_password_group)
        val message: TextView = root.requireViewById(R.id.backup_message)
        val confirm: View = root.requireViewById(R.id.backup_confirm)
        val cancel: View = root.requireViewById(R.id.backup_cancel)
    }

    init {
        binding.confirm.setOnClickListener(BackupProxyClickListener(this, 0))
        binding.cancel.setOnClickListener(BackupProxyClickListener(this, 1))
    }

    fun show(state: BackupViewState) {
        val context = binding.message.context
        // A password that does not open the archive may be typed again.
        val asking = state == BackupViewState.AskPassword || state == BackupViewState.Failed
        binding.passwordGroup.visibility = if (asking) View.VISIBLE else View.GONE
        // Exported shows the success text, a blank line and the archive path. Imported leaves out
        // the count, and AskPassword, like any other state, falls through to the password
        // description.
        binding.message.text = when (state) {
            is BackupViewState.Exported -> context.getString(R.string.export_succeed) + "\n\n" + state.path
            is BackupViewState.Imported -> context.getString(R.string.import_succeed)
            BackupViewState.Failed -> context.getString(R.string.secure_archive_failure)
            BackupViewState.Working -> context.getString(R.string.secure_archive_working)
            else -> context.getString(R.string.secure_archive_master_password_description)
        }
    }
}
