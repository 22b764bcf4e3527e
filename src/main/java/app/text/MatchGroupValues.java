/*
 * Lists a match's groups as strings, read from the MatchResult on each access; index 0 is the
 * whole match, so two capture groups give size 3.
 */
package app.text;

import kotlin.collections.AbstractList;

public final
class MatchGroupValues extends AbstractList {
  public final MatchResultImpl matchResult;

  @Override
  public
  String get(int index) {
    String group = MatchResultImpl.getMatchResult(matchResult).group(index);
    // A group that took no part in the match reads as an empty string, not null.
    return group == null ? "" : group;
  }

  public
  MatchGroupValues(final MatchResultImpl matchResult) {
    this.matchResult = matchResult;
  }

  @Override
  public
  int getSize() {
    // 그룹 0(전체 일치)을 포함
    return MatchResultImpl.getMatchResult(matchResult).groupCount() + 1;
  }

  public boolean contains(String element) {
    return super.contains(element);
  }

  public int indexOf(String element) {
    return super.indexOf(element);
  }

  public int lastIndexOf(String element) {
    return super.lastIndexOf(element);
  }
}
