/*
 * Builds a table once, at class load, that turns a ReservationStatus ordinal into a small case
 * number.
 */
package search.live;

import app.model2.ReservationStatus;

/**
 * Maps each ReservationStatus ordinal to a switch case number from 1 to 3; unlisted ordinals stay 0.
 */
public abstract class LiveStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index.
        int[] iArr = new int[ReservationStatus.values().length];
        // If a constant is missing at runtime, NoSuchFieldError is swallowed and that slot keeps
        // 0.
        try {
            iArr[ReservationStatus.WATCHABLE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReservationStatus.AVAILABLE_FOR_RESERVATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ReservationStatus.RESERVATION_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
