/*
 * Reads a CharSequence char by char from index 0, advancing position; hasNext rereads length() on
 * every call.
 */
package app.text;

import kotlin.collections.CharIterator;

public final
class CharSequenceIterator extends CharIterator {

  public
  int position;

  public
  final CharSequence input;

  public
  CharSequenceIterator(final CharSequence input) {
    super();
    this.input = input;
  }

  @Override
  public
  boolean hasNext() {
    return position < input.length();
  }

  @Override
  public
  char nextChar() {
    return input.charAt(position++);
  }
}
