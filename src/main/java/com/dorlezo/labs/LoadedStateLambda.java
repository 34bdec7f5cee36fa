/*
 * No-argument callback that swaps the view model's state flow to a new Loaded state built from the
 * current view data. The labs are kept and the second copy argument is false. Both variant
 * branches run identical steps, so the variant value has no effect on the outcome.
 */
package com.dorlezo.labs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadedStateLambda implements Function0 {
    public final int variant;
    public final DorlezoLabsViewModel viewModel;

    public LoadedStateLambda(DorlezoLabsViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                // Copies the current view data with its flag set to false
                ViewData current = ((DorlezoLabsState) stateFlow.getValue()).getViewData();
                ViewData data = current.copy(current.getLabs(), false);
                // Setting a new state object publishes it to the flow's collectors.
                stateFlow.setValue(new DorlezoLabsState.Loaded(data));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and performs the same copy and publish.
            default: {
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                ViewData current = ((DorlezoLabsState) stateFlow.getValue()).getViewData();
                ViewData data = current.copy(current.getLabs(), false);
                stateFlow.setValue(new DorlezoLabsState.Loaded(data));
                return Unit.INSTANCE;
            }
        }
    }
}
