/*
 * Fills two lookup tables indexed by Variance ordinal. Table 0 gives INVARIANT 1, IN_VARIANCE 2
 * and OUT_VARIANCE 3.
 */
package enummap;

import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * Maps Variance ordinals to the case numbers used by switch statements on Variance.
 */
public abstract class VarianceSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0 = new int[Variance.values().length];
        $EnumSwitchMapping$0[Variance.INVARIANT.ordinal()] = 1;
        $EnumSwitchMapping$0[Variance.IN_VARIANCE.ordinal()] = 2;
        $EnumSwitchMapping$0[Variance.OUT_VARIANCE.ordinal()] = 3;

        // Table 1 has no INVARIANT entry, so that slot keeps the array default of 0. IN_VARIANCE
        // is 1 and OUT_VARIANCE is 2.
        $EnumSwitchMapping$1 = new int[Variance.values().length];
        $EnumSwitchMapping$1[Variance.IN_VARIANCE.ordinal()] = 1;
        $EnumSwitchMapping$1[Variance.OUT_VARIANCE.ordinal()] = 2;
    }
}
