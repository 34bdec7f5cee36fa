/*
 * Tests the labs screen, opened from the settings, and its view model. The model is built either
 * by the screen or directly, with a fake labs service and a fresh feature manager. The fake
 * chooses between a loaded list and a failed load. The tests read the model's state flow after
 * each step.
 */
package com.dorlezo.labs

import androidx.lifecycle.ViewModelProvider
import com.dorlezo.R
import com.dorlezo.featureflipping.FeatureFlipManager
import com.dorlezo.item.v3.currentFragment
import com.dorlezo.item.v3.openHome
import com.dorlezo.item.v3.waitUntil
import com.dorlezo.server.api.Response
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsService
import com.dorlezo.ui.screens.settings.clickSetting
import com.dorlezo.ui.screens.settings.openSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The labs screen, from the settings, and its model: the server's labs, switched on into the
 * feature checker, and the dialog of a failed load.
 */
@RunWith(RobolectricTestRunner::class)
class DorlezoLabsViewModelTest {

    /**
     * A null list makes execute throw, standing in for a failed request; otherwise the list is
     * wrapped in the service's response.
     */
    private class Labs(private val labs: List<ListAvailableLabsService.Data.Lab>?) : ListAvailableLabsService {
        override suspend fun execute() = Response("labs", labs?.let { ListAvailableLabsService.Data(it) } ?: throw IllegalStateException("offline"))
    }

    @Test
    fun theSettingsOpenTheServersLabs() {
        val home = openHome()
        home.openSettings()
        home.clickSetting(R.string.labs_title)
        val viewModel = ViewModelProvider(home.currentFragment() as DorlezoLabsFragment)[DorlezoLabsViewModel::class.java]
        // The screen's model loads on its own; waiting until the state leaves Loading avoids
        // reading it mid-load.
        waitUntil { viewModel.stateFlow.value !is DorlezoLabsState.Loading }
        assertEquals(DorlezoLabsState.Loaded(ViewData(labs = emptyList())), viewModel.stateFlow.value)
    }

    @Test
    fun aLabSwitchedOnTurnsItsFeatureOn() {
        val features = FeatureFlipManager()
        val viewModel = DorlezoLabsViewModel(Labs(listOf(ListAvailableLabsService.Data.Lab("darkTheme", "Dark theme", "Darker screens"))), features)
        // Read right after construction, so the fake's load must already be in the state; a new
        // lab starts switched off.
        assertEquals(listOf(LabViewData("darkTheme", "Dark theme", "Darker screens", false)), viewModel.stateFlow.value.viewData.labs)
        viewModel.onLabToggled("darkTheme", true)
        // The toggle must reach both the feature manager and the lab's row in the view data.
        assertTrue(features.has("darkTheme") && viewModel.stateFlow.value.viewData.labs!!.single().enabled)
    }

    @Test
    fun aFailedLoadShowsADialogThatCloses() {
        val viewModel = DorlezoLabsViewModel(Labs(null), FeatureFlipManager())
        assertEquals(DorlezoLabsState.Error(ViewData(showErrorDialog = true)), viewModel.stateFlow.value)
        // Expected to close the error dialog, leaving a loaded state with default view data.
        LoadedStateLambda(viewModel, 0).invoke()
        assertEquals(DorlezoLabsState.Loaded(ViewData()), viewModel.stateFlow.value)
    }
}
