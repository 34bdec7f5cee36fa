/*
 * Holds the backup screen's state as LiveData and runs the archive work. Import screens start at
 * PickFile and export screens at AskPassword, and a picked file moves the screen on to the
 * password. Whether a submitted password exports or imports depends only on whether a file was
 * picked, and the result, or any exception, becomes the final state.
 */
package com.dorlezo.securearchive

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The export of the vault to an archive sealed with a password, or the import of one (the
 * screen's "import" argument): the file is picked first, then its password asked.
 */
@HiltViewModel
class BackupViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val secureArchiveManager: SecureArchiveManager
) : ViewModel() {
    private val importing: Boolean = savedStateHandle[BackupActivity.EXTRA_IMPORT] ?: false
    private var archive: Uri? = null

    @JvmField
    val viewState = MutableLiveData<BackupViewState>(if (importing) BackupViewState.PickFile else BackupViewState.AskPassword)

    fun onFilePicked(uri: Uri?) {
        archive = uri
        // A null uri means the picker was dismissed, and Cancelled lets the activity close.
        viewState.value = if (uri == null) BackupViewState.Cancelled else BackupViewState.AskPassword
    }

    fun onInputSubmitted(password: String) {
        // An empty password is ignored, and the state stays as it is.
        if (password.isEmpty()) return
        viewState.value = BackupViewState.Working
        viewModelScope.launch {
            // The archive work runs on the IO dispatcher, and the state is set back on the main
            // thread. Every exception, a wrong password included, becomes Failed.
            viewState.value = try {
                withContext(Dispatchers.IO) {
                    val uri = archive
                    if (uri == null) {
                        BackupViewState.Exported(secureArchiveManager.exportArchive(password))
                    } else {
                        BackupViewState.Imported(secureArchiveManager.importArchive(password, uri))
                    }
                }
            } catch (e: Exception) {
                BackupViewState.Failed
            }
        }
    }
}
