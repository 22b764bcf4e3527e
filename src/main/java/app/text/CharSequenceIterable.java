package app.text;

import java.util.Iterator;

import sequences.ElementSource;

/**
 * Each iterator call hands the same wrapped sequence to StringSearch.iterator, so chars come back
 * boxed.
 */
public final
class CharSequenceIterable implements ElementSource {

  public final CharSequence sequence;

  public
  CharSequenceIterable(final CharSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public Iterator<Character> iterator() {
    return StringSearch.iterator(sequence);
  }
}
