package app.util;

import java.util.HashMap;

/**
 * Small shared helpers. addLayoutPairs fills the layout tag table of the data binding mapper.
 */
public final class DebugLog {
  private DebugLog() {
  }

  /** Puts four "layout/name_0" tags with their layout ids into map. */
  public static void addLayoutPairs(int id1, HashMap map, String tag1, int id2, String tag2,
      int id3, String tag3, int id4, String tag4) {
    map.put(tag1, Integer.valueOf(id1));
    map.put(tag2, Integer.valueOf(id2));
    map.put(tag3, Integer.valueOf(id3));
    map.put(tag4, Integer.valueOf(id4));
  }
}
