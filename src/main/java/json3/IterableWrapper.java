/*
 * Presents an existing Iterator as a Kotlin Sequence. Every iterator() call returns that same
 * iterator, so a second traversal continues where the first one stopped.
 */
package json3;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IterableWrapper implements Sequence {

    public final Iterator source;

    public IterableWrapper(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source;
    }

}
