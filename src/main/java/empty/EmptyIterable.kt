package empty

/**
 * Iterable that always yields the standard library's shared empty iterator.
 */
class EmptyIterable : Iterable<Any> {

    override fun iterator(): Iterator<Any> {
        return emptyList<Any>().iterator()
    }

}
