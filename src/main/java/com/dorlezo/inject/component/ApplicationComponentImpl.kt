/*
 * Implements the CSV import and preferences component interfaces. App-wide objects come from the
 * Hilt singleton graph through an entry point, while the import helpers are built new on each
 * call. Only the application context is kept.
 */
package com.dorlezo.inject.component

import android.content.Context
import com.dorlezo.accountstatus.AccountStatusRepository
import com.dorlezo.csvimport.CsvImportComponent
import com.dorlezo.csvimport.CsvImportNavigator
import com.dorlezo.csvimport.CsvImportTracker
import com.dorlezo.csvimport.internal.CsvImportRepository
import com.dorlezo.csvimport.internal.importmethods.ImportMethodsLogger
import com.dorlezo.csvimport.internal.importmethods.ImportMethodsPreferences
import com.dorlezo.csvimport.internal.importmethods.ImportMethodsSource
import com.dorlezo.plans.AccessibleOffersCache
import com.dorlezo.preference.DorlezoPreferencesComponent
import com.dorlezo.preference.UserPreferencesManager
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
class ApplicationComponentImpl(private val context: Context) : CsvImportComponent, DorlezoPreferencesComponent {

    /**
     * Declares the singleton-graph objects this class reads; Hilt generates its implementation on
     * the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ImportEntryPoint {
        fun getDataSaver(): DataSaver

        fun getAccountStatusRepository(): AccountStatusRepository

        fun getAccessibleOffersCache(): AccessibleOffersCache

        fun getUserPreferencesManager(): UserPreferencesManager
    }

    /**
     * This is a getter, so the entry point is looked up on every use rather than stored. The
     * context must lead to a Hilt application, since fromApplication reads the application from
     * it.
     */
    private val entryPoint get() = EntryPointAccessors.fromApplication(context, ImportEntryPoint::class.java)

    /**
     * Each get() makes a new tracker; nothing is cached.
     */
    @JvmField
    val csvImportTrackerProvider = Provider { CsvImportTracker() }

    fun getUiDependencies() = UiDependencies()

    fun getCsvImportNavigator() = CsvImportNavigator()

    fun getCsvImportRepository() =
        CsvImportRepository(entryPoint.getDataSaver())

    fun getAccountStatusRepository() = entryPoint.getAccountStatusRepository()

    fun getAccessibleOffersCache() = entryPoint.getAccessibleOffersCache()

    fun getUserPreferencesManager() = entryPoint.getUserPreferencesManager()

    @JvmField
    val importMethodsLoggerProvider = Provider { ImportMethodsLogger() }

    fun getImportMethodsSource() = ImportMethodsSource(context)

    /**
     * Built on the entry point's UserPreferencesManager, so these preferences share that
     * singleton.
     */
    fun getImportMethodsPreferences() = ImportMethodsPreferences(getUserPreferencesManager())
}
