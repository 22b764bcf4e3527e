/*
 * Holds a lookup from each ReservationStatus ordinal to a branch number, filled once when the
 * class is initialised.
 */
package app.searchtotal;

import app.model2.ReservationStatus;

public abstract class ReservationStatusMapping {
    // Branch index for each status in a when over ReservationStatus
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized by the enum's current constant count. Any status not listed keeps 0.
        int[] mapping = new int[ReservationStatus.values().length];
        // If a named constant is missing at runtime, NoSuchFieldError is swallowed and that slot
        // stays 0, so class initialisation does not fail.
        try {
            mapping[ReservationStatus.WATCHABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReservationStatus.AVAILABLE_FOR_RESERVATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReservationStatus.RESERVATION_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
