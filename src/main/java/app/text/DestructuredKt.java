/*
 * Builds a new Destructured around the given match on every call.
 */
package app.text;

public abstract class DestructuredKt {
  public static Destructured getDestructured(RegexMatch regexMatch) {
    return new Destructured(regexMatch);
  }
}
