/*
 * Holds the two shared composable lambdas for SecretForm, each showing a lazy list of fields.
 * lambda2 is declared first and uses FieldListContent(12), and lambda1 follows with
 * FieldListContent(8). Both are created when the object is first accessed. Each call either skips,
 * or reuses the remembered content object from its replace group and passes it to LazyDslKt.a
 * together with the composer.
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

object ComposableSingletonsSecretFormKt {

    // Lazy list whose content lambda is remembered once and reused across recompositions
    @JvmField
    val lambda2: ComposableLambda = composableLambdaInstance(1545094146, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // This is reached only when the caller marked the call unchanged (low two bits equal
            // to 2) and the composer is skipping, so the earlier output is kept as it is.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1545094146, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$SecretFormKt.lambda-2.<anonymous> (SecretForm.kt:127)"
                )
            }
            composer.startReplaceGroup(-1456321130)
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                // The object is built with 12 only on the first pass, and later recompositions
                // reuse it, so changing this argument takes effect only for a new slot.
                value = FieldListContent(12)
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
    val lambda1: ComposableLambda = composableLambdaInstance(328026072, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    328026072, changed, -1,
                    "com.dorlezo.item.v3.display.forms.ComposableSingletons\$SecretFormKt.lambda-1.<anonymous> (SecretForm.kt:107)"
                )
            }
            composer.startReplaceGroup(1331075686)
            var value = composer.rememberedValue()
            if (value === Composer.Empty) {
                value = FieldListContent(8)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            val content = value as Function1<LazyListScope, Unit>
            composer.endReplaceGroup()
            // The composer is passed through so the list composes inside this lambda's group, with
            // the remembered object as its content.
            LazyDslKt.a(null, null, null, false, null, null, null, false, content, composer, 100663296, 255)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
