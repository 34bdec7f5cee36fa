/*
 * Thin top-level wrappers over Kotlin standard library array calls: binary search, copyInto, fill,
 * first element, joining to text, appending and sorting. Each wrapper's behavior is the library
 * call it delegates to, after any defaultMask bits have swapped arguments for defaults. Wrappers
 * whose range starts at a fixed 0 search, fill or sort only a prefix of the array.
 */
@file:JvmName("ArraysKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import java.io.IOException
import kotlinx.coroutines.internal.Symbol

// Where a function takes a defaultMask, each set bit makes the matching argument fall back to its default value.

fun a(element: Float, array: FloatArray): Int = array.binarySearch(element)

/**
 * Copies source[startIndex until endIndex] into destination starting at destinationOffset; an
 * index outside either array makes copyInto throw.
 */
fun b(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun c(source: CharArray, destination: CharArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun d(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun e(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun f(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
    source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

fun g(
    source: ByteArray,
    destination: ByteArray,
    destinationOffset: Int,
    startIndex: Int,
    endIndex: Int,
    defaultMask: Int
) {
    // Bit 2 zeroes the offset, bit 4 zeroes the start and bit 8 stretches the end to source.size,
    // so mask 14 copies the whole source to the start of destination.
    source.copyInto(
        destination,
        if (defaultMask and 2 != 0) 0 else destinationOffset,
        if (defaultMask and 4 != 0) 0 else startIndex,
        if (defaultMask and 8 != 0) source.size else endIndex
    )
}

/**
 * Always copies from source index 0 to destination offset 0; only endIndex can default, to
 * source.size via bit 8, and the destination array is returned.
 */
fun h(source: FloatArray, endIndex: Int, destination: FloatArray, defaultMask: Int): FloatArray =
    source.copyInto(destination, 0, 0, if (defaultMask and 8 != 0) source.size else endIndex)

/**
 * The source start is always 0; bit 2 zeroes the offset and bit 8 replaces endIndex with
 * source.size.
 */
fun i(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, defaultMask: Int): IntArray =
    source.copyInto(
        destination,
        if (defaultMask and 2 != 0) 0 else destinationOffset,
        0,
        if (defaultMask and 8 != 0) source.size else endIndex
    )

fun <T> j(source: Array<out T>, destination: Array<T>, destinationOffset: Int, endIndex: Int, defaultMask: Int): Array<T> =
    source.copyInto(
        destination,
        if (defaultMask and 2 != 0) 0 else destinationOffset,
        0,
        if (defaultMask and 8 != 0) source.size else endIndex
    )

fun k(array: ByteArray) {
    array.fill(0)
}

fun l(array: CharArray) {
    array.fill('\u0000')
}

fun m(array: FloatArray) {
    array.fill(0.0f)
}

/**
 * Fills from index 0 up to toIndex exclusive, or the whole array when bit 4 is set; for example,
 * size 5 with toIndex 3 sets only indices 0 to 2.
 */
fun n(array: IntArray, element: Int, toIndex: Int, defaultMask: Int) {
    array.fill(element, 0, if (defaultMask and 4 != 0) array.size else toIndex)
}

// Fills every byte of each element with 0x80.
fun o(array: LongArray) {
    array.fill(-9187201950435737472L)
}

/**
 * Every slot ends up holding the same symbol instance.
 */
fun p(array: Array<Any?>, symbol: Symbol) {
    array.fill(symbol)
}

/**
 * Returns null for an empty array instead of throwing.
 */
fun q(array: CharArray): Char? = array.getOrNull(0)

/**
 * Appends the elements wrapped in angle brackets with the default ", " separator, so [1, 2] gives
 * <1, 2>; a null transform uses each element's string form.
 */
fun <T> r(array: Array<out T>, builder: StringBuilder, transform: ((T) -> CharSequence)?) {
    array.joinTo(builder, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Bytes are joined with ':' between them, so [1, 2] gives "1:2".
 */
@Throws(IOException::class)
fun s(bytes: ByteArray, transform: ((Byte) -> CharSequence)?): String = bytes.joinToString(":", transform = transform)

/**
 * Bit 8 is the only way to lift the limit. Without it the limit is 0, so a non-empty array yields
 * just prefix, "..." and postfix, and an empty array yields prefix and postfix. A null separator,
 * prefix or postfix whose bit is clear throws NullPointerException at the !!.
 */
fun <T> t(
    array: Array<out T>,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String = array.joinToString(
    if (defaultMask and 1 != 0) ", " else separator!!,
    if (defaultMask and 2 != 0) "" else prefix!!,
    if (defaultMask and 4 != 0) "" else postfix!!,
    if (defaultMask and 8 != 0) -1 else 0,
    "...",
    if (defaultMask and 32 != 0) null else transform
)

// Appends the set itself as one more element.
fun u(set: Set<*>, array: Array<Any?>): Array<Any?> = array.plus(set as Any?)

/**
 * Sorts only indices 0 until toIndex; later elements keep their positions.
 */
fun v(toIndex: Int, array: IntArray) {
    array.sort(0, toIndex)
}

/**
 * Sorts only indices 0 until toIndex with the comparator; later elements are left in place.
 */
fun <T> w(array: Array<out T>, comparator: Comparator<in T>, toIndex: Int) {
    array.sortWith(comparator, 0, toIndex)
}
