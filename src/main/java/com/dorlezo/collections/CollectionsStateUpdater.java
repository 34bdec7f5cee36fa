/*
 * Performs one of several fixed updates on a shared MutableState as a no-argument callback, with
 * the variant chosen at construction. Variants 0, 7 and 8 set the state to an empty string; 1, 2
 * and 6 set it to false; 4 stores a random six-digit number as text; every other value flips a
 * Boolean state. The return value also varies: 0, 4, 7, 8, 9, 10 and any value above 14 or below 0
 * return Boolean.TRUE, the rest return Unit.
 */
package com.dorlezo.collections;

import androidx.compose.runtime.MutableState;

import com.dorlezo.collections.list.CollectionsListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class CollectionsStateUpdater implements Function0 {

    /**
     * Shared with whoever built this callback; the flipping variants need it to hold a non-null
     * Boolean, or the cast or unboxing in invoke throws.
     */
    public final MutableState state;

    public final int variant;

    public CollectionsStateUpdater(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                mutableState.setValue("");
                return Boolean.TRUE;
            case 1: {
                int stable = CollectionsListFragment.$stable;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                int stable = CollectionsListFragment.$stable;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 3:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            case 4:
                // IntRange bounds are inclusive, so the number lies between 100000 and 999999 and
                // always has exactly six digits, for example "482913".
                mutableState.setValue(String.valueOf(RangesKt.random(new IntRange(100000, 999999), Random.Default)));
                return Boolean.TRUE;
            case 5:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue("");
                return Boolean.TRUE;
            case 8:
                mutableState.setValue("");
                return Boolean.TRUE;
            case 9:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return Boolean.TRUE;
            case 10:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return Boolean.TRUE;
            case 11:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            case 12:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            case 13:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            case 14:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return unit;
            default:
                mutableState.setValue(! ((Boolean) mutableState.getValue()));
                return Boolean.TRUE;
        }
    }
}
