package app.text;

/**
 * The destructuring view of a match (written from its callers, DestructuredKt and RegexMatch): it
 * holds the match it was made from.
 */
public final
class Destructured {

  public final RegexMatch match;

  public
  Destructured(final RegexMatch match) {
    this.match = match;
  }
}
