package app.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Each iterator call hands the same wrapped sequence to StringsKt.iterator, so chars come back
 * boxed.
 */
public final
class CharSequenceIterable implements Sequence {

  public final CharSequence sequence;

  public
  CharSequenceIterable(final CharSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public Iterator<Character> iterator() {
    return StringsKt.iterator(sequence);
  }
}
