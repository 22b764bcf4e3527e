/*
 * Button layouts for MessageBox: a single close button, or close plus block.
 */
package chat.view;

public enum DialogButtonAction {
    CLOSE,
    CLOSE_BLOCK
}
