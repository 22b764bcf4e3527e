/*
 * Builds a WriteMode table like NodeTypeSwitchMap but without OBJ, so OBJ's slot stays 0. LIST
 * maps to 1, MAP to 2 and POLY_OBJ to 3.
 */
package json3;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class PolyNodeTypeSwitchMap {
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
    }

}
