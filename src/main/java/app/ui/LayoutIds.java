/*
 * Two constant layout id integers, which LayoutKeys reads as map values.
 */
package app.ui;

public abstract class LayoutIds {
    public static final int spotv_toast_view;
    public static final int toast_popup_layout;

    static {
        spotv_toast_view = 2131558863;
        toast_popup_layout = 2131558868;
    }
}
