package app.text;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.StringsKt;

/**
 * It iterates the same way as CharSequenceAsSequence but is exposed as a plain Iterable.
 */
public final
class CharSequenceAsIterable implements Iterable, KMappedMarker {

  public final CharSequence sequence;

  public
  CharSequenceAsIterable(final CharSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public Iterator<Character> iterator() {
    return StringsKt.iterator(sequence);
  }
}
