/*
 * Builds a table indexed by WriteMode ordinal: LIST 1, MAP 2, POLY_OBJ 3, OBJ 4. Each store is
 * guarded, so a missing constant leaves its slot at 0.
 */
package json3;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class NodeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[WriteMode.values().length];
        try {
            $EnumSwitchMapping$0[WriteMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[WriteMode.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[WriteMode.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[WriteMode.OBJ.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
