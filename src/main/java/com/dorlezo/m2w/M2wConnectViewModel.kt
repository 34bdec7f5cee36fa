package com.dorlezo.m2w

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * The connection screen's state: true on [events] asks the user whether the web app is open, and
 * [result] is set once the flow ends.
 */
@HiltViewModel
class M2wConnectViewModel @Inject constructor() : ViewModel() {

    @JvmField
    val events = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    private val _result = MutableStateFlow<M2WResult?>(null)
    val result: StateFlow<M2WResult?> = _result

    fun finishWithResult(result: M2WResult) {
        _result.value = result
    }
}
