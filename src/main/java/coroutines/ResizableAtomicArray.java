/*
 * An atomic array that grows when a write falls past its end. A read beyond the current length
 * returns null instead of throwing.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.ranges.RangesKt;

public final class ResizableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public ResizableAtomicArray(int capacity) {
        this.array = new AtomicReferenceArray<>(capacity);
    }

    public final int currentLength() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> current = this.array;
        return index < current.length() ? current.get(index) : null;
    }

    /**
     * An in-bounds write goes straight to its slot. Otherwise the contents are copied into an
     * array of at least double length: length 4 with index 10 grows to 11, and with index 5 to 8.
     */
    public final void setSynchronized(int index, Object value) {
        AtomicReferenceArray<Object> old = this.array;
        int length = old.length();
        if (index < length) {
            old.set(index, value);
            return;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(RangesKt.coerceAtLeast(index + 1, length * 2));
        for (int i = 0; i < length; i++) {
            grown.set(i, old.get(i));
        }
        grown.set(index, value);
        // The grown array is published through the volatile field only after the copy and the
        // write, so readers see either the old array or the complete new one.
        this.array = grown;
    }
}
