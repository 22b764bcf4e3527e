/*
 * App visibility states, separating a return to foreground from staying there.
 */
package app.billing;

public enum LifecycleState {
    BACKGROUND, RETURNED_TO_FOREGROUND, FOREGROUND
}
