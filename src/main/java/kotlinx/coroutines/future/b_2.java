/*
 * Wraps a stored Kotlin Function2 as a BiFunction that takes a value and an error. Kind 0 casts
 * the function to LinkedWebsitesCompletionHandler and passes it to FutureKt.d, and any other kind
 * passes it uncast to FutureKt.e.
 */
package kotlinx.coroutines.future;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

public final class b_2 implements BiFunction {
    public final int b;
    public final Function2 c;

    public b_2(Function2 function2, int i) {
        this.b = i;
        this.c = function2;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object value, Object error) {
        int kind = this.b;
        Function2 function2 = this.c;
        switch (kind) {
            case 0:
                // Both branches cast the second argument to Throwable, so any other non-null type
                // fails with ClassCastException.
                return FutureKt.d((com.dorlezo.item.linkedwebsites.item.LinkedWebsitesCompletionHandler) function2, value, (Throwable) error);
            default:
                return FutureKt.e(function2, value, (Throwable) error);
        }
    }
}
