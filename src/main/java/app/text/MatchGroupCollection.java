package app.text;

import java.util.Collection;

import markers.MappedMarker;

/**
 * It extends the raw Collection, so elements come back untyped, and get(index) is the typed
 * access.
 */
public interface MatchGroupCollection extends Collection, MappedMarker {

  MatchGroup get(int index);
}
