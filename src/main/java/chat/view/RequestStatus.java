/*
 * Two-state outcome of a request: success or error.
 */
package chat.view;

public enum RequestStatus {
    SUCCESS,
    ERROR
}
