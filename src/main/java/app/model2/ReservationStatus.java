/*
 * Reservation states, with UNKNOWN as the first constant.
 */
package app.model2;

public enum ReservationStatus {
    UNKNOWN,
    WATCHABLE,
    AVAILABLE_FOR_RESERVATION,
    RESERVATION_COMPLETED
}
