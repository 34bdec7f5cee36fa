/*
 * Lets code that Hilt does not inject fetch the five debug category objects from the application's
 * singleton component; each method returns the component's binding for its return type.
 */
package com.dorlezo.debug

import com.dorlezo.ui.activities.debug.DebugCategoryAccountsManager
import com.dorlezo.ui.activities.debug.DebugCategoryCryptography
import com.dorlezo.ui.activities.debug.DebugCategoryDevOption
import com.dorlezo.ui.activities.debug.DebugCategorySync
import com.dorlezo.ui.activities.debug.RacletteDebugCategory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The debug screen's categories, in the order that it shows them. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DebugEntryPoint {
    fun accountsManager(): DebugCategoryAccountsManager
    fun devOption(): DebugCategoryDevOption
    fun sync(): DebugCategorySync
    fun raclette(): RacletteDebugCategory
    fun cryptography(): DebugCategoryCryptography
}
