package com.dorlezo.mvvm

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A screen's [State.View], kept as a state flow, beside the one-time [State.SideEffect]s that the
 * view model emits: each one goes to the screen once.
 */
class MutableViewStateFlow<V : State.View>(view: V) : MutableStateFlow<V> by MutableStateFlow(view) {
    private val sideEffects = Channel<State.SideEffect>(Channel.BUFFERED)

    val sideEffect: Flow<State.SideEffect> = sideEffects.receiveAsFlow()

    suspend fun emitSideEffect(sideEffect: State.SideEffect) {
        sideEffects.send(sideEffect)
    }
}
