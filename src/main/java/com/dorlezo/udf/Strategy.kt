package com.dorlezo.udf

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * A use case maps the stream of a screen's view states to the events that it emits.
 */
typealias UDFUseCase<S, E> = (Flow<S>) -> Flow<E>

/**
 * What a use case does when a new state comes while its run for the previous one is unfinished.
 */
enum class Strategy {
    /** The unfinished run is cancelled and a run for the new state starts. */
    CancelOnNewState,

    /** The new state is dropped; the unfinished run goes on. */
    DropOnNewState
}

/**
 * Runs [useCase] once per state of the stream, under [strategy].
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <S, E> withStrategy(strategy: Strategy, useCase: (S) -> Flow<E>): UDFUseCase<S, E> = { states ->
    when (strategy) {
        Strategy.CancelOnNewState -> states.flatMapLatest { useCase(it) }
        Strategy.DropOnNewState -> channelFlow {
            var running: Job? = null
            states.collect { state ->
                if (running?.isActive != true) running = launch { useCase(state).collect { send(it) } }
            }
        }
    }
}

/**
 * A use case that sees only the view states of type [T], run under [strategy]. Its type is the one
 * of the list it is put in.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> toFilteredUseCase(strategy: Strategy, noinline useCase: (T) -> Flow<*>): UDFUseCase<Any?, Nothing> =
    { states -> withStrategy(strategy, useCase)(states.filterIsInstance<T>()) as Flow<Nothing> }
