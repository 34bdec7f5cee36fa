/*
 * Supplies CredentialForm with two shared composable lambdas, each showing a lazy list whose
 * content is a FieldListContent built with 6 or 7. Control runs from the skip check through
 * optional tracing into a replace group. That group reads the slot table and stores a new
 * FieldListContent only when the slot is still Composer.Empty. Finally the content goes to
 * LazyDslKt.a.
 */
package com.dorlezo.item.v3.display.forms

import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorlezo.item.v3.display.fields.FieldListContent

object ComposableSingletonsCredentialFormKt {

    // Lazy list whose content lambda is remembered once and reused across recompositions
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(-943972449, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -943972449, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$CredentialFormKt.lambda-1.<anonymous> (CredentialForm.kt:154)"
                )
            }
            composer.startReplaceGroup(-1523316943)
            var value = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the object is built on first
            // composition and the same instance is returned on later passes.
            if (value === Composer.Empty) {
                value = FieldListContent(6)
                composer.updateRememberedValue(value)
            }
            // Only the Function1 interface is checked at runtime; the LazyListScope and Unit type
            // arguments are erased and not checked.
            @Suppress("UNCHECKED_CAST")
            val content = value as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            LazyDslKt.a(null, null, null, false, null, null, null, false, content, composer, 100663296, 255)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Has the same shape as lambda1, with its own lambda key, group key and trace label, and it
     * yields the list built from 7.
     */
    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(78208969, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    78208969, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$CredentialFormKt.lambda-2.<anonymous> (CredentialForm.kt:180)"
                )
            }
            composer.startReplaceGroup(-15738267)
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = FieldListContent(7)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val content = value as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            LazyDslKt.a(null, null, null, false, null, null, null, false, content, composer, 100663296, 255)
            // Runs only if the matching traceEventStart ran, which keeps the trace events
            // balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
