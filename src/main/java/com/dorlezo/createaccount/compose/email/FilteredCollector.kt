/*
 * Wraps a collector of Loading states and forwards only values that are Loading, silently dropping
 * every other view state.
 */
package com.dorlezo.createaccount.compose.email

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(private val collector: FlowCollector<CreateAccountEmailState.View.Loading>):
    FlowCollector<CreateAccountEmailState.View> {
    override suspend fun emit(value: CreateAccountEmailState.View){
        if(value is CreateAccountEmailState.View.Loading){
            collector.emit(value)
        }
    }
}
