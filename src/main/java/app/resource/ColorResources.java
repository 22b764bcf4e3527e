/*
 * Holds named int values as static final fields on an abstract holder that is read by class name.
 * Most fields take literal values, which are constant variables that the compiler copies into
 * callers. Three are blank finals set in the static block, so reading one triggers class
 * initialization and yields the value at run time.
 */
package app.resource;

public abstract class ColorResources {
    /**
     * Values step by one down the list, from 2131099722 here to 2131099762 at color_ffffffff. So
     * the 41 color_ fields, counting the three set in the static block, form one run with no gaps.
     * The hex digits in a name are not the stored value.
     */
    public static final int color_000000 = 2131099722;
    public static final int color_00000000 = 2131099723;
    public static final int color_00574B = 2131099724;
    public static final int color_121212 = 2131099725;
    public static final int color_191919 = 2131099726;
    public static final int color_1e1e1e = 2131099727;
    public static final int color_222222 = 2131099728;
    public static final int color_2a2a2a = 2131099729;
    /**
     * Declared with no value, so it is not a constant expression and cannot be a switch case
     * label. The static block must assign it exactly once.
     */
    public static final int color_2affcc;
    public static final int color_2e2e2e = 2131099731;
    public static final int color_2f2f2f = 2131099732;
    public static final int color_2f8f71 = 2131099733;
    public static final int color_353535 = 2131099734;
    public static final int color_414141 = 2131099735;
    public static final int color_444444 = 2131099736;
    public static final int color_4Dffffff = 2131099737;
    public static final int color_595959 = 2131099738;
    public static final int color_66000000 = 2131099739;
    public static final int color_6a6a6a;
    public static final int color_707070 = 2131099741;
    public static final int color_787cff = 2131099742;
    public static final int color_80000000 = 2131099743;
    public static final int color_888880 = 2131099744;
    public static final int color_888888 = 2131099745;
    public static final int color_8c000000 = 2131099746;
    public static final int color_9912ffca = 2131099747;
    public static final int color_992affcc = 2131099748;
    public static final int color_99a0a0a0 = 2131099749;
    public static final int color_99ffffff;
    public static final int color_D81B60 = 2131099751;
    public static final int color_a0a0a0 = 2131099752;
    public static final int color_ababab = 2131099753;
    public static final int color_cc000000 = 2131099754;
    public static final int color_cfcfcf = 2131099755;
    public static final int color_eaeaea = 2131099756;
    public static final int color_ff0000 = 2131099757;
    public static final int color_ff0040 = 2131099758;
    public static final int color_ff0050 = 2131099759;
    public static final int color_ff3b30 = 2131099760;
    public static final int color_ffffff = 2131099761;
    public static final int color_ffffffff = 2131099762;
    /**
     * Sits outside the color_ run: 2131100340 is 578 above the last color_ value.
     */
    public static final int navigationBarColor = 2131100340;

    static {
        // Supplies 2131099730, 2131099740 and 2131099750, the three slots the literal values skip.
        color_2affcc = 2131099730;
        color_6a6a6a = 2131099740;
        color_99ffffff = 2131099750;
    }
}
