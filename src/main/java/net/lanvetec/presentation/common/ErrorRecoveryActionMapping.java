/*
 * Switch table from an ErrorRecoveryAction ordinal to a case number: CLOSE maps to 1, RETRY_ONLY
 * to 2, and FINISH keeps the array default 0.
 */
package net.lanvetec.presentation.common;

// Maps ErrorRecoveryAction ordinals to switch case indices.
public abstract class ErrorRecoveryActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each put is guarded so that a constant missing at run time, which throws
        // NoSuchFieldError, leaves its slot at 0 instead of failing class setup.
        int[] mapping = new int[ErrorRecoveryAction.values().length];
        try {
            mapping[ErrorRecoveryAction.CLOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ErrorRecoveryAction.RETRY_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
