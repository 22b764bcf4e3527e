/*
 * Callback that reports the outcome of an operation as one boolean.
 */
package chat.view;

public interface CompletionCallback {
    void onComplete(boolean z);
}
