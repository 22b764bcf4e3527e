/*
 * States a status frame can show, from loading and errors to empty or nothing.
 */
package chat.view;

public enum StatusFrameState {
    LOADING,
    CONNECTION_ERROR,
    ERROR,
    EMPTY,
    NONE
}
