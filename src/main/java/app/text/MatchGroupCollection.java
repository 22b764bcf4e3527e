/*
 * A Collection of match groups, each also reachable by its group index.
 */
package app.text;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.MatchGroup;

public interface MatchGroupCollection extends Collection, KMappedMarker {

  MatchGroup get(int index);
}
