package app.functional;

import java.util.Iterator;

/** An {@link Iterator} which can be closed. */
public interface CloseableIterator extends Iterator, AutoCloseable {

  /**
   * Narrows AutoCloseable.close to throw no checked exception, so callers need no catch.
   */
  @Override
  void close();
}
