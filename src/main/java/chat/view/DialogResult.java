/*
 * Outcomes tagged on MessageBox buttons and passed to its close listener.
 */
package chat.view;

public enum DialogResult {
    OK,
    CLOSE,
    CLOSEX,
    BLOCK
}
