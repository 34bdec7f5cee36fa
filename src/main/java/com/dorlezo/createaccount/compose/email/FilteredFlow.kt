/*
 * Narrows a flow of view states to its Loading states by routing the source through a new
 * FilteredCollector on every collect.
 */
package com.dorlezo.createaccount.compose.email

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val flow:Flow<CreateAccountEmailState.View>):
    Flow<CreateAccountEmailState.View.Loading> {
    override suspend fun collect(collector: FlowCollector<CreateAccountEmailState.View.Loading>) {
        flow.collect(FilteredCollector(collector))
    }
}
