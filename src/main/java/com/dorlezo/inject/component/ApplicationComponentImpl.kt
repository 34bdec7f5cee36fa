package com.dorlezo.inject.component

import android.content.Context
import com.dorlezo.csvimport.CsvImportComponent
import com.dorlezo.csvimport.CsvImportNavigator
import com.dorlezo.csvimport.CsvImportTracker
import com.dorlezo.csvimport.internal.CsvImportRepository
import com.dorlezo.storage.userdata.accessor.DataSaver
import com.dorlezo.ui.UiDependencies
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

/**
 * The older screens' component: hands them the app-wide objects of the Hilt graph.
 */
class ApplicationComponentImpl(private val context: Context) : CsvImportComponent {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ImportEntryPoint {
        fun getDataSaver(): DataSaver
    }

    @JvmField
    val csvImportTrackerProvider = Provider { CsvImportTracker() }

    fun getUiDependencies() = UiDependencies()

    fun getCsvImportNavigator() = CsvImportNavigator()

    fun getCsvImportRepository() =
        CsvImportRepository(EntryPointAccessors.fromApplication(context, ImportEntryPoint::class.java).getDataSaver())
}
