/*
 * Drives the change-master-password warning screen. The state starts with only the warning message
 * and the two button labels set. viewStarted then fills in the title and body text, choosing
 * between two versions depending on whether the user has the sync capability. Until viewStarted
 * runs, the title and body stay null. cancel and next never change the view; each emits a one-shot
 * side effect, so the observer of viewState handles navigation.
 */
package com.dorlezo.changemasterpassword.warning

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.R
import com.dorlezo.featureflipping.UserFeaturesChecker
import com.dorlezo.mvvm.MutableViewStateFlow
import com.dorlezo.server.api.endpoints.premium.PremiumStatus.PremiumCapability.Capability
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeMasterPasswordWarningViewModel @Inject constructor(
    private val userFeatureChecker: UserFeaturesChecker
) : ViewModel() {

    private val viewStateFlow =
        MutableViewStateFlow(
            view = ChangeMasterPasswordWarningState.View(
                title = null,
                bodyText = null,
                message = R.string.login_account_recovery_key_change_mp_warning,
                cancelButtonTextResId = R.string.change_mp_warning_desktop_positive_button,
                nextButtonTextResId = R.string.change_mp_warning_desktop_negative_button
            )
        )
    val viewState = viewStateFlow

    fun viewStarted() {
        viewModelScope.launch {
            viewStateFlow.update {
                // The cast assumes the current state is a View, as it is from construction; any
                // other state type would throw ClassCastException here.
                val view = it as ChangeMasterPasswordWarningState.View
                // copy keeps the message and button labels and replaces only the title and body.
                if (userFeatureChecker.has(Capability.SYNC)) {
                    // Sync enabled
                    view.copy(
                        title = R.string.change_mp_warning_desktop_title,
                        bodyText = R.string.change_mp_warning_desktop_description
                    )
                } else {
                    view.copy(
                        title = R.string.change_mp_warning_desktop_nosync_title,
                        bodyText = R.string.change_mp_warning_desktop_nosync_description
                    )
                }
            }
        }
    }

    /**
     * Emits Cancel as a side effect instead of a view change, so it is handled once rather than
     * replayed as state.
     */
    fun cancel() {
        viewModelScope.launch {
            viewStateFlow.emitSideEffect(ChangeMasterPasswordWarningState.SideEffect.Cancel)
        }
    }

    fun next() {
        viewModelScope.launch {
            viewStateFlow.emitSideEffect(ChangeMasterPasswordWarningState.SideEffect.GoToChangeMP)
        }
    }
}
