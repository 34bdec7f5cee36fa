package com.dorlezo.createaccount.compose.email

import com.dorlezo.udf.Strategy
import com.dorlezo.udf.withStrategy
import kotlinx.coroutines.flow.Flow

/**
 * Runs [useCase] only on [CreateAccountEmailState.View.Loading] states, cancelling the previous run on each new state.
 */
class FilteredUseCase(
    private val useCase: (CreateAccountEmailState.View.Loading) -> Flow<CreateAccountEmailEvent>
): (Flow<CreateAccountEmailState.View>) -> Flow<CreateAccountEmailEvent> {
    /**
     * States are filtered before the strategy applies, so only a new Loading state cancels an
     * in-flight validation; other states never restart or cancel it.
     */
    override fun invoke(states: Flow<CreateAccountEmailState.View>): Flow<CreateAccountEmailEvent> = withStrategy(
        Strategy.CancelOnNewState,
        useCase
    ).invoke(FilteredFlow(states))

}
