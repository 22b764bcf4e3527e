/*
 * Lets Kotlin's Grouping operations group class-to-serializer map entries by the serial name of
 * each serializer's descriptor, so entries that share a name fall into one group.
 */
package serialization;

import kotlin.collections.Grouping;
import kotlin.reflect.KClass;

import java.util.Iterator;
import java.util.Map;

public final class SerializerEntryGrouping implements Grouping {
    public final Iterable iterable;

    public SerializerEntryGrouping(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Object keyOf(Object obj) {
        // Each element must be a Map.Entry whose value is a KSerializer, and any other element
        // throws ClassCastException.
        return ((KSerializer) ((Map.Entry) obj).getValue()).getDescriptor().getSerialName();
    }

    @Override
    public Iterator<Map.Entry<? extends KClass, ? extends KSerializer>> sourceIterator() {
        // Each call returns a new iterator, so the grouping can be traversed again if the iterable
        // allows it.
        return this.iterable.iterator();
    }
}
