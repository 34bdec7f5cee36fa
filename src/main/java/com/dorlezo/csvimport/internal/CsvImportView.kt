/*
 * Binds the screen's widgets and click listeners at construction and sends clicks to the
 * presenter. show enables the import button only for a loaded list that isn't empty. It writes the
 * message for each state and, on Saved, closes the screen with "success" through the navigator.
 */
package com.dorlezo.csvimport.internal

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.dorlezo.R
import com.dorlezo.csvimport.CsvImportNavigator
import com.dorlezo.csvimport.CsvImportTracker

/**
 * The import screen: how many credentials the file holds, with a button to import them.
 */
class CsvImportView(
    private val activity: Activity,
    private val navigator: CsvImportNavigator,
    @JvmField val tracker: CsvImportTracker
) {
    /**
     * Must be set before any click, or the listener's read of it throws.
     */
    lateinit var presenter: CsvImportPresenterContract

    /**
     * The non-null assertions make construction fail at once if the layout lacks one of these
     * views.
     */
    private val message: TextView = activity.findViewById(R.id.csv_import_message)!!
    private val importButton: Button = activity.findViewById(R.id.csv_import_button)!!

    init {
        importButton.setOnClickListener { presenter.onImport() }
        activity.findViewById<View>(R.id.csv_import_cancel)!!.setOnClickListener { presenter.onCancel() }
    }

    fun show(state: CsvImportState) {
        // A Loaded state with 0 credentials still shows its count message, with the button
        // disabled.
        importButton.isEnabled = state is CsvImportState.Loaded && state.credentials.isNotEmpty()
        when (state) {
            CsvImportState.Initial -> message.setText(R.string.csv_import_reading)
            is CsvImportState.Loaded -> message.text = activity.resources.getQuantityString(
                R.plurals.csv_import_found, state.credentials.size, state.credentials.size)
            CsvImportState.Saved -> close("success")
            CsvImportState.Failed -> message.setText(R.string.csv_import_error)
        }
    }

    fun close(result: String) = navigator.close(activity, result)
}
