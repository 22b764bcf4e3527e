package json3;

/**
 * Same table as the node one but without OBJ. OBJ's slot stays 0, so it matches no case.
 */
public abstract class PolyNodeTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        $EnumSwitchMapping$0 = new int[NodeType.values().length];
        try {
            $EnumSwitchMapping$0[NodeType.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[NodeType.MAP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$0[NodeType.POLY_OBJ.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }

}
