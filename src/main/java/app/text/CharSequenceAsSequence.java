package app.text;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

/**
 * Each iterator call hands the same wrapped sequence to StringsKt.iterator, so chars come back
 * boxed.
 */
public final
class CharSequenceAsSequence implements Sequence {

  public final CharSequence sequence;

  public
  CharSequenceAsSequence(final CharSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public Iterator<Character> iterator() {
    return StringsKt.iterator(sequence);
  }
}
