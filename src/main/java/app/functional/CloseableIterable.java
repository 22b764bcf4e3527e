/*
 * Narrows iterator() so that each iteration returns a CloseableIterator, which callers can close.
 */
package app.functional;

public interface CloseableIterable extends Iterable {

  @Override
  CloseableIterator iterator();
}
