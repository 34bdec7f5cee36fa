/*
 * Hosts the backup flow and routes each view state that the view model posts. Cancelled closes the
 * screen, PickFile opens the system document picker, and every other state goes to the view proxy,
 * while the picked document goes straight back to the view model.
 */
package com.dorlezo.securearchive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.dorlezo.R

/**
 * Exports the vault to an encrypted archive, or imports one (the "import" extra): the settings'
 * backup rows open it.
 */
class BackupActivity : Hilt_BackupActivity() {
    private val viewModel: BackupViewModel by viewModels()

    /**
     * Registered as a field because the Activity Result API needs registration before the activity
     * starts; a dismissed picker delivers null.
     */
    private val pickArchive = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        viewModel.onFilePicked(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        val proxy = BackupViewProxy(requireViewById(R.id.backup_root), viewModel)
        viewModel.viewState.observe(this) { state ->
            when (state) {
                BackupViewState.Cancelled -> finish()
                // LiveData replays PickFile to the new observer after recreation, and this check
                // keeps the picker from opening a second time.
                BackupViewState.PickFile -> if (savedInstanceState == null) pickArchive.launch(arrayOf("*/*"))
                else -> proxy.show(state)
            }
        }
    }

    companion object {
        const val EXTRA_IMPORT = "import"

        @JvmStatic
        fun newIntent(context: Context, importing: Boolean): Intent =
            Intent(context, BackupActivity::class.java).putExtra(EXTRA_IMPORT, importing)
    }
}
