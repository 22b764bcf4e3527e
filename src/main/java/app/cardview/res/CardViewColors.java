/*
 * Integer constants for the card view's dark and light backgrounds and its shadow start and end
 * colors.
 */
package app.cardview.res;

public abstract class CardViewColors {
    public static final int cardview_dark_background = 0x7f060046;
    public static final int cardview_light_background = 0x7f060047;
    public static final int cardview_shadow_end_color = 0x7f060048;
    public static final int cardview_shadow_start_color = 0x7f060049;
}
