package empty

/**
 * Iterable that always yields the shared iterator returned by kotlin.jvm.internal.e0_2.i.
 */
class EmptyIterable : Iterable<Any> {

    override fun iterator(): Iterator<Any> {
        return kotlin.jvm.internal.e0_2.i
    }

}
