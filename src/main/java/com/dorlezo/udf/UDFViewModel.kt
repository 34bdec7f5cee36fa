package com.dorlezo.udf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlezo.mvvm.State
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model in one direction: the screen and the use cases send events, [reduce] turns
 * each into the next view state or a side effect, and the use cases run on the view states.
 */
abstract class UDFViewModel<V : State.View, S : State.SideEffect, E : Event>(
    private val useCases: List<UDFUseCase<V, E>>,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {
    private lateinit var stateMachine: StateMachine<V>
    private val sideEffects = Channel<S>(Channel.BUFFERED)

    val uiState: StateFlow<V>
        get() = stateMachine.state

    val sideEffect: Flow<S> = sideEffects.receiveAsFlow()

    protected fun setStateMachine(machine: StateMachine<V>) {
        stateMachine = machine
        useCases.forEach { useCase ->
            viewModelScope.launch(defaultDispatcher) { useCase(machine.state).collect { emit(it) } }
        }
    }

    fun emit(event: E) {
        synchronized(this) {
            when (val next = reduce(stateMachine.state.value, event)) {
                null -> Unit
                is State.SideEffect -> {
                    @Suppress("UNCHECKED_CAST")
                    sideEffects.trySend(next as S)
                }
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    stateMachine.moveTo(next as V)
                }
            }
        }
    }

    /** The view state that [event] leads to from [state], a side effect to send, or null to stay. */
    protected abstract fun reduce(state: V, event: E): State?
}
