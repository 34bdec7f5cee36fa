package com.dorlezo.udf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a screen's current view state, starting from the one that [create] is given.
 */
class StateMachine<S> private constructor(initialState: S) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<S> = mutableState.asStateFlow()

    fun moveTo(state: S) {
        mutableState.value = state
    }

    companion object {
        fun <S> create(initialState: () -> S): StateMachine<S> = StateMachine(initialState())
    }
}
