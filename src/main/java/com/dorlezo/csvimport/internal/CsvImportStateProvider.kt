package com.dorlezo.csvimport.internal

import android.content.Context
import com.dorlezo.csvimport.CsvImportTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.InputStream

interface CsvImportStateProvider {
    val state: StateFlow<CsvImportState>

    /** Reads the file, once. */
    fun load()

    /** Saves the credentials that were read. */
    fun save()
}

/**
 * Holds the import's state in the screen's view model, so that a read or a save goes on across a
 * rotation. [source] names the app that the file came from; [openStream] opens the file.
 */
class CsvImportStateProviderImpl(
    initialState: CsvImportState,
    context: Context,
    private val scope: CoroutineScope,
    private val repository: CsvImportRepository,
    private val tracker: CsvImportTracker,
    private val source: String,
    private val openStream: () -> InputStream
) : CsvImportStateProvider {

    override val state = MutableStateFlow(initialState)

    private var loading = false

    override fun load() {
        if (state.value != CsvImportState.Initial || loading) return
        loading = true
        scope.launch {
            state.value = runCatching { withContext(Dispatchers.IO) { repository.read(openStream()) } }
                .fold({ CsvImportState.Loaded(it) }, { tracker.logError(source); CsvImportState.Failed })
        }
    }

    override fun save() {
        val loaded = state.value as? CsvImportState.Loaded ?: return
        scope.launch {
            val saved = withContext(Dispatchers.IO) { repository.save(loaded.credentials) }
            if (saved) tracker.logImported(loaded.credentials.size, source) else tracker.logError(source)
            state.value = if (saved) CsvImportState.Saved else CsvImportState.Failed
        }
    }
}
