package com.bitmovin.player.core.factories2

internal fun <T> MutableList<TimedItem<T>>.insertItem(item: TimedItem<T>) {
    insertSorted(item)
}

internal fun <T> List<TimedItem<T>>.getRange(fromTime: Long, toTime: Long): List<TimedItem<T>> {
    return filterRange(fromTime, toTime)
}

internal fun <T> TimedItem<T>.containsTime(time: Long): Boolean {
    return isActiveAt(time)
}

// Keeps the list ordered by start time.
private fun <T> MutableList<TimedItem<T>>.insertSorted(item: TimedItem<T>) {
    // When start times are equal, binarySearch may return any matching position, so the order
    // among items with the same start time is not guaranteed.
    val index = binarySearch(item, Comparator { a, b -> a.startTime.compareTo(b.startTime) })

    if (index >= 0) {
        add(index, item)
    } else {
        // A negative result encodes the insertion point as -(point) - 1.
        add(-index - 1, item)
    }
}

// Expects the list to be ordered by start time.
private fun <T> List<TimedItem<T>>.filterRange(fromTime: Long, toTime: Long): List<TimedItem<T>> {
    // Keeps items whose start lies in [fromTime, toTime]; an unsorted list gives wrong results.
    return dropWhile { it.startTime < fromTime }
        .takeWhile { it.startTime <= toTime }
}

// The start time itself is excluded, the end time is included.
private fun <T> TimedItem<T>.isActiveAt(time: Long): Boolean {
    // With start 10 and end 20, time 10 is outside while 11 and 20 are inside.
    return startTime + 1 <= time && time <= endTime
}
