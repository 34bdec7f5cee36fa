/*
 * Maps a fixed integer id to one of three button handlers on CallaFenItemEditViewModel, so one
 * Function0 class can serve several zero-argument callbacks. Each instance is bound to its view
 * model and id at construction.
 */
package com.dorlezo.item.v3.display.forms;

import com.dorlezo.item.v3.viewmodels.CallaFenItemEditViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallaFenActionLambda implements Function0 {
    public final int id;
    public final CallaFenItemEditViewModel viewModel;

    public CallaFenActionLambda(CallaFenItemEditViewModel callaFenItemEditViewModel, int id) {
        this.id = id;
        this.viewModel = callaFenItemEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 edits and 1 cancels; every other id, negatives included, saves.
        switch (this.id) {
            case 0:
                this.viewModel.onEditClicked();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.onCancelClicked();
                return Unit.INSTANCE;
            default:
                this.viewModel.onSaveClicked();
                return Unit.INSTANCE;
        }
    }
}
