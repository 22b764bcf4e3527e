/*
 * Builds a table indexed by DecodeSequenceMode ordinal, giving case numbers 1 to 3. Each store
 * sits in its own try, so a constant that is missing at run time leaves its slot at 0 instead of
 * failing class initialization.
 */
package json3;

import kotlinx.serialization.json.DecodeSequenceMode;

public abstract class ArrayFormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[DecodeSequenceMode.values().length];
        try {
            $EnumSwitchMapping$0[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[DecodeSequenceMode.ARRAY_WRAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[DecodeSequenceMode.AUTO_DETECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
