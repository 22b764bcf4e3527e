/*
 * One regex match: its text, range, group values and groups, with next() returning another
 * RegexMatch.
 */
package app.text;

import java.util.List;

import kotlin.ranges.IntRange;

public interface RegexMatch {
  abstract String getValue();

  abstract IntRange getRange();

  abstract RegexMatch next();

  abstract List<String> getGroupValues();

  abstract Destructured getDestructured();

  abstract MatchGroupCollection getGroups();
}
