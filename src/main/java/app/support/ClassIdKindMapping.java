/*
 * Maps each Operation constant's ordinal to a 1-based case number for switch statements over that
 * enum, numbering NONE, INTERNAL_TO_CLASS_ID and DESC_TO_CLASS_ID 1 to 3.
 */
package app.support;

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.StringTableTypes.Record.Operation;

public abstract class ClassIdKindMapping {
    // Switch case index for each conversion kind
    public static final int[] $EnumSwitchMapping$0 = new int[Operation.values().length];

    static {
        $EnumSwitchMapping$0[Operation.NONE.ordinal()] = 1;
        $EnumSwitchMapping$0[Operation.INTERNAL_TO_CLASS_ID.ordinal()] = 2;
        $EnumSwitchMapping$0[Operation.DESC_TO_CLASS_ID.ordinal()] = 3;
    }
}
