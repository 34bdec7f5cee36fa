package com.dorlezo.csvimport.internal

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import com.dorlezo.ui.UiDependencies
import kotlinx.coroutines.launch

interface CsvImportPresenterContract {
    fun onCreate(savedInstanceState: Bundle?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onImport()

    fun onCancel()
}

/**
 * Shows each state of the import as it comes: the file is read once the screen is made, then the
 * user saves its credentials or leaves.
 */
class CsvImportPresenter(
    private val lifecycle: LifecycleCoroutineScope,
    private val uiDependencies: UiDependencies,
    private val origin: String
) : CsvImportPresenterContract {

    private lateinit var view: CsvImportView
    private lateinit var provider: CsvImportStateProvider

    fun setView(view: CsvImportView) {
        this.view = view
        view.presenter = this
    }

    fun setProvider(provider: CsvImportStateProvider) {
        this.provider = provider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) view.tracker.logDisplay(origin)
        lifecycle.launch { provider.state.collect { view.show(it) } }
        provider.load()
    }

    /** The import starts no screen for a result: nothing comes back here. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    override fun onImport() = provider.save()

    override fun onCancel() = view.close("cancel")
}
