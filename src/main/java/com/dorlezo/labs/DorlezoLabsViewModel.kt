/*
 * Loads the labs once, when the view model is created, and keeps what the screen shows in a state
 * flow that starts as Loading. Each lab's on state comes from the feature manager's current
 * features. Toggling writes the feature back there before it updates the matching row.
 */
package com.dorlezo.labs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.featureflipping.FeatureFlipManager
import com.dorlezo.server.api.endpoints.features.ListAvailableLabsService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Lists the labs that the server offers; switching one on adds its feature to those that the
 * feature checker answers for the user.
 */
class DorlezoLabsViewModel @Inject constructor(
    private val listAvailableLabsService: ListAvailableLabsService,
    private val featureFlipManager: FeatureFlipManager
) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow<DorlezoLabsState>(DorlezoLabsState.Loading(ViewData()))

    init {
        viewModelScope.launch {
            stateFlow.value = try {
                val labs = listAvailableLabsService.execute().data.labs
                DorlezoLabsState.Loaded(ViewData(labs.map {
                    LabViewData(it.featureName, it.displayName, it.displayDescription, featureFlipManager.has(it.featureName))
                }))
            } catch (e: Exception) {
                // The error state keeps the view data held before the call, which has no labs
                // while loading, and turns on only the dialog flag.
                DorlezoLabsState.Error(stateFlow.value.viewData.copy(showErrorDialog = true))
            }
        }
    }

    fun onLabToggled(featureName: String, enabled: Boolean) {
        featureFlipManager.features =
            if (enabled) featureFlipManager.features + featureName else featureFlipManager.features - featureName
        val viewData = stateFlow.value.viewData
        // Each row whose feature name matches is copied with the new value and the others are kept
        // as they are; every toggle sets the state to Loaded.
        stateFlow.value = DorlezoLabsState.Loaded(viewData.copy(labs = viewData.labs?.map {
            if (it.featureName == featureName) it.copy(enabled = enabled) else it
        }))
    }
}
