/*
 * Supplies a Kotlin property delegate backed by a SavedStateHandle, a Compose Saver and an init
 * function. The kind given at construction selects the target when provideDelegate runs: 0
 * forwards everything to SavedStateHandleSaverKt.b, and any other value forwards to
 * SavedStateHandleSaverKt.c. Both routes also pass the receiver and the KProperty.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.saveable.Saver;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;
import kotlin.properties.PropertyDelegateProvider;
import kotlin.reflect.KProperty;

public final class SavedStateSaverDelegate implements PropertyDelegateProvider {
    public final int kind;
    public final SavedStateHandle handle;
    public final Saver saver;
    public final Function0 init;

    /**
     * All four values are stored unchanged in final fields, so each call to provideDelegate uses
     * the same handle, saver and init.
     */
    public SavedStateSaverDelegate(SavedStateHandle savedStateHandle, Saver saver, Function0 init, int i) {
        this.kind = i;
        this.handle = savedStateHandle;
        this.saver = saver;
        this.init = init;
    }

    @Override // kotlin.properties.PropertyDelegateProvider
    public final Object provideDelegate(Object thisRef, KProperty property) {
        switch (this.kind) {
            case 0:
                SavedStateHandle savedStateHandle = this.handle;
                Saver saver = this.saver;
                Function0 init = this.init;
                return SavedStateHandleSaverKt.b(savedStateHandle, saver, init, thisRef, property);
            default:
                SavedStateHandle otherHandle = this.handle;
                Saver otherSaver = this.saver;
                Function0 otherInit = this.init;
                return SavedStateHandleSaverKt.c(otherHandle, otherSaver, otherInit, thisRef, property);
        }
    }
}
