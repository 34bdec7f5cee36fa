/*
 * Writes a fixed int into a MutableIntState each time it is invoked, so calling it twice leaves
 * the same value, for example 3 stays 3.
 */
package com.dorlezo.design.component;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
    public final int $value;
    public final MutableIntState $state;

    public IntStateSetter(MutableIntState state, int value) {
        this.$value = value;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        this.$state.setIntValue(this.$value);
        return Unit.INSTANCE;
    }
}
