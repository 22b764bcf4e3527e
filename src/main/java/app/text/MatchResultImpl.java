package app.text;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

/**
 * A match of a Matcher over its input (written from its callers, RegexKt and MatchGroupValues, with
 * the members RegexMatch asks for).
 */
public final
class MatchResultImpl implements RegexMatch {

  public final Matcher matcher;
  public final CharSequence input;

  public
  MatchResultImpl(final Matcher matcher, final CharSequence input) {
    this.matcher = matcher;
    this.input = input;
  }

  public static
  MatchResult getMatchResult(final MatchResultImpl match) {
    return match.matcher;
  }

  @Override
  public String getValue() {
    return matcher.group();
  }

  @Override
  public IntRange getRange() {
    return RegexKt.range(matcher);
  }

  @Override
  public RegexMatch next() {
    // An empty match moves one char on, so the next search doesn't find it again.
    final int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
    return nextIndex <= input.length() ? RegexKt.findNext(matcher.pattern().matcher(input), nextIndex, input) : null;
  }

  @Override
  public List<String> getGroupValues() {
    return new MatchGroupValues(this);
  }

  @Override
  public Destructured getDestructured() {
    return DestructuredKt.getDestructured(this);
  }

  @Override
  public MatchGroupCollection getGroups() {
    return new Groups();
  }

  /**
   * Group 0 is the whole match; a group that took no part in the match is null.
   */
  final
  class Groups extends AbstractCollection implements MatchGroupCollection {

    @Override
    public int size() {
      return matcher.groupCount() + 1;
    }

    @Override
    public Iterator iterator() {
      final List<MatchGroup> groups = new ArrayList<>();
      for (int i = 0; i < size(); i++) {
        groups.add(get(i));
      }
      return groups.iterator();
    }

    @Override
    public MatchGroup get(final int index) {
      final IntRange range = RegexKt.range(matcher, index);
      return range.getStart() < 0 ? null : new MatchGroup(matcher.group(index), range);
    }
  }
}
