/*
 * Extends group lookup from index alone to index or group name.
 */
package app.text;

import kotlin.text.MatchGroup;

public interface NamedMatchGroupCollection extends MatchGroupCollection {
  @Override
  MatchGroup get(int index);

  MatchGroup get(String name);
}
