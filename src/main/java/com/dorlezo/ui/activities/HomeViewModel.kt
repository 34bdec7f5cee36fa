package com.dorlezo.ui.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Asks the store once whether an update of the app is out; when one is and it may be installed at
 * once, home is told to install it.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(appUpdateManager: AppUpdateManager) : ViewModel() {
    private val _sideEffect = MutableLiveData<HomeState.SideEffect>()
    val sideEffect: LiveData<HomeState.SideEffect> = _sideEffect

    init {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                _sideEffect.value = HomeState.SideEffect.InstallUpdate(info)
            }
        }
    }
}

sealed class HomeState {
    sealed class SideEffect {
        data class InstallUpdate(val appUpdateInfo: AppUpdateInfo) : SideEffect()
    }
}
