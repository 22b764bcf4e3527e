/*
 * Adapts a CharSequence to Kotlin's Grouping: sourceIterator yields its chars as boxed Character
 * values, and keyOf unboxes each one and passes it to keySelector to get its key.
 */
package app.text;

import kotlin.collections.Grouping;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.Iterator;

public final
class CharSequenceGrouping implements Grouping {

  public final CharSequence sequence;
  public final Function1 keySelector;

  @Override
  public
  Object keyOf(final Object element) {
    // Throws ClassCastException for an element that is not a Character, and NullPointerException
    // for null.
    return keyOf(
        ((Character) element).charValue() // 오토 박싱되어 있는 것을 언박싱
    );
  }

  public
  Object keyOf(final char element) {
    return keySelector.invoke(element);
  }

  public
  CharSequenceGrouping(final CharSequence sequence, final Function1 keySelector) {
    this.sequence = sequence;
    this.keySelector = keySelector;
  }

  @Override
  public
  Iterator<Character> sourceIterator() {
    return StringsKt.iterator(sequence);
    // CharSequenceAsSequence#iterator 함수와 같음
  }
}
