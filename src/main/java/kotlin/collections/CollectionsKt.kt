/*
 * Top-level wrappers that each delegate to one Kotlin standard library collection call: bulk add
 * and remove, predicates, binary search, joining to text, map, min and max, removal from either
 * end, a persistent set builder's retainAll and sliding windows. defaultMask bits choose default
 * join arguments before the call is made.
 */
@file:JvmName("CollectionsKt")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.collections

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.navigation.NavBackStackEntry
import java.util.TreeSet
import kotlin.sequences.Sequence

// Where a function takes a defaultMask, each set bit makes the matching argument fall back to its default value.

fun <T> a(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.addAll(elements)
}

fun <T> b(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.addAll(elements)
}

fun <T> c(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.addAll(elements)
}

fun <T> d(collection: Collection<T>, predicate: (T) -> Boolean): Boolean = collection.all(predicate)

fun <T> e(list: ArrayList<T>): MutableList<T> = list.asReversed()

fun f(list: ArrayList<Int>): Double = list.average()

/**
 * Searches only indices 0 until toIndex; comparison returns 0 on a match, and an absent element
 * yields a negative insertion point.
 */
fun <T> g(list: List<T>, toIndex: Int, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

fun <T : Comparable<T>> h(list: List<T?>, element: T?): Int = list.binarySearch(element)

fun <T> i(list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(comparison = comparison)

/**
 * Returns the size when iterable is a Collection, otherwise 10, for example for a Sequence-backed
 * Iterable.
 */
fun j(iterable: Iterable<*>): Int = iterable.collectionSizeOrDefault(10)

/**
 * An empty or single-element list gives an empty list.
 */
fun <T> k(list: List<T>): List<T> = list.dropLast(1)

fun l(iterable: Iterable<NavBackStackEntry>, entry: NavBackStackEntry): Int = iterable.indexOf(entry)

/**
 * Bit 1 is not read here; bits 2, 4, 8, 16 and 64 default the separator, prefix, postfix, limit
 * and transform. Without bit 16 the limit is 0, so a non-empty iterable appends only prefix, "..."
 * and postfix.
 */
fun <T> m(
    iterable: Iterable<T>,
    builder: StringBuilder,
    separator: String?,
    prefix: String?,
    postfix: String?,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): Appendable = iterable.joinTo(
    builder,
    if (defaultMask and 2 != 0) ", " else separator!!,
    if (defaultMask and 4 != 0) "" else prefix!!,
    if (defaultMask and 8 != 0) "" else postfix!!,
    if (defaultMask and 16 != 0) -1 else 0,
    "...",
    if (defaultMask and 64 != 0) null else transform
)

/**
 * Unlike m, the limit comes from the caller unless bit 8 forces -1, meaning no limit; with default
 * text arguments, limit 2 over [a, b, c] gives "a, b, ...".
 */
fun <T> n(
    iterable: Iterable<T>,
    separator: CharSequence?,
    prefix: String?,
    postfix: String?,
    limit: Int,
    transform: ((T) -> CharSequence)?,
    defaultMask: Int
): String = iterable.joinToString(
    if (defaultMask and 1 != 0) ", " else separator!!,
    if (defaultMask and 2 != 0) "" else prefix!!,
    if (defaultMask and 4 != 0) "" else postfix!!,
    if (defaultMask and 8 != 0) -1 else limit,
    "...",
    if (defaultMask and 32 != 0) null else transform
)

fun <T, R> o(collection: Collection<T>, transform: (T) -> R): List<R> = collection.map(transform)

/**
 * Returns null for an empty list; if any element is NaN, the result is NaN.
 */
fun p(list: ArrayList<Double>): Double? = list.maxOrNull()

fun <T : Comparable<T>> q(list: ArrayList<T>): T? = list.minOrNull()

fun <T> r(collection: MutableCollection<in T>, elements: Iterable<T>) {
    collection.removeAll(elements)
}

fun <T> s(collection: MutableCollection<in T>, elements: Sequence<T>) {
    collection.removeAll(elements)
}

fun <T> t(collection: MutableCollection<in T>, elements: Array<out T>) {
    collection.removeAll(elements)
}

fun <T> u(list: MutableList<T>, predicate: (T) -> Boolean) {
    list.removeAll(predicate)
}

/**
 * Returns null rather than throwing on an empty list.
 */
fun <T> v(list: ArrayList<T>): T? = list.removeFirstOrNull()

fun <T> w(list: ArrayList<T>) {
    // The removed element, or null for an empty list, is discarded.
    list.removeLastOrNull()
}

fun <T> x(builder: PersistentSet.Builder<T>, elements: Iterable<T>) {
    builder.retainAll(elements)
}

fun y(list: ArrayList<Byte>): ByteArray = list.toByteArray()

/**
 * Builds windows of size 2 with step 1 in the set's sorted order, so {1, 2, 3} calls transform on
 * [1, 2] and [2, 3]; the list of results is discarded.
 */
fun <T, R> z(set: TreeSet<T>, transform: (List<T>) -> R) {
    set.windowed(2, transform = transform)
}
