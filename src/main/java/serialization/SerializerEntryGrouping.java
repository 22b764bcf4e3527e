package serialization;

import ee.Grouping;
import ze.PluginType;

import java.util.Iterator;
import java.util.Map;

public final class SerializerEntryGrouping implements Grouping {
    public final Iterable iterable;

    public SerializerEntryGrouping(Iterable iterable) {
        this.iterable = iterable;
    }

    /**
     * Key is the value serializer's serial name; non-Map.Entry items or non-KSerializer values
     * throw ClassCastException.
     */
    @Override
    public Object keyOf(Object obj) {
        return ((KSerializer) ((Map.Entry) obj).getValue()).getDescriptor().getSerialName();
    }

    @Override
    public Iterator<Map.Entry<? extends PluginType, ? extends KSerializer>> sourceIterator() {
        return this.iterable.iterator();
    }
}
