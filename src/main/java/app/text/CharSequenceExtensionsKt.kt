package app.text

import java.util.Comparator
import java.util.SortedSet
import java.util.TreeSet

/** Returns the largest character or `null` if there are no characters. */
public fun CharSequence.max(): Char? {
    return maxOrNull()
}

/**
 * Returns the first character yielding the largest value of the given function or `null` if there are no characters.
 * If two or more characters have the same highest value, the first of these characters is returned.
 */
public inline fun <R : Comparable<R>> CharSequence.maxBy(selector: (Char) -> R): Char? {
    // Empty input yields null without ever calling the selector.
    if (this.length == 0) return null
    var maxElem = this[0]
    // A single character is returned without calling the selector at all.
    if (this.lastIndex == 0) return maxElem
    var maxValue = selector(maxElem)
    for (idx in 1 .. this.lastIndex) {
        val e = this[idx]
        val v = selector(e)
        // Strict less-than keeps the earlier character on ties: with a constant selector, "abc"
        // gives 'a'.
        if (maxValue < v) {
            maxElem = e
            maxValue = v
        }
    }
    return maxElem
}

/**
 * Returns the first character having the largest value according to the provided [comparator] or `null` if there are no characters.
 */
public inline fun CharSequence.maxWith(comparator: Comparator<in Char>): Char? {
    return maxWithOrNull(comparator)
}

/** Returns the smallest character or `null` if there are no characters. */
public fun CharSequence.min(): Char? {
    return minOrNull()
}

/**
 * Returns the first character yielding the smallest value of the given function or `null` if there are no characters.
 * If two or more characters have the same smallest value, the first of these characters is returned.
 */
public inline fun <R : Comparable<R>> CharSequence.minBy(selector: (Char) -> R): Char? {
    if (this.length == 0) return null
    var minElem = this[0]
    // As in maxBy, a single character skips the selector entirely.
    if (this.lastIndex == 0) return minElem
    var minValue = selector(minElem)
    for (idx in 1 .. this.lastIndex) {
        val e = this[idx]
        val v = selector(e)
        // Strict greater-than keeps the first minimum, the same tie rule as maxBy.
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    }
    return minElem
}

/**
 * Returns the first character having the smallest value according to the provided [comparator] or `null` if there are no characters.
 */
public inline fun CharSequence.minWith(comparator: Comparator<in Char>): Char? {
    return minWithOrNull(comparator)
}

/**
 * Returns a [SortedSet] of all characters.
 */
public fun CharSequence.toSortedSet(): SortedSet<Char> {
    // TreeSet drops duplicates and orders by char code: "cabca" gives [a, b, c].
    return toCollection(TreeSet<Char>())
}
