/*
 * Lists the three outcomes a compatibility check can report.
 */
package overriding;

public enum CompatibilityResult {
  OVERRIDABLE, INCOMPATIBLE, CONFLICT
}
