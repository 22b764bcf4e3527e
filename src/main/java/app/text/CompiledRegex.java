package app.text;

import java.util.regex.Pattern;

/**
 * A compiled pattern (written from its callers, SerializedRegex and LazyMatchFinder): find searches
 * the input from startIndex and gives null when nothing matches.
 */
public final
class CompiledRegex {

  public final Pattern nativePattern;

  public
  CompiledRegex(final Pattern nativePattern) {
    this.nativePattern = nativePattern;
  }

  public
  RegexMatch find(final CharSequence input, final int startIndex) {
    return RegexKt.findNext(nativePattern.matcher(input), startIndex, input);
  }
}
