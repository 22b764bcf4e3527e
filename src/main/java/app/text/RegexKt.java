package app.text;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class RegexKt {
  public static final IntRange range(MatchResult result) {
    // MatchResult.end() is one past the last matched char, which is why the pair goes to
    // RangesKt.until.
    return RangesKt.until(result.start(), result.end());
  }

  public static final IntRange range(MatchResult result, int group) {
    // For a group that did not take part in the match, start(group) and end(group) are both -1.
    return RangesKt.until(result.start(group), result.end(group));
  }

  // 일치가 없으면 null
  public static final RegexMatch findNext(Matcher matcher, int from, CharSequence input) {
    // find(from) resets the matcher first and throws IndexOutOfBoundsException if from is negative
    // or past the input length.
    return !matcher.find(from) ? null : new MatchResultImpl(matcher, input);
  }

  public static final RegexMatch matchEntire(Matcher matcher, CharSequence input) {
    return !matcher.matches() ? null : new MatchResultImpl(matcher, input);
  }

  // 옵션 값들을 비트 OR로 합친다
  public static final int toInt(Iterable options) {
    int value = 0;
    // Every element must be a MaskedValue or a ClassCastException is thrown; empty options give 0,
    // and values 2 and 8 give 10.
    for (MaskedValue option : (Iterable<MaskedValue>) options) {
      value |= option.getValue();
    }
    return value;
  }
}
