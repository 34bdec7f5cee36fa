/*
 * Fills the list with one button for each method, in the order given. The list is emptied first,
 * so a second call replaces the buttons rather than adding to them. The presenter must be set
 * before any click.
 */
package com.dorlezo.csvimport.internal.importmethods

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import com.dorlezo.R

/** The chooser's list: a button for each method, the browser's marked while its reminder is on. */
class ImportMethodsView(val activity: Activity) {

    lateinit var presenter: ImportMethodsPresenter

    /**
     * Fails at construction if the layout lacks the list.
     */
    private val list: LinearLayout = activity.findViewById<LinearLayout>(R.id.import_methods_list)!!

    fun showMethods(methods: List<ImportMethodsSource.Method>, chromeReminder: Boolean) {
        list.removeAllViews()
        methods.forEach { method ->
            list.addView(Button(activity).apply {
                val title = activity.getString(
                    when (method) {
                        ImportMethodsSource.Method.CHROME -> R.string.import_methods_chrome
                        ImportMethodsSource.Method.CSV_FILE -> R.string.import_methods_csv_file
                    }
                )
                // Only the browser's button takes the reminder wording, with its title filled into
                // that string.
                text = if (method == ImportMethodsSource.Method.CHROME && chromeReminder) {
                    activity.getString(R.string.import_methods_reminder, title)
                } else {
                    title
                }
                setOnClickListener { presenter.onMethodClicked(method) }
            })
        }
    }
}
