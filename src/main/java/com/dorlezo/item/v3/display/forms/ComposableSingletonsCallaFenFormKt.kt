/*
 * Exposes two shared composable lambdas that each show a lazy list of fields for CallaFenForm.
 * Each lambda skips when its inputs are unchanged and the composer allows skipping. Otherwise it
 * wraps its work in optional trace events, gets or creates a FieldListContent inside a replace
 * group, and passes it to LazyDslKt.a as the list content. The two lambdas differ only in their
 * keys, trace labels and the FieldListContent argument, 16 or 17.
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

/**
 * CallaFenForm field lists, kept as single shared ComposableLambda instances.
 */
object ComposableSingletonsCallaFenFormKt {

    // Lazy list whose content lambda is remembered once and reused across recompositions
    @JvmField
    val lambda1: ComposableLambda = composableLambdaInstance(1433514463, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // The low two bits of changed hold this call's own state. With changed = 2, 2 and 3
            // gives 2, so an unchanged call is skipped when the composer is skipping, while
            // changed = 0 or 3 runs the body.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Start and end events are emitted only while a trace is running, so they always
                // come in pairs.
                traceEventStart(
                    1433514463, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$CallaFenFormKt.lambda-1.<anonymous> (CallaFenForm.kt:123)"
                )
            }
            // The remembered slot lives inside this group, so endReplaceGroup must run before the
            // list is emitted, or the group structure is left unbalanced.
            composer.startReplaceGroup(-209606868)
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = FieldListContent(16)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val content = value as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            LazyDslKt.a(null, null, null, false, null, null, null, false, content, composer, 100663296, 255)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(711887113, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    711887113, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$CallaFenFormKt.lambda-2.<anonymous> (CallaFenForm.kt:142)"
                )
            }
            composer.startReplaceGroup(1297961836)
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = FieldListContent(17)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val content = value as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            // The content here is the object remembered just above, which was built with 17.
            LazyDslKt.a(null, null, null, false, null, null, null, false, content, composer, 100663296, 255)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
