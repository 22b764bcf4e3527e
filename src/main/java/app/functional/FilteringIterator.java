/*
 * Lazily yields only the source elements that the predicate accepts. hasNext reads ahead and parks
 * the first match in pending. next hands out a parked value first; otherwise it pulls from the
 * source and tests values itself. Either call order therefore returns the same sequence.
 */
package app.functional;

import java.util.Iterator;

import java.util.function.Predicate;

/**
 * An {@link Iterator} adapter which filters an underlying {@link Iterator} with a {@link
 * Predicate}.
 */
public final class FilteringIterator implements Iterator {

  public final Iterator source;
  public final Predicate predicate;
  public Object pending;
  /**
   * Kept apart from pending because an accepted element may itself be null.
   */
  public boolean hasPending;

  public FilteringIterator(Iterator<Object> source, Predicate predicate) {
    this.source = ObjectUtils.requireNotNull(source);
    this.predicate = ObjectUtils.requireNotNull(predicate);
  }

  @Override
  public boolean hasNext() {
    while (true) {
      if (hasPending) {
        return true;
      }
      if (!source.hasNext()) {
        return false;
      }
      Object value = source.next();
      if (predicate.test(value)) {
        pending = value;
        hasPending = true;
        return true;
      }
    }
  }

  @Override
  public Object next() {
    if (hasPending) {
      Object value = pending;
      pending = null;
      hasPending = false;
      return value;
    } else {
      Object value = source.next();
      if (predicate.test(value)) {
        return value;
      } else {
        // Rejected values are skipped by recursing. For a source of 1, 2, 3 with an is-even
        // predicate, the first call drops 1 and returns 2.
        return next();
      }
    }
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
