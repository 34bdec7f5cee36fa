/*
 * Collects stateless static helpers that callers use in place of repeated inline steps: building
 * strings, combining hashes, lowercasing and formatting with null checks, and updating Compose
 * nodes and draw contexts. None of the helpers calls another. Each applies its steps in the order
 * its output needs, which often differs from the order of its parameters. The file-level
 * suppression lets the helpers reach members that Kotlin would otherwise report as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import java.util.Arrays
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

/** Small shared helpers for string building, hashing and Compose node updates. */
abstract class a_2 {
    companion object {
        @JvmStatic
        fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
            // Appends in parameter order: value 7 with "a", "b" and "c" adds "7abc" to the
            // builder.
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun invokeAndEndNode(lambda: ComposableLambda, composer: Composer, changed: Int): Boolean {
            // The lambda runs before endNode, so its content is emitted inside the node being
            // closed, and the trace flag is read only after the node ends.
            lambda.invoke(composer, changed)
            composer.endNode()
            return isTraceInProgress()
        }

        @JvmStatic
        fun hashLong(hash: Int, multiplier: Int, value: Long): Int {
            // Combines hashes by adding the running hash to the value's hash and then scaling. For
            // example, Long.hashCode of 5L is 5, so hashLong(10, 31, 5L) is (5 + 10) * 31 = 465.
            // Overflow wraps silently in Int arithmetic.
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun appendAndThrowIllegalState(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
            builder.append(value)
            builder.append(first)
            builder.append(second)
            builder.append(third)
            // The message is built in builder before the throw, so builder still holds the
            // appended text afterwards.
            throwIllegalStateException(builder.toString())
        }

        @JvmStatic
        fun scaledDifference(factor: Float, scale: Float, base: Float, multiplier: Float): Float {
            // Example: scaledDifference(2f, 3f, 10f, 0.5f) is (10 - 2 * 3) * 0.5 = 2.
            return (base - factor * scale) * multiplier
        }

        @JvmStatic
        fun hashInt(value: Int, hash: Int, multiplier: Int): Int {
            // Unlike hashLong, the value comes first here: hashInt(3, 10, 31) is (3 + 10) * 31 =
            // 403, since an Int hashes to itself.
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun hashColor(hash: Int, multiplier: Int, color: Long): Int {
            // The Long is passed to Color as unsigned bits, so the hash is that of the packed
            // color value.
            return (Color(color.toULong()).hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun hashString(hash: Int, multiplier: Int, value: String): Int {
            return (value.hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun aggregateChildKindSet(node: LayoutNode): Int {
            // Reads the aggregate child kind set stored on the head of the node's modifier node
            // chain.
            return node.nodes.head.aggregateChildKindSet
        }

        @JvmStatic
        fun mapCapacityAtLeast(iterable: Iterable<*>, minimum: Int): Int {
            // The capacity from mapCapacity is raised to minimum when it is smaller and is never
            // lowered.
            return mapCapacity(j(iterable)).coerceAtLeast(minimum)
        }

        @JvmStatic
        fun hashList(list: List<*>, hash: Int, multiplier: Int): Int {
            return (list.hashCode() + hash) * multiplier
        }

        /** Removes the element [offset] positions before the end of [vector]. */
        @JvmStatic
        fun removeFromEnd(offset: Int, vector: MutableVector<*>): Any? {
            // An offset of 1 removes the last element and 2 removes the one before it, so offset
            // must be between 1 and size.
            return vector.removeAt(vector.size - offset)
        }

        @JvmStatic
        fun concatIntChar(suffix: Char, prefix: String, value: Int): String {
            // The output is always prefix, then value, then suffix, whatever the parameter order:
            // concatIntChar('x', "id=", 4) gives "id=4x".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatClass(type: Class<*>, prefix: String): String {
            // Appends the Class through toString, so String::class.java with "T=" gives "T=class
            // java.lang.String", unlike appendClassName, which uses the bare name.
            return StringBuilder(prefix).append(type).toString()
        }

        @JvmStatic
        fun concatStringChar(prefix: String, suffix: Char, value: String): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatIntStringInt(prefix: String, first: Int, second: Int, separator: String): String {
            // Example: concatIntStringInt("r", 3, 4, "x") gives "r3x4".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        fun concatLongString(prefix: String, suffix: String, value: Long): String {
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatStrings(prefix: String, first: String, second: String, third: String): String {
            return StringBuilder(prefix).append(first).append(second).append(third).toString()
        }

        @JvmStatic
        fun appendStringCharToString(builder: StringBuilder, value: String, suffix: Char): String {
            // Returns the builder's whole content, including any text it held before this call.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendStringsToString(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        fun lowercaseChecked(checked: Locale, checkedMessage: String, text: String, locale: Locale, resultMessage: String): String {
            // Only checked is null-checked, against checkedMessage, while the lowercasing uses
            // locale, which may differ; a null value makes checkNotNullExpressionValue throw
            // NullPointerException.
            Intrinsics.checkNotNullExpressionValue(checked, checkedMessage)
            val lowered = text.lowercase(locale)
            Intrinsics.checkNotNullExpressionValue(lowered, resultMessage)
            return lowered
        }

        @JvmStatic
        fun formatChecked(args: Array<Any?>, count: Int, format: String, message: String): String {
            // Arrays.copyOf keeps the first count arguments and pads with nulls when count exceeds
            // the array, so a count of 2 on three arguments formats with only the first two.
            val formatted = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(formatted, message)
            return formatted
        }

        @JvmStatic
        fun builderOf(value: String): StringBuilder {
            return StringBuilder().append(value)
        }

        @JvmStatic
        fun checkedNewBuilder(value: String, message: String): StringBuilder {
            // value is only null-checked; the returned builder is new and empty, not seeded with
            // value.
            Intrinsics.checkNotNullExpressionValue(value, message)
            return StringBuilder()
        }

        @JvmStatic
        fun builderOfStrings(prefix: String, first: String, second: String, third: String, fourth: String): StringBuilder {
            return StringBuilder(prefix).append(first).append(second).append(third).append(fourth)
        }

        @JvmStatic
        fun nullCheckFailure(message: String): KotlinNothingValueException {
            // Delegates to throwIllegalStateExceptionForNullCheck with the given message.
            throwIllegalStateExceptionForNullCheck(message)
        }

        @JvmStatic
        fun setMeasurePolicyAndLocals(
            companion: ComposeUiNode.Companion,
            composer: Composer,
            policy: MeasurePolicy,
            localsComposer: Composer,
            map: CompositionLocalMap
        ): ComposeUiNode.(Int) -> Unit {
            // The measure policy is set through composer and the composition locals through
            // localsComposer. The composite key hash setter is returned so the caller can apply it
            // with its own value.
            Updater<ComposeUiNode>(composer).set(policy, companion.SetMeasurePolicy)
            Updater<ComposeUiNode>(localsComposer).set(map, companion.SetResolvedCompositionLocals)
            return companion.SetCompositeKeyHash
        }

        @JvmStatic
        fun mutableProperty(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
            // Wraps the property reference described by owner, name, signature and flags in
            // Reflection's mutable property form.
            return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
        }

        @JvmStatic
        fun restoreCanvasAndSetSize(context: DrawContext, size: Size) {
            // Pops the saved canvas state first, then sets the draw size on the context.
            context.canvas.restore()
            context.size = size
        }

        @JvmStatic
        fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String) {
            // Uses Class.name, so the result carries no "class " prefix, and a nested class
            // appears with a dollar separator.
            builder.append(type.name)
            builder.append(suffix)
        }
    }
}
