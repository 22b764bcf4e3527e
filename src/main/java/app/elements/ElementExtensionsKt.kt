package app.elements

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Provides an iterable element type descriptors for this serial descriptor.
 */
@ExperimentalSerializationApi
val SerialDescriptor.elementDescriptors: Iterable<SerialDescriptor>
    get() = ElementDescriptorsIterable(this)

/**
 * Provides an iterable element names for this serial descriptor.
 */
@ExperimentalSerializationApi
val SerialDescriptor.elementNames: Iterable<String>
    get() = ElementNamesIterable(this)

/**
 * Iterable for element names.
 *
 * @param descriptor Serial descriptor.
 */
private class ElementNamesIterable(private val descriptor: SerialDescriptor): Iterable<String> {
    // Every call returns a new iterator starting at index 0, so the iterable can be walked more
    // than once.
    override fun iterator(): Iterator<String> {
        return ElementNamesIterator(descriptor)
    }
}

/**
 * Element names iterator.
 *
 * @param descriptor Serial descriptor.
 */
private class ElementNamesIterator(
    private val descriptor: SerialDescriptor
): AbstractIterator<String>() {
    private var index = 0
    /**
     * The element count is read once at construction, so a fresh iterator is needed to see a
     * different count; iterating a descriptor with no elements ends at once.
     */
    private val length = descriptor.elementsCount

    /**
     * Each call yields the name at the current index and then advances, so names come in
     * declaration order from 0 to elementsCount - 1.
     */
    override fun computeNext() {
        if (index < length) {
            setNext(descriptor.getElementName(index))
            index++
        } else {
            done()
        }
    }
}

/**
 * Iterable for element types.
 *
 * @param descriptor Serial descriptor.
 */
private class ElementDescriptorsIterable(private val descriptor: SerialDescriptor): Iterable<SerialDescriptor> {
    override fun iterator(): Iterator<SerialDescriptor> {
        return ElementDescriptorsIterator(descriptor)
    }
}

/**
 * Element types iterator.
 *
 * @param descriptor Serial descriptor.
 */
private class ElementDescriptorsIterator(
    private val descriptor: SerialDescriptor
): AbstractIterator<SerialDescriptor>() {
    private var index = 0
    /**
     * Captured once per iterator, like the names iterator, so both walk the same index range.
     */
    private val length = descriptor.elementsCount

    override fun computeNext() {
        if (index < length) {
            // Descriptors are returned in the same index order as elementNames, so the two can be
            // zipped by position.
            setNext(descriptor.getElementDescriptor(index))
            index++
        } else {
            done()
        }
    }
}
