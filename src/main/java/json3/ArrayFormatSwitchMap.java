package json3;

import decoding.ArrayFormat;

/**
 * Maps ArrayFormat ordinals to case numbers 1 to 3. Slots not set stay 0.
 */
public abstract class ArrayFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[ArrayFormat.values().length];
        // Each constant is guarded on its own, so one missing at run time leaves only its own slot
        // at 0.
        try {
            $EnumSwitchMapping$0[ArrayFormat.WHITESPACE_SEPARATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[ArrayFormat.ARRAY_WRAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[ArrayFormat.AUTO_DETECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
