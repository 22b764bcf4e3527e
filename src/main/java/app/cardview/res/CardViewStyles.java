/*
 * Integer constants for the card view's base, default, dark and light styles.
 */
package app.cardview.res;

public abstract class CardViewStyles {
    public static final int Base_CardView = 0x7f150013;
    public static final int CardView = 0x7f150126;
    public static final int CardView_Dark = 0x7f150127;
    public static final int CardView_Light = 0x7f150128;
}
