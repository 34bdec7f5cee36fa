package com.dorlezo.csvimport

import android.content.Context
import com.dorlezo.inject.component.ApplicationComponentImpl

/**
 * What the import screens take from the app: built on the application's context.
 */
interface CsvImportComponent {
    companion object {
        fun create(context: Context): CsvImportComponent = ApplicationComponentImpl(context.applicationContext)
    }
}
